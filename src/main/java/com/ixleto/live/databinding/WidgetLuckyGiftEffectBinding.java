/*
 * Binds the two image views and two text views of the widget_lucky_gift_effect layout, whose root
 * is a ConstraintLayout. The one-argument inflate delegates to the three-argument one with no
 * parent. That overload inflates the layout detached, optionally adds its root to parent, and then
 * binds it. bind resolves the four children in a fixed order and throws with the name of the first
 * one it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetLuckyGiftEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftBackground;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvName;

  private WidgetLuckyGiftEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBackground, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvCountdown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGiftBackground = ivGiftBackground;
    this.ivGiftIcon = ivGiftIcon;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLuckyGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLuckyGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_lucky_gift_effect, parent, false);
    // Attachment happens here, after inflation, and only when asked for; attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLuckyGiftEffectBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the throw below reports the lookup that broke out. For
    // example, if both image views were found but not tv_countdown, the message names
    // tv_countdown.
    int id;
    missingId: {
      id = R.id.iv_gift_background;
      ImageView ivGiftBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBackground == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new WidgetLuckyGiftEffectBinding((ConstraintLayout) rootView, ivGiftBackground,
          ivGiftIcon, tvCountdown, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
