/*
 * Gives an adapter typed access to the views of one adapter_cross_room row: avatar, countdown,
 * labels and the invited and spectator texts. inflate creates the tree and hands it to bind, which
 * checks each required child by id in declaration order. bind then casts the root to LinearLayout
 * and calls the private constructor. Instances keep final references into that one tree, and
 * getRoot exposes its root for adding to a list or parent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.CoHostCountdownView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterCrossRoomBinding implements ViewBinding {
  /**
   * The bound root view after its cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final AppCompatTextView ivInvited;

  @NonNull
  public final LinearLayout llInvited;

  @NonNull
  public final CoHostCountdownView tvCountdown;

  @NonNull
  public final AppCompatTextView tvSpectator;

  @NonNull
  public final UserLabelsView widgetLabel;

  /**
   * Called only by bind, once each of the eight required children has been found.
   */
  private AdapterCrossRoomBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull RelativeLayout avRl, @NonNull AvatarView itemHead,
      @NonNull AppCompatTextView ivInvited, @NonNull LinearLayout llInvited,
      @NonNull CoHostCountdownView tvCountdown, @NonNull AppCompatTextView tvSpectator,
      @NonNull UserLabelsView widgetLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.itemHead = itemHead;
    this.ivInvited = ivInvited;
    this.llInvited = llInvited;
    this.tvCountdown = tvCountdown;
    this.tvSpectator = tvSpectator;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCrossRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCrossRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row view for bind. The parent, if given, still decides the
    // type of the root's layout params.
    View root = inflater.inflate(R.layout.adapter_cross_room, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCrossRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The id is stored ahead of each lookup, so a break leaves the id of the first missing child,
    // counted in the order the fields are declared.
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

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.iv_invited;
      AppCompatTextView ivInvited = ViewBindings.findChildViewById(rootView, id);
      if (ivInvited == null) {
        break missingId;
      }

      id = R.id.ll_invited;
      LinearLayout llInvited = ViewBindings.findChildViewById(rootView, id);
      if (llInvited == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CoHostCountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_spectator;
      AppCompatTextView tvSpectator = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectator == null) {
        break missingId;
      }

      id = R.id.widget_label;
      UserLabelsView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup succeeded, so a root of another
      // type raises a ClassCastException here instead of the missing-view error.
      return new AdapterCrossRoomBinding((LinearLayout) rootView, avFv, avRl, itemHead, ivInvited,
          llInvited, tvCountdown, tvSpectator, widgetLabel);
    }
    // Turns the id into its package:type/entry resource name so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
