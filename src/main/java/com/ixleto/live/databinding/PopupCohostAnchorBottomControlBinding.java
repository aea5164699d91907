/*
 * Binds the popup_cohost_anchor_bottom_control layout, exposing its LinearLayout root and ten
 * child views: avatar views, layouts, three Switch controls and a name TextView. Instances come
 * from inflate, which inflates and delegates to bind, or from bind on an existing view. bind
 * resolves every id once in declaration order and throws on the first absent one, so a returned
 * binding never holds a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class PopupCohostAnchorBottomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  /**
   * Typed as plain View, so any view class under the bottom id satisfies the lookup, but callers
   * get no subclass methods without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final LinearLayout llShowUser;

  @NonNull
  public final LinearLayout llSitedown;

  @NonNull
  public final Switch swCamera;

  @NonNull
  public final Switch swHost;

  @NonNull
  public final Switch swMute;

  @NonNull
  public final TextView tvName;

  private PopupCohostAnchorBottomControlBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull View bottom,
      @NonNull AvatarView itemHead, @NonNull LinearLayout llShowUser,
      @NonNull LinearLayout llSitedown, @NonNull Switch swCamera, @NonNull Switch swHost,
      @NonNull Switch swMute, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.bottom = bottom;
    this.itemHead = itemHead;
    this.llShowUser = llShowUser;
    this.llSitedown = llSitedown;
    this.swCamera = swCamera;
    this.swHost = swHost;
    this.swMute = swMute;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCohostAnchorBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostAnchorBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. addView below
    // runs only for attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cohost_anchor_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostAnchorBottomControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order of the fields. For example, if only sw_host is missing, av_fv
    // through sw_camera resolve, the break skips sw_mute and tv_name, and getResourceName turns
    // the sw_host id into the text of the exception.
    missingId: {
      id = R.id.av_fv;
      // findChildViewById takes its target type from the variable, so a view under av_fv that is
      // not an AvatarFrameView throws ClassCastException here rather than giving null.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.ll_show_user;
      LinearLayout llShowUser = ViewBindings.findChildViewById(rootView, id);
      if (llShowUser == null) {
        break missingId;
      }

      id = R.id.ll_sitedown;
      LinearLayout llSitedown = ViewBindings.findChildViewById(rootView, id);
      if (llSitedown == null) {
        break missingId;
      }

      id = R.id.sw_camera;
      // Switch is android.widget.Switch, so sw_camera, sw_host and sw_mute must each hold that
      // class or a subclass.
      Switch swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.sw_host;
      Switch swHost = ViewBindings.findChildViewById(rootView, id);
      if (swHost == null) {
        break missingId;
      }

      id = R.id.sw_mute;
      Switch swMute = ViewBindings.findChildViewById(rootView, id);
      if (swMute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new PopupCohostAnchorBottomControlBinding((LinearLayout) rootView, avFv, avRl, bottom,
          itemHead, llShowUser, llSitedown, swCamera, swHost, swMute, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
