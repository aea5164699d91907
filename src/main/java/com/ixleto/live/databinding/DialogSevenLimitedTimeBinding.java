/*
 * Wraps the dialog_seven_limited_time layout so callers reach its fourteen child views through
 * typed final fields instead of repeated lookups. inflate builds the view tree and hands its root
 * to bind, and bind can also be called on a tree built elsewhere. bind resolves every required
 * child in a fixed order and fails on the first absent one, so a returned binding never holds a
 * null field.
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
import com.ixleto.live.widget.GradientTextView;

public final class DialogSevenLimitedTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cosBuy;

  @NonNull
  public final ImageView ivNewPeopleHead;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ImageView sevenIvCenter;

  @NonNull
  public final ImageView sevenIvClose;

  @NonNull
  public final ImageView sevenIvTitle;

  @NonNull
  public final TextView sevenTvBuy;

  /**
   * The two ShapeTextView fields and tvTitle's GradientTextView are not platform widget types, so
   * the matching layout entries must use those classes for bind to succeed.
   */
  @NonNull
  public final ShapeTextView shArTv;

  @NonNull
  public final ShapeTextView shOtherTv;

  @NonNull
  public final TextView tvDiamondAllCount;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvGameCoin;

  @NonNull
  public final TextView tvNewPeopleHeadDay;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private DialogSevenLimitedTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosBuy, @NonNull ImageView ivNewPeopleHead,
      @NonNull LinearLayout llDetail, @NonNull ImageView sevenIvCenter,
      @NonNull ImageView sevenIvClose, @NonNull ImageView sevenIvTitle,
      @NonNull TextView sevenTvBuy, @NonNull ShapeTextView shArTv, @NonNull ShapeTextView shOtherTv,
      @NonNull TextView tvDiamondAllCount, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvGameCoin, @NonNull TextView tvNewPeopleHeadDay,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.cosBuy = cosBuy;
    this.ivNewPeopleHead = ivNewPeopleHead;
    this.llDetail = llDetail;
    this.sevenIvCenter = sevenIvCenter;
    this.sevenIvClose = sevenIvClose;
    this.sevenIvTitle = sevenIvTitle;
    this.sevenTvBuy = sevenTvBuy;
    this.shArTv = shArTv;
    this.shOtherTv = shOtherTv;
    this.tvDiamondAllCount = tvDiamondAllCount;
    this.tvDiamondCount = tvDiamondCount;
    this.tvGameCoin = tvGameCoin;
    this.tvNewPeopleHeadDay = tvNewPeopleHeadDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSevenLimitedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout parameters in the XML are dropped and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSevenLimitedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build root layout parameters; attachToRoot stays false so
    // the call returns the layout's own root for bind, and addView below is the one place
    // attachment happens.
    View root = inflater.inflate(R.layout.dialog_seven_limited_time, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSevenLimitedTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a null result that breaks out of this labelled
    // block leaves id naming the missing view.
    missingId: {
      id = R.id.cos_buy;
      // The generic result is cast to the declared type on assignment, so a layout entry of
      // another view class throws ClassCastException rather than giving null.
      ConstraintLayout cosBuy = ViewBindings.findChildViewById(rootView, id);
      if (cosBuy == null) {
        break missingId;
      }

      id = R.id.iv_new_people_head;
      ImageView ivNewPeopleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleHead == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.seven_iv_center;
      ImageView sevenIvCenter = ViewBindings.findChildViewById(rootView, id);
      if (sevenIvCenter == null) {
        break missingId;
      }

      id = R.id.seven_iv_close;
      ImageView sevenIvClose = ViewBindings.findChildViewById(rootView, id);
      if (sevenIvClose == null) {
        break missingId;
      }

      id = R.id.seven_iv_title;
      ImageView sevenIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (sevenIvTitle == null) {
        break missingId;
      }

      id = R.id.seven_tv_buy;
      TextView sevenTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (sevenTvBuy == null) {
        break missingId;
      }

      id = R.id.sh_ar_tv;
      ShapeTextView shArTv = ViewBindings.findChildViewById(rootView, id);
      if (shArTv == null) {
        break missingId;
      }

      id = R.id.sh_other_tv;
      ShapeTextView shOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (shOtherTv == null) {
        break missingId;
      }

      id = R.id.tv_diamond_all_count;
      TextView tvDiamondAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAllCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_game_coin;
      TextView tvGameCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoin == null) {
        break missingId;
      }

      id = R.id.tv_new_people_head_day;
      TextView tvNewPeopleHeadDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeopleHeadDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogSevenLimitedTimeBinding((ConstraintLayout) rootView, cosBuy,
          ivNewPeopleHead, llDetail, sevenIvCenter, sevenIvClose, sevenIvTitle, sevenTvBuy,
          shArTv, shOtherTv, tvDiamondAllCount, tvDiamondCount, tvGameCoin, tvNewPeopleHeadDay,
          tvTitle);
    }
    // Reached only after a break. For example, if every view through ll_detail is found but
    // seven_iv_center is absent, id still holds R.id.seven_iv_center, later views are never
    // searched, and the message ends with id/seven_iv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
