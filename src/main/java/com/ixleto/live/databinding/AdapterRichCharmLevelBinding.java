/*
 * Binds the adapter_rich_charm_level layout: a ConstraintLayout root that also serves as the
 * cosBack field, four plain View children and one TextView. inflate builds the tree and passes its
 * root to bind, which checks each child in order and builds the binding only when every one is
 * present, otherwise throwing with the missing view's resource name.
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

public final class AdapterRichCharmLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  /**
   * Same object as rootView, so cosBack and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout cosBack;

  @NonNull
  public final View leftview;

  @NonNull
  public final View rightview;

  @NonNull
  public final View topview;

  @NonNull
  public final TextView tvLevel;

  private AdapterRichCharmLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomview, @NonNull ConstraintLayout cosBack, @NonNull View leftview,
      @NonNull View rightview, @NonNull View topview, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.cosBack = cosBack;
    this.leftview = leftview;
    this.rightview = rightview;
    this.topview = topview;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRichCharmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRichCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rich_charm_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned to bind is always the inflated layout root, whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterRichCharmLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomview;
      // Typed as plain View, so a view of any class carrying this id is accepted; only its
      // presence is checked.
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      // The view for this field is the root itself, and findChildViewById searches only below
      // rootView, so it is taken by cast instead of by lookup and needs no null check; this cast
      // is the first place a non-ConstraintLayout root fails.
      ConstraintLayout cosBack = (ConstraintLayout) rootView;

      id = R.id.leftview;
      View leftview = ViewBindings.findChildViewById(rootView, id);
      if (leftview == null) {
        break missingId;
      }

      id = R.id.rightview;
      View rightview = ViewBindings.findChildViewById(rootView, id);
      if (rightview == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; the earlier cast for cosBack has
      // already checked the type, so this one cannot fail.
      return new AdapterRichCharmLevelBinding((ConstraintLayout) rootView, bottomview, cosBack,
          leftview, rightview, topview, tvLevel);
    }
    // Example: a layout lacking tv_level passes the four earlier lookups, leaves id as
    // R.id.tv_level and throws with a message ending in ":id/tv_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
