/*
 * Wraps the item_vip_identity layout with typed access to its background image, item image and
 * name text. Both inflate overloads create the tree and delegate to bind. bind resolves the three
 * children in order and aborts on the first one missing. Only when all three are found does it
 * build the holder around the ConstraintLayout root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemVipIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Private, so the three non-null fields are only filled by bind after every lookup has
   * succeeded.
   */
  private ItemVipIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg, @NonNull AppCompatImageView itemImg,
      @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.itemImg = itemImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, because attaching would make inflate return parent
    // instead of the new root. parent only provides layout parameters.
    View root = inflater.inflate(R.layout.item_vip_identity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIdentityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is bg_img, item_img, name_tv. If item_img and name_tv are both absent, the block
    // breaks with id set to R.id.item_img, so only that name appears in the exception.
    missingId: {
      id = R.id.bg_img;
      // Each variable's declared type acts as a cast, so a view with this id but of another class
      // throws ClassCastException.
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemVipIdentityBinding((ConstraintLayout) rootView, bgImg, itemImg, nameTv);
    }
    // Only reached through a break. id then names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
