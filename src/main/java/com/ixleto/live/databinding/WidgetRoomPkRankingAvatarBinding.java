/*
 * Binds the views of the widget_room_pk_ranking_avatar layout: an avatar, a shape frame and a
 * number label. inflate attaches the layout to the given parent and then binds that parent, so the
 * parent becomes the root. bind resolves the three views in order and throws, naming the first
 * missing id, instead of returning a partial binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetRoomPkRankingAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avView;

  @NonNull
  public final FrameLayout flShape;

  /**
   * Despite its iv prefix, this is typed as TextView, so the layout must declare iv_number on a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView ivNumber;

  private WidgetRoomPkRankingAvatarBinding(@NonNull View rootView, @NonNull AvatarView avView,
      @NonNull FrameLayout flShape, @NonNull TextView ivNumber) {
    this.rootView = rootView;
    this.avView = avView;
    this.flShape = flShape;
    this.ivNumber = ivNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomPkRankingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent fails here with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached directly to parent. Calling this twice on the same parent
    // adds a second copy, and the lookups that follow return the copy earlier in child order.
    inflater.inflate(R.layout.widget_room_pk_ranking_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRoomPkRankingAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.av_view;
      AvatarView avView = ViewBindings.findChildViewById(rootView, id);
      if (avView == null) {
        break missingId;
      }

      id = R.id.fl_shape;
      FrameLayout flShape = ViewBindings.findChildViewById(rootView, id);
      if (flShape == null) {
        break missingId;
      }

      id = R.id.iv_number;
      TextView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      return new WidgetRoomPkRankingAvatarBinding(rootView, avView, flShape, ivNumber);
    }
    // Reached only through a break. For example, a missing fl_shape with av_view present reports
    // the "package:id/fl_shape" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
