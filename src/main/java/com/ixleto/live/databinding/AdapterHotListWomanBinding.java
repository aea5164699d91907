/*
 * Gives typed access to the views of the adapter_hot_list_woman layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree from that resource and hand the root to
 * bind. bind finds ten required children by id, takes the root itself as clInvite, and stores all
 * of them in public final fields. A missing child ends bind with a NullPointerException naming the
 * first id that was not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserStatusView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterHotListWomanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vState;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields can hold
   * null.
   */
  private AdapterHotListWomanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull AvatarView avatar,
      @NonNull ConstraintLayout clInvite, @NonNull ImageView ivMore,
      @NonNull UserStatusView ivStateLive, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDetail, @NonNull TextView tvNickname, @NonNull View vState,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatar = avatar;
    this.clInvite = clInvite;
    this.ivMore = ivMore;
    this.ivStateLive = ivStateLive;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.tvNickname = tvNickname;
    this.vState = vState;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the view comes back detached and without parent-derived layout params.
   */
  @NonNull
  public static AdapterHotListWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotListWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, because inflate would then return
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_hot_list_woman, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotListWomanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    // Each required child is searched for under rootView in field order; the first one not found
    // decides which id the error reports.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // clInvite is the root itself, cast rather than searched for, so it and getRoot() return the
      // same view. No id is set, so a failure can never point at it, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clInvite = (ConstraintLayout) rootView;

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held as clInvite.
      return new AdapterHotListWomanBinding((ConstraintLayout) rootView, avFv, avRl, avatar,
          clInvite, ivMore, ivStateLive, llContent, llDetail, tvNickname, vState, vUserLabel);
    }
    // The message uses the full resource name in package:type/entry form, such as one ending in
    // id/v_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
