/*
 * Holds typed references to the ConstraintLayout root and eight child views of the
 * dialog_my_beans_what layout: two image views and six text views. Either inflate method creates
 * the tree and passes its root to bind. bind resolves each child by ID in a fixed order and either
 * builds the object from all of them or throws, naming the first ID it could not find. The fields
 * are final, so each keeps the view found at bind time.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogMyBeansWhatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerBack;

  @NonNull
  public final ImageView ivRewardsEnd;

  @NonNull
  public final TextView tvAllBeans;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final TextView tvIncomes;

  @NonNull
  public final TextView tvMyBeansWhatTitle;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final TextView tvRewards;

  private DialogMyBeansWhatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerBack, @NonNull ImageView ivRewardsEnd,
      @NonNull TextView tvAllBeans, @NonNull AppCompatTextView tvIncome,
      @NonNull TextView tvIncomes, @NonNull TextView tvMyBeansWhatTitle,
      @NonNull AppCompatTextView tvReward, @NonNull TextView tvRewards) {
    this.rootView = rootView;
    this.centerBack = centerBack;
    this.ivRewardsEnd = ivRewardsEnd;
    this.tvAllBeans = tvAllBeans;
    this.tvIncome = tvIncome;
    this.tvIncomes = tvIncomes;
    this.tvMyBeansWhatTitle = tvMyBeansWhatTitle;
    this.tvReward = tvReward;
    this.tvRewards = tvRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyBeansWhatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBeansWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_beans_what, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBeansWhatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id pointing at the view that was not found, and the lines after the block report that one.
    missingId: {
      id = R.id.center_back;
      ImageView centerBack = ViewBindings.findChildViewById(rootView, id);
      if (centerBack == null) {
        break missingId;
      }

      id = R.id.iv_rewards_end;
      ImageView ivRewardsEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsEnd == null) {
        break missingId;
      }

      id = R.id.tv_all_beans;
      TextView tvAllBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBeans == null) {
        break missingId;
      }

      id = R.id.tv_income;
      // The lookup is generic, so if the view with this ID is not an AppCompatTextView, the
      // assignment throws ClassCastException instead of yielding null.
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_incomes;
      TextView tvIncomes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomes == null) {
        break missingId;
      }

      id = R.id.tv_my_beans_what_title;
      TextView tvMyBeansWhatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBeansWhatTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      return new DialogMyBeansWhatBinding((ConstraintLayout) rootView, centerBack, ivRewardsEnd,
          tvAllBeans, tvIncome, tvIncomes, tvMyBeansWhatTitle, tvReward, tvRewards);
    }
    // Only the first missing view is reported. For example, with both tv_incomes and tv_rewards
    // absent, the first four lookups pass, the fifth breaks out, and the message names tv_incomes
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
