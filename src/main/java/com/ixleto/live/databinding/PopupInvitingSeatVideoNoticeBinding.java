/*
 * Gives typed access to the popup_inviting_seat_video_notice layout, a ConstraintLayout root with
 * ten required children: four LinearLayouts including audioBtn and videoBtn, three TextViews, an
 * AvatarFrameView, an AppCompatImageView and a Space. Both inflate overloads pass their root to
 * bind, which also accepts a root from elsewhere. bind resolves the ten ids in a fixed order and
 * returns a binding only when all are found. The first failed lookup ends the search and becomes a
 * NullPointerException carrying that id's resource name. The fields are final, so each view is
 * looked up once per binding.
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

public final class PopupInvitingSeatVideoNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioBtn;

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
  public final Space spBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final LinearLayout videoBtn;

  private PopupInvitingSeatVideoNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioBtn, @NonNull AvatarFrameView avFv,
      @NonNull AppCompatImageView avatarImg, @NonNull LinearLayout bll, @NonNull TextView message,
      @NonNull LinearLayout noticeRl2, @NonNull Space spBottom, @NonNull TextView tvName,
      @NonNull TextView tvRefuse, @NonNull LinearLayout videoBtn) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.bll = bll;
    this.message = message;
    this.noticeRl2 = noticeRl2;
    this.spBottom = spBottom;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvitingSeatVideoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvitingSeatVideoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back the layout root rather than parent, and attaching
    // is deferred to addView below. attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.popup_inviting_seat_video_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvitingSeatVideoNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so after a break id is the first missing view. With
    // audio_btn through tv_refuse found but video_btn absent, all nine earlier searches run and
    // the message names video_btn.
    missingId: {
      id = R.id.audio_btn;
      LinearLayout audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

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

      id = R.id.video_btn;
      LinearLayout videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views. The cast then requires a ConstraintLayout
      // root and throws ClassCastException for any other root type.
      return new PopupInvitingSeatVideoNoticeBinding((ConstraintLayout) rootView, audioBtn, avFv,
          avatarImg, bll, message, noticeRl2, spBottom, tvName, tvRefuse, videoBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
