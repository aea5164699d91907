/*
 * Wraps the inflated popup_magic_lamp_reward layout in an object whose final fields point at its
 * named children. Either inflate overload turns the layout resource into a view tree and passes it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up all
 * twenty-two required ids in a fixed order, and only when every one is found does it call the
 * private constructor, which just stores them. A missing id stops construction with an exception
 * naming that id, so a half-filled binding is never returned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

/**
 * Holds the views of R.layout.popup_magic_lamp_reward, looked up once by id, so callers reach them
 * without repeated findViewById calls. Every field is non-null once construction succeeds.
 */
public final class PopupMagicLampRewardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the root is the one view not exposed as a public
   * field; bind casts it to ConstraintLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Fields ending in 1 through 5 come in four families (container, image, name, tips), each bound
   * from the id with the same trailing digit, e.g. rewardName3 from R.id.reward_name_3 and
   * rewardCl3 from R.id.reward_cl_3.
   */
  @NonNull
  public final ConstraintLayout rewardCl1;

  @NonNull
  public final ConstraintLayout rewardCl2;

  @NonNull
  public final ConstraintLayout rewardCl3;

  @NonNull
  public final ConstraintLayout rewardCl4;

  @NonNull
  public final ConstraintLayout rewardCl5;

  @NonNull
  public final AppCompatImageView rewardImage1;

  @NonNull
  public final AppCompatImageView rewardImage2;

  @NonNull
  public final AppCompatImageView rewardImage3;

  @NonNull
  public final AppCompatImageView rewardImage4;

  @NonNull
  public final AppCompatImageView rewardImage5;

  @NonNull
  public final AppCompatTextView rewardName1;

  @NonNull
  public final AppCompatTextView rewardName2;

  @NonNull
  public final AppCompatTextView rewardName3;

  @NonNull
  public final AppCompatTextView rewardName4;

  @NonNull
  public final AppCompatTextView rewardName5;

  @NonNull
  public final ShapeTextView rewardTips1;

  @NonNull
  public final ShapeTextView rewardTips2;

  @NonNull
  public final ShapeTextView rewardTips3;

  @NonNull
  public final ShapeTextView rewardTips4;

  @NonNull
  public final ShapeTextView rewardTips5;

  @NonNull
  public final ShapeTextView titleTv2;

  /**
   * Private, so bind is the only way to build an instance; it performs no checks of its own and
   * relies on bind having already rejected every null child.
   */
  private PopupMagicLampRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ConstraintLayout rewardCl1,
      @NonNull ConstraintLayout rewardCl2, @NonNull ConstraintLayout rewardCl3,
      @NonNull ConstraintLayout rewardCl4, @NonNull ConstraintLayout rewardCl5,
      @NonNull AppCompatImageView rewardImage1, @NonNull AppCompatImageView rewardImage2,
      @NonNull AppCompatImageView rewardImage3, @NonNull AppCompatImageView rewardImage4,
      @NonNull AppCompatImageView rewardImage5, @NonNull AppCompatTextView rewardName1,
      @NonNull AppCompatTextView rewardName2, @NonNull AppCompatTextView rewardName3,
      @NonNull AppCompatTextView rewardName4, @NonNull AppCompatTextView rewardName5,
      @NonNull ShapeTextView rewardTips1, @NonNull ShapeTextView rewardTips2,
      @NonNull ShapeTextView rewardTips3, @NonNull ShapeTextView rewardTips4,
      @NonNull ShapeTextView rewardTips5, @NonNull ShapeTextView titleTv2) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.rewardCl1 = rewardCl1;
    this.rewardCl2 = rewardCl2;
    this.rewardCl3 = rewardCl3;
    this.rewardCl4 = rewardCl4;
    this.rewardCl5 = rewardCl5;
    this.rewardImage1 = rewardImage1;
    this.rewardImage2 = rewardImage2;
    this.rewardImage3 = rewardImage3;
    this.rewardImage4 = rewardImage4;
    this.rewardImage5 = rewardImage5;
    this.rewardName1 = rewardName1;
    this.rewardName2 = rewardName2;
    this.rewardName3 = rewardName3;
    this.rewardName4 = rewardName4;
    this.rewardName5 = rewardName5;
    this.rewardTips1 = rewardTips1;
    this.rewardTips2 = rewardTips2;
    this.rewardTips3 = rewardTips3;
    this.rewardTips4 = rewardTips4;
    this.rewardTips5 = rewardTips5;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so adding it to a window or dialog
    // shows the very tree these fields point into.
    return rootView;
  }

  @NonNull
  public static PopupMagicLampRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the caller has the parent that will hold it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMagicLampRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent; passing a parent still lets the inflater build layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.popup_magic_lamp_reward, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind; when
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMagicLampRewardBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block and is reported by its id.
    int id;
    // id always holds the last id looked up, so after a break it names exactly the child that was
    // absent; ids are checked in this fixed order, so when several are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.close_img;
      // findChildViewById searches below rootView and returns null instead of throwing, which is
      // what lets each step test for null and break out.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.reward_cl_1;
      ConstraintLayout rewardCl1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl1 == null) {
        break missingId;
      }

      id = R.id.reward_cl_2;
      ConstraintLayout rewardCl2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl2 == null) {
        break missingId;
      }

      id = R.id.reward_cl_3;
      ConstraintLayout rewardCl3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl3 == null) {
        break missingId;
      }

      id = R.id.reward_cl_4;
      ConstraintLayout rewardCl4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl4 == null) {
        break missingId;
      }

      id = R.id.reward_cl_5;
      ConstraintLayout rewardCl5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl5 == null) {
        break missingId;
      }

      id = R.id.reward_image_1;
      AppCompatImageView rewardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage1 == null) {
        break missingId;
      }

      id = R.id.reward_image_2;
      AppCompatImageView rewardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage2 == null) {
        break missingId;
      }

      id = R.id.reward_image_3;
      AppCompatImageView rewardImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage3 == null) {
        break missingId;
      }

      id = R.id.reward_image_4;
      AppCompatImageView rewardImage4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage4 == null) {
        break missingId;
      }

      id = R.id.reward_image_5;
      AppCompatImageView rewardImage5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage5 == null) {
        break missingId;
      }

      id = R.id.reward_name_1;
      AppCompatTextView rewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName1 == null) {
        break missingId;
      }

      id = R.id.reward_name_2;
      AppCompatTextView rewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName2 == null) {
        break missingId;
      }

      id = R.id.reward_name_3;
      AppCompatTextView rewardName3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName3 == null) {
        break missingId;
      }

      id = R.id.reward_name_4;
      AppCompatTextView rewardName4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName4 == null) {
        break missingId;
      }

      id = R.id.reward_name_5;
      AppCompatTextView rewardName5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName5 == null) {
        break missingId;
      }

      id = R.id.reward_tips_1;
      ShapeTextView rewardTips1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips1 == null) {
        break missingId;
      }

      id = R.id.reward_tips_2;
      ShapeTextView rewardTips2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips2 == null) {
        break missingId;
      }

      id = R.id.reward_tips_3;
      ShapeTextView rewardTips3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips3 == null) {
        break missingId;
      }

      id = R.id.reward_tips_4;
      ShapeTextView rewardTips4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips4 == null) {
        break missingId;
      }

      id = R.id.reward_tips_5;
      ShapeTextView rewardTips5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips5 == null) {
        break missingId;
      }

      id = R.id.title_tv_2;
      ShapeTextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new PopupMagicLampRewardBinding((ConstraintLayout) rootView, closeImg, rewardCl1,
          rewardCl2, rewardCl3, rewardCl4, rewardCl5, rewardImage1, rewardImage2, rewardImage3,
          rewardImage4, rewardImage5, rewardName1, rewardName2, rewardName3, rewardName4, rewardName5,
          rewardTips1, rewardTips2, rewardTips3, rewardTips4, rewardTips5, titleTv2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // close_img is reported as com.ixleto.live:id/close_img instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the fixed prefix plus the resource name becomes the
    // exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
