/*
 * Gives typed access to the three child views of the magic lamp reward row, which has a
 * LinearLayout root. inflate loads R.layout.adapter_magic_lamp_reward_item and passes the root to
 * bind. bind finds the image, the nickname text and the reward tips view by ID and keeps them in
 * final fields. bind can also be called on its own with a view that is already inflated.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterMagicLampRewardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageRaw;

  @NonNull
  public final TextView itemUserNickName;

  /**
   * bind assigns the view found under reward_tips to a ShapeTextView. A different class at that ID
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView rewardTips;

  private AdapterMagicLampRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageRaw, @NonNull TextView itemUserNickName,
      @NonNull ShapeTextView rewardTips) {
    this.rootView = rootView;
    this.imageRaw = imageRaw;
    this.itemUserNickName = itemUserNickName;
    this.rewardTips = rewardTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMagicLampRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMagicLampRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. attachToParent true additionally requires
    // that parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_magic_lamp_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMagicLampRewardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go image_raw, item_user_nick_name, reward_tips, so at most three searches run before
    // a result or an error.
    missingId: {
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

      // Reached only when all three lookups found a view.
      return new AdapterMagicLampRewardItemBinding((LinearLayout) rootView, imageRaw, itemUserNickName,
          rewardTips);
    }
    // id names whichever lookup returned null. For example, if image_raw is found but
    // item_user_nick_name is missing, the message names item_user_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
