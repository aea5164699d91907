/*
 * Collects the five child views of the widget_red_bag layout, a ConstraintLayout root, into final
 * fields. The two inflate overloads and direct calls to bind all go through bind. It looks up
 * every required child in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.CountDownView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView cdvTime;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final ShapeTextView tvBagNum;

  private WidgetRedBagBinding(@NonNull ConstraintLayout rootView, @NonNull CountDownView cdvTime,
      @NonNull FrameLayout flInfo, @NonNull AvatarView ivHead, @NonNull ImageView ivRedBag,
      @NonNull ShapeTextView tvBagNum) {
    this.rootView = rootView;
    this.cdvTime = cdvTime;
    this.flInfo = flInfo;
    this.ivHead = ivHead;
    this.ivRedBag = ivRedBag;
    this.tvBagNum = tvBagNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets layout params without attaching during inflation. Attaching with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.widget_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRedBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cdv_time, fl_info, iv_head, iv_red_bag, tv_bag_num. The first null result
    // breaks out with id holding that view's id. If fl_info and tv_bag_num are both missing, only
    // fl_info is reported, because the search stops there.
    missingId: {
      id = R.id.cdv_time;
      CountDownView cdvTime = ViewBindings.findChildViewById(rootView, id);
      if (cdvTime == null) {
        break missingId;
      }

      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_red_bag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.tv_bag_num;
      ShapeTextView tvBagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBagNum == null) {
        break missingId;
      }

      // Every child is known to be non-null here; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WidgetRedBagBinding((ConstraintLayout) rootView, cdvTime, flInfo, ivHead, ivRedBag,
          tvBagNum);
    }
    // Runs only after a break, turning the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
