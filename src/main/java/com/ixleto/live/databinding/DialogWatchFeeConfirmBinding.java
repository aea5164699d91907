/*
 * Holds typed references to the views of the dialog_watch_fee_confirm layout, so callers reach
 * them without their own findViewById calls. Either inflate overload loads the layout and passes
 * its top view to bind. bind can also be called directly on a view that is already inflated. It
 * looks up each required child by id and builds the object, or stops with an exception naming the
 * first id it could not find, so a returned instance has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

/**
 * Only bind creates instances, through the private constructor, and every public field is final,
 * so the view references cannot change after binding.
 */
public final class DialogWatchFeeConfirmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind stores the same object in
   * layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final ShapeLinearLayout flDiamond;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivFollower;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a child lookup, so this
   * field can never cause a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LevelChangeColorText tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Stores the views exactly as bind found them, without checking them; bind has already rejected
   * any null before calling this.
   */
  private DialogWatchFeeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ShapeTextView btnCancel,
      @NonNull ShapeTextView btnPay, @NonNull ShapeLinearLayout flDiamond,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDiamond, @NonNull ImageView ivFollower,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvDescription,
      @NonNull LevelChangeColorText tvNickname, @NonNull TextView tvTitle,
      @NonNull TextView tvUserBalance, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.flDiamond = flDiamond;
    this.ivAvatar = ivAvatar;
    this.ivDiamond = ivDiamond;
    this.ivFollower = ivFollower;
    this.layoutRoot = layoutRoot;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvUserBalance = tvUserBalance;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchFeeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // the view is left detached for the caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchFeeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. attachToRoot is
    // false here and attaching happens below, so bind always receives the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_watch_fee_confirm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchFeeConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so after a
    // break, id still holds the id that failed. Lookups run in the order shown, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_diamond;
      ShapeLinearLayout flDiamond = ViewBindings.findChildViewById(rootView, id);
      if (flDiamond == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_follower;
      ImageView ivFollower = ViewBindings.findChildViewById(rootView, id);
      if (ivFollower == null) {
        break missingId;
      }

      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      LevelChangeColorText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DialogWatchFeeConfirmBinding((ConstraintLayout) rootView, avFv, btnCancel, btnPay,
          flDiamond, ivAvatar, ivDiamond, ivFollower, layoutRoot, tvDescription, tvNickname,
          tvTitle, tvUserBalance, vUserLabel);
    }
    // getResourceName turns the numeric id into a readable name. For example, if btn_pay were
    // absent, id would still equal R.id.btn_pay and the message would end in the form
    // package:id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
