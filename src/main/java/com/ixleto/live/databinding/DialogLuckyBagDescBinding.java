/*
 * Gives typed, name-based access to the views of the dialog_lucky_bag_desc layout. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up one BarView and eight
 * ImageViews by id and hands them, with the root, to the private constructor. Since bind is the
 * only way to get an instance, every public field of a returned binding is non-null. If the layout
 * lacks any of those ids, bind throws a NullPointerException naming the first missing one, and no
 * binding is created.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class DialogLuckyBagDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView bvView;

  @NonNull
  public final ImageView ivDetailIcon1;

  @NonNull
  public final ImageView ivDetailIcon2;

  @NonNull
  public final ImageView ivDetailIcon3;

  @NonNull
  public final ImageView ivDetailIcon4;

  @NonNull
  public final ImageView ivDetailIcon5;

  @NonNull
  public final ImageView ivDetailIcon6;

  @NonNull
  public final ImageView ivDetailIcon7;

  @NonNull
  public final ImageView ivDetailIcon8;

  private DialogLuckyBagDescBinding(@NonNull LinearLayout rootView, @NonNull BarView bvView,
      @NonNull ImageView ivDetailIcon1, @NonNull ImageView ivDetailIcon2,
      @NonNull ImageView ivDetailIcon3, @NonNull ImageView ivDetailIcon4,
      @NonNull ImageView ivDetailIcon5, @NonNull ImageView ivDetailIcon6,
      @NonNull ImageView ivDetailIcon7, @NonNull ImageView ivDetailIcon8) {
    this.rootView = rootView;
    this.bvView = bvView;
    this.ivDetailIcon1 = ivDetailIcon1;
    this.ivDetailIcon2 = ivDetailIcon2;
    this.ivDetailIcon3 = ivDetailIcon3;
    this.ivDetailIcon4 = ivDetailIcon4;
    this.ivDetailIcon5 = ivDetailIcon5;
    this.ivDetailIcon6 = ivDetailIcon6;
    this.ivDetailIcon7 = ivDetailIcon7;
    this.ivDetailIcon8 = ivDetailIcon8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so
    // whoever adds getRoot to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Forcing attach to
    // false makes inflate return the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_desc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as every id below exists beneath rootView.
   * Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static DialogLuckyBagDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_view;
      BarView bvView = ViewBindings.findChildViewById(rootView, id);
      if (bvView == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_1;
      ImageView ivDetailIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_2;
      ImageView ivDetailIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_3;
      ImageView ivDetailIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_4;
      ImageView ivDetailIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_5;
      ImageView ivDetailIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_6;
      ImageView ivDetailIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_7;
      ImageView ivDetailIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon_8;
      ImageView ivDetailIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon8 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, even though all children were found.
      return new DialogLuckyBagDescBinding((LinearLayout) rootView, bvView, ivDetailIcon1,
          ivDetailIcon2, ivDetailIcon3, ivDetailIcon4, ivDetailIcon5, ivDetailIcon6, ivDetailIcon7,
          ivDetailIcon8);
    }
    // For example, if only iv_detail_icon_3 is missing, the checks for bv_view, icon 1 and icon 2
    // pass, and id still holds R.id.iv_detail_icon_3 at the break. The message then ends with that
    // id's resource name, in the form package:id/iv_detail_icon_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
