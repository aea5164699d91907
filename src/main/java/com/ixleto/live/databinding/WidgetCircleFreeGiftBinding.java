/*
 * Binds the widget_circle_free_gift layout's CircleView, ImageView and TextView into final fields.
 * inflate places the layout's views inside the caller's parent and binds that parent, so the
 * binding's root is the parent itself. bind checks circle_run, iv_free_gift and tv_free_gift_num
 * in that order and throws naming the first one absent, so a returned binding always has all
 * three.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.circle.CircleView;

public final class WidgetCircleFreeGiftBinding implements ViewBinding {
  /**
   * Not a view created by this class: it is the caller's parent after inflate, or whatever view
   * was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circleRun;

  @NonNull
  public final ImageView ivFreeGift;

  @NonNull
  public final TextView tvFreeGiftNum;

  private WidgetCircleFreeGiftBinding(@NonNull View rootView, @NonNull CircleView circleRun,
      @NonNull ImageView ivFreeGift, @NonNull TextView tvFreeGiftNum) {
    this.rootView = rootView;
    this.circleRun = circleRun;
    this.ivFreeGift = ivFreeGift;
    this.tvFreeGiftNum = tvFreeGiftNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCircleFreeGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The circle_run ID also appears in the count-down widget binding; lookups only search under
      // rootView, so sharing the ID works as long as each binding is given a different root.
      id = R.id.circle_run;
      CircleView circleRun = ViewBindings.findChildViewById(rootView, id);
      if (circleRun == null) {
        break missingId;
      }

      id = R.id.iv_free_gift;
      ImageView ivFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeGift == null) {
        break missingId;
      }

      id = R.id.tv_free_gift_num;
      TextView tvFreeGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGiftNum == null) {
        break missingId;
      }

      return new WidgetCircleFreeGiftBinding(rootView, circleRun, ivFreeGift, tvFreeGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCircleFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_circle_free_gift, parent);
    return bind(parent);
  }
}
