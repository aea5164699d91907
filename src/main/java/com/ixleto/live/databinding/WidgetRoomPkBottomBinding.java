/*
 * Binds a parent view group into which the widget_room_pk_bottom views are inflated, then resolves
 * the settings image and the marquee name text below it. No instance is built if either view is
 * missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class WidgetRoomPkBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final MarqueeTextView tvName;

  private WidgetRoomPkBottomBinding(@NonNull View rootView, @NonNull AppCompatImageView ivSetting,
      @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomPkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates and attaches to parent in one call, then binds parent itself, so getRoot returns
    // the parent, not an inflated child. If parent already holds an earlier child with iv_setting
    // or tv_name, lookups return that earlier view.
    inflater.inflate(R.layout.widget_room_pk_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRoomPkBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new WidgetRoomPkBottomBinding(rootView, ivSetting, tvName);
    }
    // For example, if iv_setting is found but tv_name is not, id still holds tv_name, and the
    // exception message ends in the "package:id/tv_name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
