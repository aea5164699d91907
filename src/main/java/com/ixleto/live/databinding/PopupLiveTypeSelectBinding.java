/*
 * Binds popup_live_type_select, a ConstraintLayout-rooted layout, to typed fields: a BarView,
 * check images and ShapeLinearLayout rows named for the private and public live types, a confirm
 * ShapeTextView, two text views and a WatchFeeGridSelectorView. inflate produces the view tree and
 * hands its root to bind. bind resolves each child by id and calls the private constructor only
 * when every one is present; otherwise it throws, naming the first absent id. clRoot and the
 * private rootView hold the same object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.live.WatchFeeGridSelectorView;

public final class PopupLiveTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvView;

  /**
   * Not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLiveTypePrivateCheck;

  @NonNull
  public final ImageView ivLiveTypePublicCheck;

  @NonNull
  public final ShapeLinearLayout llLiveTypePrivate;

  @NonNull
  public final ShapeLinearLayout llLiveTypePublic;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvLiveTypeSubtitle;

  @NonNull
  public final TextView tvPayRecord;

  @NonNull
  public final WatchFeeGridSelectorView watchFeeGridSelectorView;

  private PopupLiveTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivLiveTypePrivateCheck,
      @NonNull ImageView ivLiveTypePublicCheck, @NonNull ShapeLinearLayout llLiveTypePrivate,
      @NonNull ShapeLinearLayout llLiveTypePublic, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvLiveTypeSubtitle, @NonNull TextView tvPayRecord,
      @NonNull WatchFeeGridSelectorView watchFeeGridSelectorView) {
    this.rootView = rootView;
    this.bvView = bvView;
    this.clRoot = clRoot;
    this.ivLiveTypePrivateCheck = ivLiveTypePrivateCheck;
    this.ivLiveTypePublicCheck = ivLiveTypePublicCheck;
    this.llLiveTypePrivate = llLiveTypePrivate;
    this.llLiveTypePublic = llLiveTypePublic;
    this.tvConfirm = tvConfirm;
    this.tvLiveTypeSubtitle = tvLiveTypeSubtitle;
    this.tvPayRecord = tvPayRecord;
    this.watchFeeGridSelectorView = watchFeeGridSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the inflated root, not the parent, reaches bind. When
   * attachToParent is true, parent must be non-null, and addView attaches the view after
   * inflation.
   */
  @NonNull
  public static PopupLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine views are looked up in this order: bv_view, the private then public check images, the
   * private then public rows, tv_confirm, tv_live_type_subtitle, tv_pay_record and
   * watchFeeGridSelectorView. clRoot is the tenth field and comes from the root.
   */
  @NonNull
  public static PopupLiveTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_view;
      BarView bvView = ViewBindings.findChildViewById(rootView, id);
      if (bvView == null) {
        break missingId;
      }

      // This cast runs after bv_view is found. A root of another type throws ClassCastException
      // here, unless bv_view is already missing, in which case the missing-view exception is
      // thrown instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_live_type_private_check;
      ImageView ivLiveTypePrivateCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTypePrivateCheck == null) {
        break missingId;
      }

      id = R.id.iv_live_type_public_check;
      ImageView ivLiveTypePublicCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTypePublicCheck == null) {
        break missingId;
      }

      id = R.id.ll_live_type_private;
      ShapeLinearLayout llLiveTypePrivate = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTypePrivate == null) {
        break missingId;
      }

      id = R.id.ll_live_type_public;
      ShapeLinearLayout llLiveTypePublic = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTypePublic == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_live_type_subtitle;
      TextView tvLiveTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TextView tvPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecord == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so the layout must declare exactly
      // watchFeeGridSelectorView for the lookup to succeed.
      id = R.id.watchFeeGridSelectorView;
      WatchFeeGridSelectorView watchFeeGridSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (watchFeeGridSelectorView == null) {
        break missingId;
      }

      return new PopupLiveTypeSelectBinding((ConstraintLayout) rootView, bvView, clRoot,
          ivLiveTypePrivateCheck, ivLiveTypePublicCheck, llLiveTypePrivate, llLiveTypePublic,
          tvConfirm, tvLiveTypeSubtitle, tvPayRecord, watchFeeGridSelectorView);
    }
    // For example, if tv_confirm and tv_pay_record are both absent, the five earlier lookups pass
    // and the break leaves id at R.id.tv_confirm, so only tv_confirm is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
