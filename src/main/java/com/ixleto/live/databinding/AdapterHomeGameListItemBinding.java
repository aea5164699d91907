/*
 * Binds the adapter_home_game_list_item layout: a ConstraintLayout root holding one required
 * TextView. The inflate overloads build the view tree and pass it to bind, which throws a
 * NullPointerException naming tv_game_name if that view is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_home_game_list_item</code> layout XML file.
 */
public final class AdapterHomeGameListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameName;

  private AdapterHomeGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static AdapterHomeGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_home_game_list_item;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGameListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope on the failure path below.
    int id;
    missingId: {
      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // Reached only after tv_game_name was found; the root cast can still throw
      // ClassCastException.
      return new AdapterHomeGameListItemBinding((ConstraintLayout) rootView, tvGameName);
    }
    // Converts the numeric id to its resource name so the message reads as text rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
