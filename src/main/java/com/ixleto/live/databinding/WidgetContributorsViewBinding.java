/*
 * Binds the widget_contributors_view layout, whose three child views l_top1, l_top2 and l_top3 are
 * each wrapped in a LayoutUserSpaceContributorsBinding. inflate adds the layout's views straight
 * into a required parent and then binds that parent, so getRoot returns the caller's ViewGroup. A
 * missing child stops binding with a NullPointerException naming the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetContributorsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutUserSpaceContributorsBinding lTop1;

  @NonNull
  public final LayoutUserSpaceContributorsBinding lTop2;

  @NonNull
  public final LayoutUserSpaceContributorsBinding lTop3;

  private WidgetContributorsViewBinding(@NonNull View rootView,
      @NonNull LayoutUserSpaceContributorsBinding lTop1,
      @NonNull LayoutUserSpaceContributorsBinding lTop2,
      @NonNull LayoutUserSpaceContributorsBinding lTop3) {
    this.rootView = rootView;
    this.lTop1 = lTop1;
    this.lTop2 = lTop2;
    this.lTop3 = lTop3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContributorsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id on the
    // first view not found, and the code after the block turns it into a resource name for the
    // error.
    missingId: {
      id = R.id.l_top1;
      View lTop1 = ViewBindings.findChildViewById(rootView, id);
      if (lTop1 == null) {
        break missingId;
      }
      // The found child is wrapped at once, before the next id is looked up, so the nested
      // bindings are created in the order l_top1, l_top2, l_top3.
      LayoutUserSpaceContributorsBinding binding1 = LayoutUserSpaceContributorsBinding.bind(lTop1);
      id = R.id.l_top2;
      View lTop2 = ViewBindings.findChildViewById(rootView, id);
      if (lTop2 == null) {
        break missingId;
      }
      LayoutUserSpaceContributorsBinding binding2 = LayoutUserSpaceContributorsBinding.bind(lTop2);
      id = R.id.l_top3;
      View lTop3 = ViewBindings.findChildViewById(rootView, id);
      if (lTop3 == null) {
        break missingId;
      }
      LayoutUserSpaceContributorsBinding binding3 = LayoutUserSpaceContributorsBinding.bind(lTop3);
      return new WidgetContributorsViewBinding(rootView, binding1, binding2, binding3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetContributorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent itself is
    // bound as the root.
    inflater.inflate(R.layout.widget_contributors_view, parent);
    return bind(parent);
  }
}
