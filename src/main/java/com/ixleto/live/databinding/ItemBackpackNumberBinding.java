/*
 * Holds typed references to the child views of the item_backpack_number layout, so callers need
 * not look them up again. Both inflate overloads load the layout and pass its root to bind. bind
 * finds each required child by ID and calls the constructor only after all of them are found, so a
 * returned instance has every field set.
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
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

public final class ItemBackpackNumberBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which narrows the
   * return type to ConstraintLayout.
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
  public final TextView tvChick;

  @NonNull
  public final SimpleMarqueeView tvName;

  @NonNull
  public final ShapeTextView tvSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsering;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * none of the fields can then be null.
   */
  private ItemBackpackNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage,
      @NonNull ImageView ivTimeIcon, @NonNull ShapeLinearLayout llTag, @NonNull TextView tvChick,
      @NonNull SimpleMarqueeView tvName, @NonNull ShapeTextView tvSelect, @NonNull TextView tvTime,
      @NonNull TextView tvUsering) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.icImage = icImage;
    this.ivTimeIcon = ivTimeIcon;
    this.llTag = llTag;
    this.tvChick = tvChick;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
    this.tvUsering = tvUsering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the parent only
    // supplies layout params and the inflater returns the item root rather than the parent.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backpack_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so leaving this block by break keeps id at
    // the first view not found, and later IDs are not searched. If cons_title and ic_image are
    // found but iv_time_icon is not, id ends as R.id.iv_time_icon.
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

      id = R.id.tv_chick;
      TextView tvChick = ViewBindings.findChildViewById(rootView, id);
      if (tvChick == null) {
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

      id = R.id.tv_usering;
      TextView tvUsering = ViewBindings.findChildViewById(rootView, id);
      if (tvUsering == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast needs the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemBackpackNumberBinding((ConstraintLayout) rootView, consTitle, icImage,
          ivTimeIcon, llTag, tvChick, tvName, tvSelect, tvTime, tvUsering);
    }
    // Turns the failing int ID into its resource name for the message, so a missing tv_usering
    // gives text ending in id/tv_usering.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
