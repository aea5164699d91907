/*
 * Wraps the popup_lucky_wheel_play layout, whose root is a ConstraintLayout, in sixteen final view
 * fields. The fields span frame layouts, image views, ShapeTextView and plain text views, a
 * ClickLinearLayout, a LuckyWheelDiskLayout and one plain View. The inflate overloads build the
 * tree and pass it to bind. bind resolves each id in a fixed order and constructs the binding only
 * when every view exists.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LuckyWheelDiskLayout;
import com.ixleto.live.widget.ClickLinearLayout;

public final class PopupLuckyWheelPlayBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, unlike the LinearLayout roots of the neighbouring popup
   * bindings, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCircleOut;

  @NonNull
  public final ImageView ivJoinType;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPrizeType;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ClickLinearLayout llJoin;

  @NonNull
  public final LinearLayout llJoinRequire;

  /**
   * tvJoin and tvPrizeDiamonds are ShapeTextView while tvJoinDiamonds is a plain TextView; each
   * field type must match the class the layout uses at that id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final TextView tvJoinDiamonds;

  @NonNull
  public final ShapeTextView tvPrizeDiamonds;

  /**
   * Kept as a plain View, so only base View methods are available without a cast, and any view
   * class at this id satisfies the lookup.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final LuckyWheelDiskLayout viewDisk;

  /**
   * Private; bind is the only caller, so every field is non-null once constructed.
   */
  private PopupLuckyWheelPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flStart, @NonNull ImageView ivBottom,
      @NonNull ImageView ivCircleOut, @NonNull ImageView ivJoinType, @NonNull ImageView ivMin,
      @NonNull ImageView ivPrizeType, @NonNull ImageView ivQuestion, @NonNull ImageView ivTitle,
      @NonNull ClickLinearLayout llJoin, @NonNull LinearLayout llJoinRequire,
      @NonNull ShapeTextView tvJoin, @NonNull TextView tvJoinDiamonds,
      @NonNull ShapeTextView tvPrizeDiamonds, @NonNull View vClick,
      @NonNull LuckyWheelDiskLayout viewDisk) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flStart = flStart;
    this.ivBottom = ivBottom;
    this.ivCircleOut = ivCircleOut;
    this.ivJoinType = ivJoinType;
    this.ivMin = ivMin;
    this.ivPrizeType = ivPrizeType;
    this.ivQuestion = ivQuestion;
    this.ivTitle = ivTitle;
    this.llJoin = llJoin;
    this.llJoinRequire = llJoinRequire;
    this.tvJoin = tvJoin;
    this.tvJoinDiamonds = tvJoinDiamonds;
    this.tvPrizeDiamonds = tvPrizeDiamonds;
    this.vClick = vClick;
    this.viewDisk = viewDisk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckyWheelPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckyWheelPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent and keeps the
    // returned view the layout root, not parent.
    View root = inflater.inflate(R.layout.popup_lucky_wheel_play, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckyWheelPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_cancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.fl_start;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_circle_out;
      ImageView ivCircleOut = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleOut == null) {
        break missingId;
      }

      id = R.id.iv_join_type;
      ImageView ivJoinType = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinType == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_prize_type;
      ImageView ivPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeType == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_join;
      ClickLinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_join_require;
      LinearLayout llJoinRequire = ViewBindings.findChildViewById(rootView, id);
      if (llJoinRequire == null) {
        break missingId;
      }

      id = R.id.tv_join;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_diamonds;
      TextView tvJoinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_prize_diamonds;
      ShapeTextView tvPrizeDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDiamonds == null) {
        break missingId;
      }

      id = R.id.v_click;
      // Because the target type is View, this lookup cannot fail on class; only absence of v_click
      // leads to the exception.
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.view_disk;
      LuckyWheelDiskLayout viewDisk = ViewBindings.findChildViewById(rootView, id);
      if (viewDisk == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopupLuckyWheelPlayBinding((ConstraintLayout) rootView, flCancel, flStart, ivBottom,
          ivCircleOut, ivJoinType, ivMin, ivPrizeType, ivQuestion, ivTitle, llJoin, llJoinRequire,
          tvJoin, tvJoinDiamonds, tvPrizeDiamonds, vClick, viewDisk);
    }
    // id holds the first absent id in lookup order. For example, a layout that has the seven ids
    // before iv_question but lacks iv_question reports id/iv_question, and ll_join and the ids
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
