/*
 * Binds the adapter_room_background_diy layout, a ConstraintLayout root plus twelve required
 * children, to public final fields. Creation goes through inflate, which builds the tree, attaches
 * it to a parent only on request and passes the root to bind; bind can also wrap a root inflated
 * elsewhere. bind takes consTitle from the root itself and looks up every other view in a fixed
 * order, so the binding exists only when all of them are present, and the first absent one is
 * named in the exception.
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

import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;

public final class AdapterRoomBackgroundDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView ivCoverCenterTips;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ShapeImageView ivRemove;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvCoverState;

  /**
   * Typed as ImageView, so bind accepts only an ImageView or subclass under tv_delete.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsering;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Private; bind is the only caller and passes fourteen non-null views, with rootView and
   * consTitle being the same object.
   */
  private AdapterRoomBackgroundDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView ivCoverCenterTips,
      @NonNull ImageView ivMask, @NonNull ShapeImageView ivRemove, @NonNull ImageView ivTimeIcon,
      @NonNull ImageView ivUserBackground, @NonNull LinearLayout llTag,
      @NonNull TextView tvCoverState, @NonNull ImageView tvDelete, @NonNull TextView tvRenewal,
      @NonNull TextView tvTime, @NonNull TextView tvUsering, @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.ivCoverCenterTips = ivCoverCenterTips;
    this.ivMask = ivMask;
    this.ivRemove = ivRemove;
    this.ivTimeIcon = ivTimeIcon;
    this.ivUserBackground = ivUserBackground;
    this.llTag = llTag;
    this.tvCoverState = tvCoverState;
    this.tvDelete = tvDelete;
    this.tvRenewal = tvRenewal;
    this.tvTime = tvTime;
    this.tvUsering = tvUsering;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomBackgroundDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout width and height are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomBackgroundDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the root view itself comes back; addView runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_room_background_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomBackgroundDiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends either in the return or in a break; any break skips the constructor, so a
    // partly filled binding is never created.
    missingId: {
      // Taken from rootView by cast rather than by lookup, because findChildViewById only searches
      // below rootView; this cast is also what fails first when the root is not a
      // ConstraintLayout.
      ConstraintLayout consTitle = (ConstraintLayout) rootView;

      id = R.id.iv_cover_center_tips;
      ImageView ivCoverCenterTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverCenterTips == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      // The generic lookup casts implicitly to ShapeImageView, so a view of another class under
      // iv_remove throws ClassCastException here rather than yielding null.
      ShapeImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_background;
      ImageView ivUserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackground == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_cover_state;
      TextView tvCoverState = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverState == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_usering;
      TextView tvUsering = ViewBindings.findChildViewById(rootView, id);
      if (tvUsering == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // consTitle and the cast root are the same view, passed twice.
      return new AdapterRoomBackgroundDiyBinding((ConstraintLayout) rootView, consTitle,
          ivCoverCenterTips, ivMask, ivRemove, ivTimeIcon, ivUserBackground, llTag, tvCoverState,
          tvDelete, tvRenewal, tvTime, tvUsering, tvVipTips);
    }
    // Example: if only tv_usering is missing, ten lookups pass, id equals R.id.tv_usering, and the
    // message ends in ":id/tv_usering".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
