/*
 * Binds the adapter_sign_in_reward_item layout, giving typed access to the reward-received
 * container and the coin and day text views. The inflate path creates the tree and hands its root
 * to bind. bind requires all three children and throws naming the first missing one; otherwise it
 * returns a holder whose fields stay fixed to that tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class AdapterSignInRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to ShapeLinearLayout on assignment, so a view of another class under
   * this id throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llRewardReceived;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvSignDay;

  private AdapterSignInRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llRewardReceived, @NonNull TextView tvCoinNum,
      @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.llRewardReceived = llRewardReceived;
    this.tvCoinNum = tvCoinNum;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignInRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignInRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root. attachToParent true then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_sign_in_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignInRewardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_reward_received;
      ShapeLinearLayout llRewardReceived = ViewBindings.findChildViewById(rootView, id);
      if (llRewardReceived == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and this holder is built only after all three
      // lookups succeed.
      return new AdapterSignInRewardItemBinding((LinearLayout) rootView, llRewardReceived,
          tvCoinNum, tvSignDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
