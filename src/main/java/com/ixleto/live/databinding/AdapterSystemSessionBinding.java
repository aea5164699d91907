/*
 * Binds the adapter_system_session layout to typed fields: a ConstraintLayout root holding an
 * AvatarView, its RelativeLayout, two LinearLayouts, a LevelChangeColorText nickname and three
 * text views. Either inflate overload ends in bind, which looks up each required child by id in a
 * fixed order and builds the instance only after every lookup succeeds. A missing child ends
 * binding with a NullPointerException naming that child's resource, so each child field is set
 * from a lookup that passed its null check.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterSystemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avaterRl;

  @NonNull
  public final ConstraintLayout cosCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LevelChangeColorText nickname;

  @NonNull
  public final AppCompatTextView sessionText;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView tvUnreadCount;

  private AdapterSystemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout avaterRl, @NonNull ConstraintLayout cosCenter,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTime,
      @NonNull LevelChangeColorText nickname, @NonNull AppCompatTextView sessionText,
      @NonNull TextView sessionTime, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avaterRl = avaterRl;
    this.cosCenter = cosCenter;
    this.llContent = llContent;
    this.llTime = llTime;
    this.nickname = nickname;
    this.sessionText = sessionText;
    this.sessionTime = sessionTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent without adding
    // it; attaching happens only through the flag, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_system_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The id variable is set just before each lookup, so a break leaves it on the first child that
    // was not found. For example, if avatar is found but avater_rl is not, the message names
    // avater_rl and the later lookups never run.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; the result takes its type from the variable it is assigned to.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avater_rl;
      RelativeLayout avaterRl = ViewBindings.findChildViewById(rootView, id);
      if (avaterRl == null) {
        break missingId;
      }

      // cosCenter is the root view itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and the same object is later
      // passed as both rootView and cosCenter.
      ConstraintLayout cosCenter = (ConstraintLayout) rootView;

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

      id = R.id.nickname;
      LevelChangeColorText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.session_text;
      AppCompatTextView sessionText = ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      id = R.id.session_time;
      TextView sessionTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new AdapterSystemSessionBinding((ConstraintLayout) rootView, avatar, avaterRl,
          cosCenter, llContent, llTime, nickname, sessionText, sessionTime, tvUnreadCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
