/*
 * Holds typed references to the child views of the item_backpack_tool_discount layout. Loading
 * goes through inflate, which passes the root to bind. bind looks up seven required children in
 * order, and either builds the binding from all of them or throws on the first one it cannot find.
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
import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class ItemBackpackToolDiscountBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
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
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it passes views that were all found.
   */
  private ItemBackpackToolDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage,
      @NonNull ImageView ivTimeIcon, @NonNull ShapeLinearLayout llTag,
      @NonNull AppCompatTextView tvCount, @NonNull MarqueeTextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.icImage = icImage;
    this.ivTimeIcon = ivTimeIcon;
    this.llTag = llTag;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackToolDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackToolDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // call below. That call fails on a null parent, so attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.item_backpack_tool_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackToolDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up, so a break carries the failing ID
    // out of the block. For example, if ll_tag is missing, id holds R.id.ll_tag and tv_count,
    // tv_name and tv_time are not checked.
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
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemBackpackToolDiscountBinding((ConstraintLayout) rootView, consTitle, icImage,
          ivTimeIcon, llTag, tvCount, tvName, tvTime);
    }
    // The resource name, for example one ending in id/tv_name, makes the exception message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
