/*
 * Binds one backpack gift cell to typed fields for its image, name, selected count, luck icon and
 * a time row. inflate builds the tree and passes its root to bind, which looks up six children by
 * id, reuses the root itself as relGiftWallBack, and throws if any lookup fails. Because
 * relGiftWallBack and getRoot refer to the same ConstraintLayout, changing either one changes the
 * same view.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class AdapterGiftWallBackpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftWallImg;

  @NonNull
  public final MarqueeTextView giftWallName;

  @NonNull
  public final TextView giftWallSelectNum;

  @NonNull
  public final ImageView ivLuck;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout relGiftWallBack;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  private AdapterGiftWallBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftWallImg, @NonNull MarqueeTextView giftWallName,
      @NonNull TextView giftWallSelectNum, @NonNull ImageView ivLuck,
      @NonNull ConstraintLayout relGiftWallBack, @NonNull LinearLayout timeLl,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.giftWallImg = giftWallImg;
    this.giftWallName = giftWallName;
    this.giftWallSelectNum = giftWallSelectNum;
    this.ivLuck = ivLuck;
    this.relGiftWallBack = relGiftWallBack;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftWallBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftWallBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of parent, which bind
    // requires; the optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_wall_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftWallBackpackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the lookup in progress, so a break reports exactly that view; if iv_luck is
    // missing, the message names iv_luck and time_ll and time_tv are never searched.
    missingId: {
      id = R.id.gift_wall_img;
      ImageView giftWallImg = ViewBindings.findChildViewById(rootView, id);
      if (giftWallImg == null) {
        break missingId;
      }

      id = R.id.gift_wall_name;
      MarqueeTextView giftWallName = ViewBindings.findChildViewById(rootView, id);
      if (giftWallName == null) {
        break missingId;
      }

      id = R.id.gift_wall_select_num;
      TextView giftWallSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (giftWallSelectNum == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById looks only at rootView's descendants
      // and would not find rootView itself; id is not updated since this step has no null check.
      ConstraintLayout relGiftWallBack = (ConstraintLayout) rootView;

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterGiftWallBackpackBinding((ConstraintLayout) rootView, giftWallImg,
          giftWallName, giftWallSelectNum, ivLuck, relGiftWallBack, timeLl, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
