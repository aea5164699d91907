/*
 * Wraps an item_give_follower layout: a ConstraintLayout root holding an avatar container and
 * image, a text view, a name text and a UserLabelsView, all kept in final fields. inflate builds
 * the tree and passes its root to bind. bind finds the five children by id, constructs the binding
 * only when all exist, and otherwise throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;

public final class ItemGiveFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ImageView avater;

  @NonNull
  public final AppCompatTextView giveTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Stores references only and changes no view, so setting text, images or listeners is left to
   * the caller.
   */
  private ItemGiveFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout avRl, @NonNull ImageView avater, @NonNull AppCompatTextView giveTv,
      @NonNull TextView name, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avRl = avRl;
    this.avater = avater;
    this.giveTv = giveTv;
    this.name = name;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_give_follower, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind always receives the inflated root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveFollowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avater;
      // Lookups search the descendants of the root, so a view nested inside another container is
      // still found here.
      ImageView avater = ViewBindings.findChildViewById(rootView, id);
      if (avater == null) {
        break missingId;
      }

      id = R.id.give_tv;
      AppCompatTextView giveTv = ViewBindings.findChildViewById(rootView, id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.name;
      // Typed as TextView, so a view under this id that is not a TextView or subclass throws
      // ClassCastException at this assignment.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemGiveFollowerBinding((ConstraintLayout) rootView, avRl, avater, giveTv, name,
          vUserLabel);
    }
    // getResourceName gives the package-qualified name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
