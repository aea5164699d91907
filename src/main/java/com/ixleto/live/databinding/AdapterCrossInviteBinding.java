/*
 * Gives an adapter typed access to the views of one adapter_cross_invite row: avatar, labels and
 * the invited, refuse and spectator texts. The inflate overloads produce the tree, and bind then
 * locates every required child by id. bind constructs the binding only if none is missing, casting
 * the root to LinearLayout at that point. The final fields and getRoot all refer to that one
 * inflated tree, so an instance belongs to exactly one row view.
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
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterCrossInviteBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind and returned as is by getRoot.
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
  public final AppCompatTextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvSpectator;

  @NonNull
  public final UserLabelsView widgetLabel;

  /**
   * Private, so an instance exists only when bind has found all eight children.
   */
  private AdapterCrossInviteBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull RelativeLayout avRl, @NonNull AvatarView itemHead,
      @NonNull AppCompatTextView ivInvited, @NonNull LinearLayout llInvited,
      @NonNull AppCompatTextView tvRefuse, @NonNull AppCompatTextView tvSpectator,
      @NonNull UserLabelsView widgetLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.itemHead = itemHead;
    this.ivInvited = ivInvited;
    this.llInvited = llInvited;
    this.tvRefuse = tvRefuse;
    this.tvSpectator = tvSpectator;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCrossInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCrossInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the row, not the parent, when bind searches it. The
    // parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_cross_invite, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCrossInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Every lookup first writes its id, so a null result leaves the missing view's id ready for
    // the error. Earlier fields are checked first, so the first gap wins.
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

      id = R.id.tv_refuse;
      AppCompatTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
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

      // A root that is not a LinearLayout passes all lookups and only fails at this cast, with a
      // ClassCastException.
      return new AdapterCrossInviteBinding((LinearLayout) rootView, avFv, avRl, itemHead, ivInvited,
          llInvited, tvRefuse, tvSpectator, widgetLabel);
    }
    // Resolving the id to a resource name makes the exception say which view the inflated layout
    // did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
