/*
 * Binds the adapter_home_game_list_tab layout: a ConstraintLayout root holding one required
 * TouchRecyclerView, one of the app's own widget classes. Both inflate overloads finish in bind,
 * which throws if the tab_recycler view cannot be found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.TouchRecyclerView;

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_home_game_list_tab</code> layout XML file.
 */
public final class AdapterHomeGameListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's TouchRecyclerView, so a view of another class at tab_recycler fails the
   * assignment cast in bind.
   */
  @NonNull
  public final TouchRecyclerView tabRecycler;

  private AdapterHomeGameListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchRecyclerView tabRecycler) {
    this.rootView = rootView;
    this.tabRecycler = tabRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGameListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then calls addView only if attachToParent is true; parent must be non-null
   * for that call.
   */
  @NonNull
  public static AdapterHomeGameListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_home_game_list_tab;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGameListTabBinding bind(@NonNull View rootView) {
    // Declared outside the label so the failure path after the block can read it.
    int id;
    missingId: {
      id = R.id.tab_recycler;
      TouchRecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      return new AdapterHomeGameListTabBinding((ConstraintLayout) rootView, tabRecycler);
    }
    // Builds the exception text from the resource name of the id that failed, which here can only
    // be tab_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
