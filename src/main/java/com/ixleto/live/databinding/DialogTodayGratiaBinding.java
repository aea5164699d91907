/*
 * Wraps the dialog_today_gratia layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * its root to bind, and bind is the only caller of the private constructor. Bind looks up every
 * required id under that root in a fixed order and stops at the first one it cannot find,
 * reporting it by resource name in a NullPointerException. A returned object therefore has every
 * field set, and it holds nothing beyond those view references, so no call order is needed after
 * construction.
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

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

/**
 * Holds twenty-two child views plus the root, and each field is filled in bind from the id whose
 * lookup sits beside it there.
 */
public final class DialogTodayGratiaBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and exposed only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinEx;

  @NonNull
  public final TextView jiaTv;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView notPriceText;

  /**
   * okPriceText and the three time fields are ShapeTextView rather than plain TextView, so the
   * layout must declare that class, or a subclass of it, under those ids.
   */
  @NonNull
  public final ShapeTextView okPriceText;

  /**
   * pagBack and pagBottom come from two different libpag classes, PAGImageView and PAGView, so
   * code driving them must use each class's own API.
   */
  @NonNull
  public final PAGImageView pagBack;

  @NonNull
  public final PAGView pagBottom;

  @NonNull
  public final LinearLayout reLlEx;

  @NonNull
  public final TextView rechargeExCount;

  @NonNull
  public final LinearLayout rechargeItemExGratia;

  @NonNull
  public final TextView rechargeItemExGratiaText;

  @NonNull
  public final TextView rechargeItemText;

  @NonNull
  public final TextView rechargeItemTextEx;

  @NonNull
  public final ConstraintLayout relCenter;

  @NonNull
  public final ShapeTextView timeHour;

  @NonNull
  public final ShapeTextView timeMinute;

  @NonNull
  public final ShapeTextView timeSecond;

  @NonNull
  public final LinearLayout yuanLl;

  /**
   * Stores the references it is given without checking them, relying on bind having null-checked
   * each one before calling it.
   */
  private DialogTodayGratiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aaa, @NonNull ImageView icClose, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoinEx, @NonNull TextView jiaTv, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitle, @NonNull TextView notPriceText,
      @NonNull ShapeTextView okPriceText, @NonNull PAGImageView pagBack, @NonNull PAGView pagBottom,
      @NonNull LinearLayout reLlEx, @NonNull TextView rechargeExCount,
      @NonNull LinearLayout rechargeItemExGratia, @NonNull TextView rechargeItemExGratiaText,
      @NonNull TextView rechargeItemText, @NonNull TextView rechargeItemTextEx,
      @NonNull ConstraintLayout relCenter, @NonNull ShapeTextView timeHour,
      @NonNull ShapeTextView timeMinute, @NonNull ShapeTextView timeSecond,
      @NonNull LinearLayout yuanLl) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.icClose = icClose;
    this.ivCoin = ivCoin;
    this.ivCoinEx = ivCoinEx;
    this.jiaTv = jiaTv;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.notPriceText = notPriceText;
    this.okPriceText = okPriceText;
    this.pagBack = pagBack;
    this.pagBottom = pagBottom;
    this.reLlEx = reLlEx;
    this.rechargeExCount = rechargeExCount;
    this.rechargeItemExGratia = rechargeItemExGratia;
    this.rechargeItemExGratiaText = rechargeItemExGratiaText;
    this.rechargeItemText = rechargeItemText;
    this.rechargeItemTextEx = rechargeItemTextEx;
    this.relCenter = relCenter;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
    this.yuanLl = yuanLl;
  }

  /**
   * Returns the same view that was passed to bind, so callers attach or show this rather than any
   * child field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into LayoutParams
   * and the view is not attached anywhere.
   */
  @NonNull
  public static DialogTodayGratiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayGratiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes become LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.dialog_today_gratia, parent, false);
    // Attaching is done by hand after inflating, which keeps root pointing at the inflated view
    // that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere; it throws rather than return a partly filled
   * binding.
   */
  @NonNull
  public static DialogTodayGratiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in constructor order; if aaa through jia_tv exist but ll_time does not, id
    // still holds R.id.ll_time when the break fires, and ll_time is the name reported.
    missingId: {
      id = R.id.aaa;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-view exception below.
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin_ex;
      ImageView ivCoinEx = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinEx == null) {
        break missingId;
      }

      id = R.id.jia_tv;
      TextView jiaTv = ViewBindings.findChildViewById(rootView, id);
      if (jiaTv == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.not_price_text;
      TextView notPriceText = ViewBindings.findChildViewById(rootView, id);
      if (notPriceText == null) {
        break missingId;
      }

      id = R.id.ok_price_text;
      ShapeTextView okPriceText = ViewBindings.findChildViewById(rootView, id);
      if (okPriceText == null) {
        break missingId;
      }

      id = R.id.pag_back;
      // Same rule as every other lookup: the layout's view under pag_back must be a PAGImageView,
      // while pag_bottom below must be a PAGView.
      PAGImageView pagBack = ViewBindings.findChildViewById(rootView, id);
      if (pagBack == null) {
        break missingId;
      }

      id = R.id.pag_bottom;
      PAGView pagBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagBottom == null) {
        break missingId;
      }

      id = R.id.re_ll_ex;
      LinearLayout reLlEx = ViewBindings.findChildViewById(rootView, id);
      if (reLlEx == null) {
        break missingId;
      }

      id = R.id.recharge_ex_count;
      TextView rechargeExCount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExCount == null) {
        break missingId;
      }

      id = R.id.recharge_item_ex_gratia;
      LinearLayout rechargeItemExGratia = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemExGratia == null) {
        break missingId;
      }

      id = R.id.recharge_item_ex_gratia_text;
      TextView rechargeItemExGratiaText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemExGratiaText == null) {
        break missingId;
      }

      id = R.id.recharge_item_text;
      TextView rechargeItemText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemText == null) {
        break missingId;
      }

      id = R.id.recharge_item_text_ex;
      TextView rechargeItemTextEx = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemTextEx == null) {
        break missingId;
      }

      id = R.id.rel_center;
      ConstraintLayout relCenter = ViewBindings.findChildViewById(rootView, id);
      if (relCenter == null) {
        break missingId;
      }

      id = R.id.time_hour;
      // The three time views are looked up one after another; a layout lacking only time_minute
      // reports time_minute, because time_hour has already passed.
      ShapeTextView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      ShapeTextView timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.time_second;
      ShapeTextView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      id = R.id.yuan_ll;
      LinearLayout yuanLl = ViewBindings.findChildViewById(rootView, id);
      if (yuanLl == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast also requires rootView itself
      // to be a ConstraintLayout, or this throws ClassCastException.
      return new DialogTodayGratiaBinding((ConstraintLayout) rootView, aaa, icClose, ivCoin,
          ivCoinEx, jiaTv, llTime, llTitle, notPriceText, okPriceText, pagBack, pagBottom, reLlEx,
          rechargeExCount, rechargeItemExGratia, rechargeItemExGratiaText, rechargeItemText,
          rechargeItemTextEx, relCenter, timeHour, timeMinute, timeSecond, yuanLl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that want to
    // catch a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
