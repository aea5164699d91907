/*
 * Gives typed access to the popup_inviting_seat_notice layout: a ConstraintLayout root holding an
 * AvatarFrameView, an AppCompatImageView, three LinearLayouts, three TextViews and a Space. Either
 * inflate overload ends in bind, which also serves roots inflated elsewhere. bind checks nine
 * required ids one after another and builds the binding only if every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first id without a match. The fields are final and
 * non-null, so callers can use them directly after binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class PopupInvitingSeatNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final LinearLayout bll;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout noticeRl2;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final Space spBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  private PopupInvitingSeatNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AppCompatImageView avatarImg,
      @NonNull LinearLayout bll, @NonNull TextView message, @NonNull LinearLayout noticeRl2,
      @NonNull LinearLayout okBtn, @NonNull Space spBottom, @NonNull TextView tvName,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.bll = bll;
    this.message = message;
    this.noticeRl2 = noticeRl2;
    this.okBtn = okBtn;
    this.spBottom = spBottom;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvitingSeatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvitingSeatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs, and parent, if
    // given, only supplies layout params. Attaching happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_inviting_seat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvitingSeatNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if av_fv through message are present but notice_rl2 is absent, the later ids are never
    // checked and the message names notice_rl2.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AppCompatImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.bll;
      LinearLayout bll = ViewBindings.findChildViewById(rootView, id);
      if (bll == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notice_rl2;
      LinearLayout noticeRl2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeRl2 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a root of another type throws ClassCastException
      // after all nine lookups pass.
      return new PopupInvitingSeatNoticeBinding((ConstraintLayout) rootView, avFv, avatarImg, bll,
          message, noticeRl2, okBtn, spBottom, tvName, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
