/*
 * Holds the six views of the reward selector layout for direct access. bind checks them one after
 * another under a root view and builds the holder only once all six are found. inflate adds the
 * layout to a parent and binds that parent, so getRoot then returns the parent. Any missing view
 * ends in a NullPointerException.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetRoomRewardSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ivAddNum;

  @NonNull
  public final TextView ivReduceNum;

  @NonNull
  public final ImageView ivRewardsIcon;

  @NonNull
  public final LinearLayout llRewardNum;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final TextView tvMultipleNum;

  private WidgetRoomRewardSelectorBinding(@NonNull View rootView, @NonNull TextView ivAddNum,
      @NonNull TextView ivReduceNum, @NonNull ImageView ivRewardsIcon,
      @NonNull LinearLayout llRewardNum, @NonNull RecyclerView rewardRecycler,
      @NonNull TextView tvMultipleNum) {
    this.rootView = rootView;
    this.ivAddNum = ivAddNum;
    this.ivReduceNum = ivReduceNum;
    this.ivRewardsIcon = ivRewardsIcon;
    this.llRewardNum = llRewardNum;
    this.rewardRecycler = rewardRecycler;
    this.tvMultipleNum = tvMultipleNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomRewardSelectorBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, the message below names the first view
      // in this order that is missing; for example, if both iv_reduce_num and reward_recycler are
      // absent, only iv_reduce_num is reported.
      id = R.id.iv_add_num;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException on this assignment rather than taking the missing-view path.
      TextView ivAddNum = ViewBindings.findChildViewById(view, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.iv_reduce_num;
      TextView ivReduceNum = ViewBindings.findChildViewById(view, id);
      if (ivReduceNum == null) {
        break missingId;
      }

      id = R.id.iv_rewards_icon;
      ImageView ivRewardsIcon = ViewBindings.findChildViewById(view, id);
      if (ivRewardsIcon == null) {
        break missingId;
      }

      id = R.id.ll_reward_num;
      LinearLayout llRewardNum = ViewBindings.findChildViewById(view, id);
      if (llRewardNum == null) {
        break missingId;
      }

      id = R.id.reward_recycler;
      RecyclerView rewardRecycler = ViewBindings.findChildViewById(view, id);
      if (rewardRecycler == null) {
        break missingId;
      }

      id = R.id.tv_multiple_num;
      TextView tvMultipleNum = ViewBindings.findChildViewById(view, id);
      if (tvMultipleNum == null) {
        break missingId;
      }

      return new WidgetRoomRewardSelectorBinding(view, ivAddNum, ivReduceNum, ivRewardsIcon,
          llRewardNum, rewardRecycler, tvMultipleNum);
    }
    // getResourceName turns the numeric id into its full resource name, which reads better in the
    // message than the raw number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomRewardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the @NonNull annotation itself is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_room_reward_selector, parent);
    return bind(parent);
  }
}
