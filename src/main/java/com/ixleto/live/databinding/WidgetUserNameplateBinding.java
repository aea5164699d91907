/*
 * Gives typed access to a single RecyclerView from a layout that is inflated straight into a
 * caller-supplied parent. inflate attaches the layout's views to that parent and then calls bind
 * on the parent itself, so the parent becomes the binding's root. bind looks up the recycler by ID
 * and either wraps it or throws, naming the ID it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetUserNameplateBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView nameplateRecycler;

  private WidgetUserNameplateBinding(@NonNull View rootView,
      @NonNull RecyclerView nameplateRecycler) {
    this.rootView = rootView;
    this.nameplateRecycler = nameplateRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check turns a null parent into a
    // named exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_user_nameplate, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserNameplateBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.nameplate_recycler;
      RecyclerView nameplateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nameplateRecycler == null) {
        break missingId;
      }

      return new WidgetUserNameplateBinding(rootView, nameplateRecycler);
    }
    // getResourceName turns the numeric ID back into its full resource name, which the message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
