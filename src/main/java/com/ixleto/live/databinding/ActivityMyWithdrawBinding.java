/*
 * Binds the activity_my_withdraw layout to a holder whose public final fields reference its 22
 * required child views. Both inflate methods create the view tree and then call bind, and bind can
 * also be used alone on a view that is already inflated. bind looks up every child by id and calls
 * the private constructor only when all of them are found. A missing child aborts with a
 * NullPointerException naming its id, so every field of a returned holder is set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityMyWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnGetMoney;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout csMessage;

  @NonNull
  public final ShapeConstraintLayout csWithdrawDetail;

  /**
   * A ConstraintLayout Group has no children of its own. It references sibling views by id, so
   * changing its visibility changes all of theirs together.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShapeConstraintLayout spMoney;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvFreeCard;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvIncomeNum;

  @NonNull
  public final ShapeTextView tvLose;

  @NonNull
  public final AppCompatTextView tvOmmission;

  @NonNull
  public final AppCompatTextView tvRewardNum;

  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvSelectWithdraw;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  @NonNull
  public final View viewAddWithdraw;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; arguments arrive in the order bind passes them.
   */
  private ActivityMyWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnGetMoney, @NonNull BarView bvTitle,
      @NonNull ConstraintLayout csMessage,
      @NonNull ShapeConstraintLayout csWithdrawDetail, @NonNull Group groupAdd,
      @NonNull AppCompatImageView ivAdd, @NonNull ShapeConstraintLayout spMoney,
      @NonNull AppCompatTextView tvAttention, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvFreeCard, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvIncomeNum,
      @NonNull ShapeTextView tvLose, @NonNull AppCompatTextView tvOmmission,
      @NonNull AppCompatTextView tvRewardNum, @NonNull AppCompatTextView tvRewards,
      @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvSelectWithdraw,
      @NonNull AppCompatTextView tvWithdraw, @NonNull View viewAddWithdraw,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGetMoney = btnGetMoney;
    this.bvTitle = bvTitle;
    this.csMessage = csMessage;
    this.csWithdrawDetail = csWithdrawDetail;
    this.groupAdd = groupAdd;
    this.ivAdd = ivAdd;
    this.spMoney = spMoney;
    this.tvAttention = tvAttention;
    this.tvBank = tvBank;
    this.tvFreeCard = tvFreeCard;
    this.tvGetMoney = tvGetMoney;
    this.tvIncome = tvIncome;
    this.tvIncomeNum = tvIncomeNum;
    this.tvLose = tvLose;
    this.tvOmmission = tvOmmission;
    this.tvRewardNum = tvRewardNum;
    this.tvRewards = tvRewards;
    this.tvRule = tvRule;
    this.tvSelectWithdraw = tvSelectWithdraw;
    this.tvWithdraw = tvWithdraw;
    this.viewAddWithdraw = viewAddWithdraw;
    this.viewLine = viewLine;
  }

  /**
   * Returns the exact view handed to bind. For the inflate paths this is the inflated layout root,
   * never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container from which to build LayoutParams
   * for the root, and the root's own layout attributes are not applied at this point.
   */
  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search the parent. Passing parent still lets the root
    // receive LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_my_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Each result is assigned straight to a typed local through the generic findChildViewById. A
   * view with a matching id but a different class therefore fails with ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public static ActivityMyWithdrawBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The labelled block is the single failure exit. Every null check breaks out with id still
    // holding the id just tried, and only the return at its end produces a holder.
    missingId: {
      // id is set before each lookup so that a break carries the right value. If both
      // btn_get_money and view_line are absent, the message names btn_get_money, because it is
      // checked first.
      id = R.id.btn_get_money;
      ShapeButton btnGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cs_message;
      ConstraintLayout csMessage = ViewBindings.findChildViewById(rootView, id);
      if (csMessage == null) {
        break missingId;
      }

      id = R.id.cs_withdraw_detail;
      ShapeConstraintLayout csWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (csWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.sp_money;
      ShapeConstraintLayout spMoney = ViewBindings.findChildViewById(rootView, id);
      if (spMoney == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      AppCompatTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_free_card;
      AppCompatTextView tvFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCard == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      AppCompatTextView tvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      ShapeTextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_ommission;
      AppCompatTextView tvOmmission = ViewBindings.findChildViewById(rootView, id);
      if (tvOmmission == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      AppCompatTextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      AppCompatTextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_select_withdraw;
      AppCompatTextView tvSelectWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_add_withdraw;
      View viewAddWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (viewAddWithdraw == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have succeeded.
      return new ActivityMyWithdrawBinding((ConstraintLayout) rootView, btnGetMoney, bvTitle,
          csMessage, csWithdrawDetail, groupAdd, ivAdd, spMoney, tvAttention, tvBank, tvFreeCard,
          tvGetMoney, tvIncome, tvIncomeNum, tvLose, tvOmmission, tvRewardNum, tvRewards, tvRule,
          tvSelectWithdraw, tvWithdraw, viewAddWithdraw, viewLine);
    }
    // Runs only after a break. getResourceName turns the numeric id into a full name of the form
    // package:id/entry, so a missing button yields a message ending in id/btn_get_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
