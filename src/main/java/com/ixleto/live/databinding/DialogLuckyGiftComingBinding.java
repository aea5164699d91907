/*
 * Binds the dialog_lucky_gift_coming layout: a ConstraintLayout root with a text-view button, a
 * FrameLayout, two images and four text views. The inflate overloads create the tree and delegate
 * to bind. bind resolves eight children by ID in a fixed order, casts the root, and constructs the
 * binding. If any child is absent, bind throws a NullPointerException that names the first missing
 * resource. The fields are final and set once, so a binding always refers to one inflated tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogLuckyGiftComingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final FrameLayout flSubTitle;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as rootView, exposed publicly; getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvRewardTip;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogLuckyGiftComingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGo, @NonNull FrameLayout flSubTitle, @NonNull ImageView ivClock,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull TextView tvRewardTip,
      @NonNull TextView tvRoomInfo, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.flSubTitle = flSubTitle;
    this.ivClock = ivClock;
    this.ivClose = ivClose;
    this.root = root;
    this.tvRewardTip = tvRewardTip;
    this.tvRoomInfo = tvRoomInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyGiftComingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyGiftComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters because attachToRoot is false; attachment happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_gift_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyGiftComingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. For example, if
    // tv_room_info is absent, five lookups and the root cast succeed, id is R.id.tv_room_info, and
    // the exception names it.
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.fl_subTitle;
      // findChildViewById returns the declared type, so a view of another class under this ID
      // fails with ClassCastException, not a null result.
      FrameLayout flSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (flSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Obtained by casting the root, not by a lookup, so id is left unchanged and no break can
      // follow.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_reward_tip;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is supplied twice, as the private root and as the public root field.
      return new DialogLuckyGiftComingBinding((ConstraintLayout) rootView, btnGo, flSubTitle,
          ivClock, ivClose, root, tvRewardTip, tvRoomInfo, tvSubTitle, tvTitle);
    }
    // Converts the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
