/*
 * Binds one gift-wall cell to typed fields for its image, name, price and selected-count texts,
 * several icons, a VipLevelView and two countdown texts with their overlay. inflate builds the
 * tree from the layout resource and hands its root to bind. bind resolves twelve children by id in
 * a fixed order and takes relGiftWallBack from the root itself. Any missing id ends binding with
 * an exception, so a returned instance always has all fourteen references set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.VipLevelView;

public final class AdapterGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftWallImg;

  @NonNull
  public final TextView giftWallName;

  @NonNull
  public final TextView giftWallPrice;

  @NonNull
  public final TextView giftWallSelectNum;

  @NonNull
  public final ImageView ivBeansType;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLuck;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final ShapeLinearLayout llCountdownOverlay;

  /**
   * Refers to the same ConstraintLayout as rootView; bind sets it from the root rather than a
   * lookup, so it always matches getRoot().
   */
  @NonNull
  public final ConstraintLayout relGiftWallBack;

  @NonNull
  public final TextView tvGiftExpireCountdownCenter;

  @NonNull
  public final ShapeTextView tvGiftExpireCountdownCorner;

  @NonNull
  public final VipLevelView widgetVip;

  private AdapterGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftWallImg, @NonNull TextView giftWallName,
      @NonNull TextView giftWallPrice, @NonNull TextView giftWallSelectNum,
      @NonNull ImageView ivBeansType, @NonNull ImageView ivFrame, @NonNull ImageView ivLuck,
      @NonNull LinearLayout llBeans, @NonNull ShapeLinearLayout llCountdownOverlay,
      @NonNull ConstraintLayout relGiftWallBack, @NonNull TextView tvGiftExpireCountdownCenter,
      @NonNull ShapeTextView tvGiftExpireCountdownCorner, @NonNull VipLevelView widgetVip) {
    this.rootView = rootView;
    this.giftWallImg = giftWallImg;
    this.giftWallName = giftWallName;
    this.giftWallPrice = giftWallPrice;
    this.giftWallSelectNum = giftWallSelectNum;
    this.ivBeansType = ivBeansType;
    this.ivFrame = ivFrame;
    this.ivLuck = ivLuck;
    this.llBeans = llBeans;
    this.llCountdownOverlay = llCountdownOverlay;
    this.relGiftWallBack = relGiftWallBack;
    this.tvGiftExpireCountdownCenter = tvGiftExpireCountdownCenter;
    this.tvGiftExpireCountdownCorner = tvGiftExpireCountdownCorner;
    this.widgetVip = widgetVip;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are generated for the root, so its XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // when attachToParent is true the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves the failing id in place: if
    // everything through ll_beans resolves but ll_countdown_overlay is absent, the message names
    // ll_countdown_overlay and the three lookups after it never run.
    missingId: {
      id = R.id.gift_wall_img;
      ImageView giftWallImg = ViewBindings.findChildViewById(rootView, id);
      if (giftWallImg == null) {
        break missingId;
      }

      id = R.id.gift_wall_name;
      TextView giftWallName = ViewBindings.findChildViewById(rootView, id);
      if (giftWallName == null) {
        break missingId;
      }

      id = R.id.gift_wall_price;
      TextView giftWallPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftWallPrice == null) {
        break missingId;
      }

      id = R.id.gift_wall_select_num;
      TextView giftWallSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (giftWallSelectNum == null) {
        break missingId;
      }

      id = R.id.iv_beans_type;
      ImageView ivBeansType = ViewBindings.findChildViewById(rootView, id);
      if (ivBeansType == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      LinearLayout llBeans = ViewBindings.findChildViewById(rootView, id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.ll_countdown_overlay;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under this id throws ClassCastException rather than breaking out.
      ShapeLinearLayout llCountdownOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownOverlay == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById only searches rootView's children and their
      // descendants, never rootView itself; id is left unchanged since no null check follows.
      ConstraintLayout relGiftWallBack = (ConstraintLayout) rootView;

      id = R.id.tv_gift_expire_countdown_center;
      TextView tvGiftExpireCountdownCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftExpireCountdownCenter == null) {
        break missingId;
      }

      id = R.id.tv_gift_expire_countdown_corner;
      ShapeTextView tvGiftExpireCountdownCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftExpireCountdownCorner == null) {
        break missingId;
      }

      id = R.id.widget_vip;
      VipLevelView widgetVip = ViewBindings.findChildViewById(rootView, id);
      if (widgetVip == null) {
        break missingId;
      }

      return new AdapterGiftWallBinding((ConstraintLayout) rootView, giftWallImg, giftWallName,
          giftWallPrice, giftWallSelectNum, ivBeansType, ivFrame, ivLuck, llBeans,
          llCountdownOverlay, relGiftWallBack, tvGiftExpireCountdownCenter,
          tvGiftExpireCountdownCorner, widgetVip);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
