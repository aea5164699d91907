/*
 * Binds the adapter_party_task layout, whose root is a ShapeLinearLayout, to seven typed child
 * references. inflate creates the tree and passes it to bind. bind checks each of the seven IDs in
 * turn and builds the binding only when all are present. getRoot returns the root for the caller
 * to place. The fields are final, so a binding never switches to another tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class AdapterPartyTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as ShapeLinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView goToRouter;

  @NonNull
  public final ImageView itemDetailImg;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final TextView tvRewardCount;

  private AdapterPartyTaskBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView goToRouter, @NonNull ImageView itemDetailImg, @NonNull ImageView itemImg,
      @NonNull ImageView ivBeans, @NonNull TextView taskProgress,
      @NonNull MarqueeTextView tvContent, @NonNull TextView tvRewardCount) {
    this.rootView = rootView;
    this.goToRouter = goToRouter;
    this.itemDetailImg = itemDetailImg;
    this.itemImg = itemImg;
    this.ivBeans = ivBeans;
    this.taskProgress = taskProgress;
    this.tvContent = tvContent;
    this.tvRewardCount = tvRewardCount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the root while
    // adding stays under this method's control. Adding happens only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_party_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any of the seven checks skips the return below. Because id is updated just
    // before each lookup, it names the first missing view in the order go_to_router through
    // tv_reward_count.
    missingId: {
      id = R.id.go_to_router;
      TextView goToRouter = ViewBindings.findChildViewById(rootView, id);
      if (goToRouter == null) {
        break missingId;
      }

      id = R.id.item_detail_img;
      ImageView itemDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailImg == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.task_progress;
      TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast to ShapeLinearLayout throws
      // ClassCastException if the root view is of another type.
      return new AdapterPartyTaskBinding((ShapeLinearLayout) rootView, goToRouter, itemDetailImg,
          itemImg, ivBeans, taskProgress, tvContent, tvRewardCount);
    }
    // Converts the numeric ID saved before the break into its resource name, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
