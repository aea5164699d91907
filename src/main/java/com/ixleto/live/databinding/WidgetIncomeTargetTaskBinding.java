/*
 * Binds the widget_income_target_task layout's sixteen named child views to typed final fields, so
 * callers can reach them without repeated lookups. inflate expands the layout straight into a
 * caller-supplied parent and hands that parent to bind. bind looks up each required child id in a
 * fixed order and calls the private constructor only after every lookup succeeds. The fields never
 * change after construction, and a missing child stops binding with a NullPointerException that
 * names the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetIncomeTargetTaskBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate this is the caller's parent
   * container, so getRoot hands back that ViewGroup rather than a new layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeConstraintLayout clReward;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivRewardMaskOverlay;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final ImageView ivTaskTargetGiftLock;

  /**
   * Looked up by id beneath rootView like every other field, so it is a separate object from what
   * getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHintTip;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView viewRedDot;

  private WidgetIncomeTargetTaskBinding(@NonNull View rootView,
      @NonNull ShapeConstraintLayout clReward, @NonNull FrameLayout flGift,
      @NonNull ImageView ivExplain, @NonNull ImageView ivRewardIcon,
      @NonNull ImageView ivRewardMaskOverlay, @NonNull ImageView ivTaskIcon,
      @NonNull ImageView ivTaskTargetGiftLock, @NonNull ShapeLinearLayout llRoot,
      @NonNull TextView tvCountdown, @NonNull TextView tvDescription, @NonNull TextView tvHintTip,
      @NonNull TextView tvReceive, @NonNull TextView tvRewardValue, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull ShapeTextView viewRedDot) {
    this.rootView = rootView;
    this.clReward = clReward;
    this.flGift = flGift;
    this.ivExplain = ivExplain;
    this.ivRewardIcon = ivRewardIcon;
    this.ivRewardMaskOverlay = ivRewardMaskOverlay;
    this.ivTaskIcon = ivTaskIcon;
    this.ivTaskTargetGiftLock = ivTaskTargetGiftLock;
    this.llRoot = llRoot;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvHintTip = tvHintTip;
    this.tvReceive = tvReceive;
    this.tvRewardValue = tvRewardValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the expanded views to parent and returns parent, so bind
   * searches parent itself; calling this twice on one parent adds the children a second time.
   */
  @NonNull
  public static WidgetIncomeTargetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, so a null parent fails here with the message
    // parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_income_target_task, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetIncomeTargetTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error message then reports.
    int id;
    // Lookups run from cl_reward to view_red_dot, and the first null result breaks out, skipping
    // later lookups and the constructor; if tv_countdown is absent, the eight earlier lookups
    // succeed, id stays R.id.tv_countdown, and the exception names that id.
    missingId: {
      id = R.id.cl_reward;
      ShapeConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_mask_overlay;
      ImageView ivRewardMaskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardMaskOverlay == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_target_gift_lock;
      ImageView ivTaskTargetGiftLock = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTargetGiftLock == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ShapeLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hint_tip;
      TextView tvHintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTip == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_reward_value;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      ShapeTextView viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      return new WidgetIncomeTargetTaskBinding(rootView, clReward, flGift, ivExplain, ivRewardIcon,
          ivRewardMaskOverlay, ivTaskIcon, ivTaskTargetGiftLock, llRoot, tvCountdown,
          tvDescription, tvHintTip, tvReceive, tvRewardValue, tvTip, tvTitle, viewRedDot);
    }
    // This point is reached only through a break, because the successful path returns inside the
    // block; getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
