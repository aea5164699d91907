/*
 * Holds typed references to the five views of the widget_settlement_user_info layout, so callers
 * can reach them without repeated lookups. The layout is inflated straight into a parent the
 * caller supplies, and that parent then serves as the root, so getRoot returns the parent rather
 * than a view of its own. bind is the one place the views are found; inflate only adds the
 * layout's views to the parent and hands the parent to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetSettlementUserInfoBinding implements ViewBinding {
  /**
   * Root the views were looked up under; when built through inflate it is the parent that was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avView;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvName;

  private WidgetSettlementUserInfoBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avView, @NonNull AppCompatImageView ivHot,
      @NonNull TextView tvGiftCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avView = avView;
    this.ivHot = ivHot;
    this.tvGiftCount = tvGiftCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettlementUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first absent view, so only the first missing id
    // is reported even when several are absent.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_view;
      AvatarView avView = ViewBindings.findChildViewById(rootView, id);
      if (avView == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every field is non-null.
      return new WidgetSettlementUserInfoBinding(rootView, avFv, avView, ivHot, tvGiftCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetSettlementUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the view bind searches, so a null parent is rejected
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its returned view is ignored
    // because bind searches parent itself.
    inflater.inflate(R.layout.widget_settlement_user_info, parent);
    return bind(parent);
  }
}
