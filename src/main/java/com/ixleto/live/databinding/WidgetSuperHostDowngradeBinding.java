/*
 * Holds the avatar, the five text views and the root ConstraintLayout of the
 * widget_super_host_downgrade layout. inflate builds the layout as its own root, attaches it to a
 * parent only on request and binds it; bind can also be called on a root inflated elsewhere. The
 * six children are resolved in a fixed order, and the first absent one aborts binding with its
 * resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.GradientTextView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetSuperHostDowngradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail1;

  /**
   * If the view with id tv_detail2 is not a GradientTextView, the implicit cast from the generic
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView tvDetail2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOpen;

  private WidgetSuperHostDowngradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avHead, @NonNull TextView tvDetail, @NonNull TextView tvDetail1,
      @NonNull GradientTextView tvDetail2, @NonNull TextView tvNickName,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.avHead = avHead;
    this.tvDetail = tvDetail;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvNickName = tvNickName;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuperHostDowngradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): it returns a detached root that the caller must add
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSuperHostDowngradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so this call returns the layout's root
    // rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_super_host_downgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSuperHostDowngradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: with av_head through tv_detail2 present and tv_nick_name absent, four lookups
    // succeed, id ends as R.id.tv_nick_name, and tv_open is never searched.
    missingId: {
      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      GradientTextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new WidgetSuperHostDowngradeBinding((ConstraintLayout) rootView, avHead, tvDetail,
          tvDetail1, tvDetail2, tvNickName, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
