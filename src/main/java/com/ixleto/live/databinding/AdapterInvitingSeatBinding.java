/*
 * Binds the adapter_inviting_seat layout, rooted at a ConstraintLayout, and exposes seven required
 * children. These are an avatar frame, two RelativeLayout containers, an avatar image, an inviting
 * button image, a name text and a labels view. The inflate methods build the tree and call bind,
 * which looks up each id in order. bind constructs the holder only when all seven are found;
 * otherwise it throws, naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterInvitingSeatBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avLl;

  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final RelativeLayout clickRl;

  @NonNull
  public final AppCompatImageView invitingBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final UserLabelsView widgetLabel;

  /**
   * Takes exactly the views bind resolved, in the same order as the lookups.
   */
  private AdapterInvitingSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avLl,
      @NonNull AppCompatImageView avatarImg, @NonNull RelativeLayout clickRl,
      @NonNull AppCompatImageView invitingBtn, @NonNull TextView nameTv,
      @NonNull UserLabelsView widgetLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avLl = avLl;
    this.avatarImg = avatarImg;
    this.clickRl = clickRl;
    this.invitingBtn = invitingBtn;
    this.nameTv = nameTv;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; its layout_* attributes stay unresolved until a parent supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_inviting_seat, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitingSeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Seven lookups run in field order. If av_ll and name_tv are both absent, only av_ll is
      // reported, because the block exits at the first null.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_ll;
      RelativeLayout avLl = ViewBindings.findChildViewById(rootView, id);
      if (avLl == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AppCompatImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.click_rl;
      RelativeLayout clickRl = ViewBindings.findChildViewById(rootView, id);
      if (clickRl == null) {
        break missingId;
      }

      id = R.id.inviting_btn;
      AppCompatImageView invitingBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitingBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.widget_label;
      UserLabelsView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind is given a root of another
      // type.
      return new AdapterInvitingSeatBinding((ConstraintLayout) rootView, avFv, avLl, avatarImg,
          clickRl, invitingBtn, nameTv, widgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
