/*
 * Binds the views of the adapter_family_message layout into one holder object. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each required child by id
 * and hands them to the private constructor. Callers can also call bind directly on a row view
 * that is already inflated. Because bind throws when any child is missing, every public field of a
 * finished instance is non-null, and the holder keeps no other state.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserRoundStateView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

/**
 * Only bind can create instances, since the constructor is private. Each field points into the
 * tree under rootView, so the holder is tied to that one inflated row.
 */
public final class AdapterFamilyMessageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final LinearLayout consTag;

  @NonNull
  public final TextView gotoRoom;

  @NonNull
  public final LevelChangeColorText nickname;

  @NonNull
  public final ConstraintLayout titleLl;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvHavaConnection;

  @NonNull
  public final TextView tvTodayGet;

  @NonNull
  public final UserRoundStateView userRoundState;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterFamilyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatar,
      @NonNull ConstraintLayout consHead, @NonNull LinearLayout consTag,
      @NonNull TextView gotoRoom, @NonNull LevelChangeColorText nickname,
      @NonNull ConstraintLayout titleLl, @NonNull TextView tvConnection,
      @NonNull TextView tvHavaConnection, @NonNull TextView tvTodayGet,
      @NonNull UserRoundStateView userRoundState, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatar = avatar;
    this.consHead = consHead;
    this.consTag = consTag;
    this.gotoRoom = gotoRoom;
    this.nickname = nickname;
    this.titleLl = titleLl;
    this.tvConnection = tvConnection;
    this.tvHavaConnection = tvHavaConnection;
    this.tvTodayGet = tvTodayGet;
    this.userRoundState = userRoundState;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterFamilyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout parameters. Attaching is
   * done separately with addView. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static AdapterFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_family_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children in a fixed order and stops at the first one that is absent. Both
   * inflate overloads end here, so this is the single place where the holder is assembled.
   */
  @NonNull
  public static AdapterFamilyMessageBinding bind(@NonNull View rootView) {
    // id always holds the id tried most recently. After a break it therefore names the first view
    // that was not found; for example, if tv_connection is missing, the message reports that id
    // and not a later one.
    int id;
    // This is a labeled block. Any failed lookup breaks out to the error code after it, so
    // reaching the return means all twelve lookups succeeded.
    missingId: {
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

      id = R.id.cons_head;
      ConstraintLayout consHead = ViewBindings.findChildViewById(rootView, id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.cons_tag;
      LinearLayout consTag = ViewBindings.findChildViewById(rootView, id);
      if (consTag == null) {
        break missingId;
      }

      id = R.id.goto_room;
      TextView gotoRoom = ViewBindings.findChildViewById(rootView, id);
      if (gotoRoom == null) {
        break missingId;
      }

      id = R.id.nickname;
      LevelChangeColorText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.title_ll;
      ConstraintLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_hava_connection;
      TextView tvHavaConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvHavaConnection == null) {
        break missingId;
      }

      id = R.id.tv_today_get;
      TextView tvTodayGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGet == null) {
        break missingId;
      }

      id = R.id.user_round_state;
      UserRoundStateView userRoundState = ViewBindings.findChildViewById(rootView, id);
      if (userRoundState == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterFamilyMessageBinding((ConstraintLayout) rootView, avFv, avatar, consHead,
          consTag, gotoRoom, nickname, titleLl, tvConnection, tvHavaConnection, tvTodayGet,
          userRoundState, vUserLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
