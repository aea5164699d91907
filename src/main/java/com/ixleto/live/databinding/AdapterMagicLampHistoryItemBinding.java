/*
 * Gives typed access to the six child views of the magic lamp history row, which has a
 * RelativeLayout root. inflate loads R.layout.adapter_magic_lamp_history_item and hands the root
 * to bind. bind resolves each child by ID in a fixed order and keeps them in final public fields
 * for a caller to fill. Apart from these references the object holds no state, so it can also be
 * built from an existing view by calling bind directly.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterMagicLampHistoryItemBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to RelativeLayout. bgRl is a separate child
   * looked up by R.id.bg_rl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final AppCompatImageView imageRaw;

  @NonNull
  public final TextView itemUserNickName;

  /**
   * The view found under reward_tips is assigned to a ShapeTextView variable in bind. If the
   * layout holds a different class there, bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView rewardTips;

  @NonNull
  public final TextView timeTv;

  private AdapterMagicLampHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRl, @NonNull TextView fromTv, @NonNull AppCompatImageView imageRaw,
      @NonNull TextView itemUserNickName, @NonNull ShapeTextView rewardTips,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.fromTv = fromTv;
    this.imageRaw = imageRaw;
    this.itemUserNickName = itemUserNickName;
    this.rewardTips = rewardTips;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMagicLampHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMagicLampHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams. Adding the view is a separate step, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_magic_lamp_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMagicLampHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Children are checked in the order bg_rl, from_tv, image_raw, item_user_nick_name,
    // reward_tips, time_tv. Only the first absent one is reported, even when several are missing.
    missingId: {
      id = R.id.bg_rl;
      RelativeLayout bgRl = ViewBindings.findChildViewById(rootView, id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.image_raw;
      AppCompatImageView imageRaw = ViewBindings.findChildViewById(rootView, id);
      if (imageRaw == null) {
        break missingId;
      }

      id = R.id.item_user_nick_name;
      TextView itemUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNickName == null) {
        break missingId;
      }

      id = R.id.reward_tips;
      ShapeTextView rewardTips = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All six children were found by this point. The cast of the root to RelativeLayout happens
      // only now, so a wrong root type shows up as ClassCastException after the lookups succeed.
      return new AdapterMagicLampHistoryItemBinding((RelativeLayout) rootView, bgRl, fromTv,
          imageRaw, itemUserNickName, rewardTips, timeTv);
    }
    // If time_tv is the only absent view, every earlier check passes and id equals R.id.time_tv
    // here. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
