/*
 * Binds the dialog_award_progress layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each of the twenty-two required children by
 * id and passes them to the private constructor only if every lookup succeeds. Callers then reach
 * views through final fields instead of repeated id lookups. The first absent id stops the lookups
 * and is reported in a NullPointerException, so a binding is either complete or never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class DialogAwardProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ConstraintLayout consDetail;

  @NonNull
  public final ConstraintLayout consLast;

  @NonNull
  public final ImageView consTitle;

  @NonNull
  public final TextView goToLive;

  @NonNull
  public final View itemAnchorOval;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleChestImg;

  @NonNull
  public final LinearLayout llCenterTime;

  @NonNull
  public final LinearLayout llDetailCenter;

  @NonNull
  public final LinearLayout llDetailMask;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeMinute;

  @NonNull
  public final TextView timeSecond;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as MarqueeTextView rather than TextView, so the view with id tv_every_day must be that
   * class or a subclass; a plain TextView there makes the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvEveryDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Likewise typed as ShapeTextView, so bind fails with ClassCastException if tv_title is inflated
   * as any other TextView.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; because bind checks every argument for
   * null first, each public field is non-null for the binding's lifetime.
   */
  private DialogAwardProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCenter, @NonNull ConstraintLayout consDetail,
      @NonNull ConstraintLayout consLast, @NonNull ImageView consTitle,
      @NonNull TextView goToLive, @NonNull View itemAnchorOval, @NonNull ImageView ivCenter,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitleChestImg,
      @NonNull LinearLayout llCenterTime, @NonNull LinearLayout llDetailCenter,
      @NonNull LinearLayout llDetailMask, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler, @NonNull TextView timeHour,
      @NonNull TextView timeMinute, @NonNull TextView timeSecond, @NonNull TextView tvCancel,
      @NonNull MarqueeTextView tvEveryDay, @NonNull TextView tvTime,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.consCenter = consCenter;
    this.consDetail = consDetail;
    this.consLast = consLast;
    this.consTitle = consTitle;
    this.goToLive = goToLive;
    this.itemAnchorOval = itemAnchorOval;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivTitleChestImg = ivTitleChestImg;
    this.llCenterTime = llCenterTime;
    this.llDetailCenter = llDetailCenter;
    this.llDetailMask = llDetailMask;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
    this.tvCancel = tvCancel;
    this.tvEveryDay = tvEveryDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is attached
   * nowhere; placing it is left to the caller.
   */
  @NonNull
  public static DialogAwardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is always false here. That keeps the returned view the layout's own root rather
    // than the parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_award_progress, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but its root must be a ConstraintLayout or the cast
   * in the constructor call throws ClassCastException.
   */
  @NonNull
  public static DialogAwardProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break on the first missing view. id is assigned before each
    // lookup so that, after the break, it still names the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so if both cons_center and cons_last are absent, only
      // cons_center is reported.
      id = R.id.cons_center;
      ConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.cons_detail;
      ConstraintLayout consDetail = ViewBindings.findChildViewById(rootView, id);
      if (consDetail == null) {
        break missingId;
      }

      id = R.id.cons_last;
      ConstraintLayout consLast = ViewBindings.findChildViewById(rootView, id);
      if (consLast == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ImageView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.go_to_live;
      TextView goToLive = ViewBindings.findChildViewById(rootView, id);
      if (goToLive == null) {
        break missingId;
      }

      id = R.id.item_anchor_oval;
      View itemAnchorOval = ViewBindings.findChildViewById(rootView, id);
      if (itemAnchorOval == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title_chest_img;
      ImageView ivTitleChestImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChestImg == null) {
        break missingId;
      }

      id = R.id.ll_center_time;
      LinearLayout llCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTime == null) {
        break missingId;
      }

      id = R.id.ll_detail_center;
      LinearLayout llDetailCenter = ViewBindings.findChildViewById(rootView, id);
      if (llDetailCenter == null) {
        break missingId;
      }

      id = R.id.ll_detail_mask;
      LinearLayout llDetailMask = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMask == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time_hour;
      TextView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      TextView timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.time_second;
      TextView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_every_day;
      MarqueeTextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new DialogAwardProgressBinding((ConstraintLayout) rootView, consCenter, consDetail,
          consLast, consTitle, goToLive, itemAnchorOval, ivCenter, ivClose, ivTitleChestImg,
          llCenterTime, llDetailCenter, llDetailMask, llTime, llTitle, recycler, timeHour,
          timeMinute, timeSecond, tvCancel, tvEveryDay, tvTime, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_title is reported
    // with a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
