/*
 * Holds typed references to the child views of the item_backpack_tool layout. The inflate
 * overloads load that layout and hand its root to bind, which resolves eight required children by
 * ID in a fixed order. bind builds an instance only when all eight are found and otherwise throws,
 * so callers never receive a partly filled binding.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

public final class ItemBackpackToolBinding implements ViewBinding {
  /**
   * Root view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ShapeLinearLayout llTag;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final SimpleMarqueeView tvName;

  @NonNull
  public final ShapeTextView tvSelect;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each child lookup has returned a view.
   */
  private ItemBackpackToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage,
      @NonNull ImageView ivTimeIcon, @NonNull ShapeLinearLayout llTag,
      @NonNull AppCompatTextView tvCount, @NonNull SimpleMarqueeView tvName,
      @NonNull ShapeTextView tvSelect, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.icImage = icImage;
    this.ivTimeIcon = ivTimeIcon;
    this.llTag = llTag;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; passing false keeps the returned view as the item
    // root instead of the parent. When attachToParent is true, addView adds the root afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_backpack_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackToolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view. With
    // tv_count absent, the lookups of cons_title through ll_tag succeed, id is left at
    // R.id.tv_count, and tv_name, tv_select and tv_time are never searched.
    missingId: {
      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      ShapeLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SimpleMarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemBackpackToolBinding((ConstraintLayout) rootView, consTitle, icImage,
          ivTimeIcon, llTag, tvCount, tvName, tvSelect, tvTime);
    }
    // Converts the int ID into its resource name so the exception text names the missing view, for
    // example ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
