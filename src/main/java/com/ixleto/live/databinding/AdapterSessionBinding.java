/*
 * Holds typed references to every view of the adapter_session row, from avatar and frame through
 * status indicators, text lines and unread count. inflate builds the tree and hands it to bind,
 * which looks up each child by id in turn. bind either returns a holder with all fourteen fields
 * set or throws, naming the first id it could not find. The fields are final and set once in the
 * constructor, so a holder stays tied to one inflated tree, and getRoot and cosCenter refer to the
 * same ConstraintLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdapterSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avaterRl;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout cosCenter;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView sessionText;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View vRoundState;

  @NonNull
  public final View vState;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private: instances come only from bind, which checks that every argument is non-null before
   * calling this.
   */
  private AdapterSessionBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatar, @NonNull RelativeLayout avaterRl,
      @NonNull ConstraintLayout cosCenter, @NonNull UserStatusView ivStateLive,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTime,
      @NonNull TextView sessionText, @NonNull TextView sessionTime, @NonNull TextView tvState,
      @NonNull TextView tvUnreadCount, @NonNull View vRoundState, @NonNull View vState,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatar = avatar;
    this.avaterRl = avaterRl;
    this.cosCenter = cosCenter;
    this.ivStateLive = ivStateLive;
    this.llContent = llContent;
    this.llTime = llTime;
    this.sessionText = sessionText;
    this.sessionTime = sessionTime;
    this.tvState = tvState;
    this.tvUnreadCount = tvUnreadCount;
    this.vRoundState = vRoundState;
    this.vState = vState;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply parent-specific layout params,
    // while bind still receives the layout's root rather than the parent. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both av_fv and avatar were absent, only av_fv would be
      // reported, because the first null breaks out of the block.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avater_rl;
      RelativeLayout avaterRl = ViewBindings.findChildViewById(rootView, id);
      if (avaterRl == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root itself is
      // taken by cast and id is left unchanged.
      ConstraintLayout cosCenter = (ConstraintLayout) rootView;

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

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.session_text;
      TextView sessionText = ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      id = R.id.session_time;
      TextView sessionTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.v_round_state;
      // Plain View type: any view with this id is accepted, with no cast to a narrower widget.
      View vRoundState = ViewBindings.findChildViewById(rootView, id);
      if (vRoundState == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new AdapterSessionBinding((ConstraintLayout) rootView, avFv, avatar, avaterRl,
          cosCenter, ivStateLive, llContent, llTime, sessionText, sessionTime, tvState,
          tvUnreadCount, vRoundState, vState, vUserLabel);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
