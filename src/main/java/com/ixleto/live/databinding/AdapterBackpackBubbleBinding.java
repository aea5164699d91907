/*
 * Binds the adapter_backpack_bubble layout, rooted at a ConstraintLayout, to ten child views.
 * These are ImageViews, TextViews, a ShapeLinearLayout, a ShapeTextView and a SimpleMarqueeView.
 * Both inflate overloads create the tree and delegate to bind, which requires all ten IDs to
 * resolve before it calls the private constructor. A single absent view makes bind throw a
 * NullPointerException carrying that view's resource name, so bind never returns a partly bound
 * instance.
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

public final class AdapterBackpackBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final ImageView ivNotGetIt;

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

  private AdapterBackpackBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage,
      @NonNull ImageView ivNotGetIt, @NonNull ImageView ivTimeIcon,
      @NonNull ShapeLinearLayout llTag, @NonNull TextView tvChick,
      @NonNull SimpleMarqueeView tvName, @NonNull ShapeTextView tvSelect,
      @NonNull TextView tvTime, @NonNull TextView tvUsering) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.icImage = icImage;
    this.ivNotGetIt = ivNotGetIt;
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
  public static AdapterBackpackBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, leaving the root without
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackpackBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while still
    // returning the root itself. addView then attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_backpack_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackpackBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Ten checks run in field order from cons_title to tv_usering, and id is overwritten before
    // each search, so after a break it names the first failure. For instance, if ivNotGetIt is
    // absent, consTitle and icImage have already been found, the message names iv_not_get_it, and
    // the last seven are never searched.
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

      id = R.id.iv_not_get_it;
      ImageView ivNotGetIt = ViewBindings.findChildViewById(rootView, id);
      if (ivNotGetIt == null) {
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

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new AdapterBackpackBubbleBinding((ConstraintLayout) rootView, consTitle, icImage,
          ivNotGetIt, ivTimeIcon, llTag, tvChick, tvName, tvSelect, tvTime, tvUsering);
    }
    // getResourceName converts the integer ID into a readable resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
