/*
 * Binds the adapter_award_progress_item layout, rooted at a ConstraintLayout, to six child views:
 * three plain Views, an ImageView, a LinearLayout and a TextView. inflate creates the tree and
 * hands it to bind, which resolves each view by ID. bind stops at the first absent view and
 * reports it by resource name; otherwise it returns a binding whose fields and getRoot give direct
 * access without further lookups.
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

import com.ixleto.live.R;

public final class AdapterAwardProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemAnchorOval, itemView and itemView2 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View itemAnchorOval;

  @NonNull
  public final View itemView;

  @NonNull
  public final View itemView2;

  @NonNull
  public final ImageView ivTitleChestImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTime;

  private AdapterAwardProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemAnchorOval, @NonNull View itemView, @NonNull View itemView2,
      @NonNull ImageView ivTitleChestImg, @NonNull LinearLayout llTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemAnchorOval = itemAnchorOval;
    this.itemView = itemView;
    this.itemView2 = itemView2;
    this.ivTitleChestImg = ivTitleChestImg;
    this.llTitle = llTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAwardProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAwardProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is done by addView below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_award_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAwardProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first failure sets the reported
    // ID. An earlier absent view therefore hides any later absent ones from the message.
    missingId: {
      id = R.id.item_anchor_oval;
      View itemAnchorOval = ViewBindings.findChildViewById(rootView, id);
      if (itemAnchorOval == null) {
        break missingId;
      }

      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.item_view2;
      View itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.iv_title_chest_img;
      ImageView ivTitleChestImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChestImg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, matching getRoot's return type; any other root
      // type fails the cast.
      return new AdapterAwardProgressItemBinding((ConstraintLayout) rootView, itemAnchorOval,
          itemView, itemView2, ivTitleChestImg, llTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
