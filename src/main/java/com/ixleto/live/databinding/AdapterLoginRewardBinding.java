/*
 * Gives typed access to the adapter_login_reward layout, whose root is a LinearLayout, through two
 * TextView and two ImageView fields. The inflate overloads inflate the tree and delegate to bind.
 * bind checks the four ids in order, builds the binding only when all of them exist, and otherwise
 * throws with the missing id's name. As a result, no public field of a returned binding can be
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterLoginRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final ImageView rewardLocked;

  @NonNull
  public final TextView rewardName;

  private AdapterLoginRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardCount,
      @NonNull ImageView rewardImg, @NonNull ImageView rewardLocked, @NonNull TextView rewardName) {
    this.rootView = rootView;
    this.rewardCount = rewardCount;
    this.rewardImg = rewardImg;
    this.rewardLocked = rewardLocked;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_login_reward, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoginRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.reward_img;
      ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      // Example: if reward_locked is absent, the block is left with id set to R.id.reward_locked,
      // so reward_name is never checked and the message names reward_locked.
      id = R.id.reward_locked;
      ImageView rewardLocked = ViewBindings.findChildViewById(rootView, id);
      if (rewardLocked == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new AdapterLoginRewardBinding((LinearLayout) rootView, rewardCount, rewardImg,
          rewardLocked, rewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
