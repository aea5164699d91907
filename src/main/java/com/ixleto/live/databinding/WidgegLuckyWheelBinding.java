/*
 * Binds the widgeg_lucky_wheel layout, an AvatarView and four ImageViews under a ConstraintLayout
 * root. The inflate overloads build the tree detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up the five ids in order and builds the binding only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The root itself
 * must be a ConstraintLayout, since bind casts it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgegLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final ImageView ivLuckyWheel;

  @NonNull
  public final ImageView ivWheelCenter;

  @NonNull
  public final ImageView ivWheelOut;

  @NonNull
  public final ImageView ivWheelTitle;

  /**
   * Every field is assigned from a value bind has already checked for null, so consumers can use
   * the fields without null checks.
   */
  private WidgegLuckyWheelBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView ivHead,
      @NonNull ImageView ivLuckyWheel, @NonNull ImageView ivWheelCenter,
      @NonNull ImageView ivWheelOut, @NonNull ImageView ivWheelTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLuckyWheel = ivLuckyWheel;
    this.ivWheelCenter = ivWheelCenter;
    this.ivWheelOut = ivWheelOut;
    this.ivWheelTitle = ivWheelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgegLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout attributes are not turned into
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgegLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the root's XML layout attributes
    // while returning the root itself, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.widgeg_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgegLuckyWheelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it identifies the failing view; e.g. a
    // layout that has the first three ids but lacks iv_wheel_out fails with R.id.iv_wheel_out.
    missingId: {
      id = R.id.iv_head;
      AvatarView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lucky_wheel;
      ImageView ivLuckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyWheel == null) {
        break missingId;
      }

      id = R.id.iv_wheel_center;
      ImageView ivWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelCenter == null) {
        break missingId;
      }

      id = R.id.iv_wheel_out;
      ImageView ivWheelOut = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelOut == null) {
        break missingId;
      }

      id = R.id.iv_wheel_title;
      ImageView ivWheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelTitle == null) {
        break missingId;
      }

      return new WidgegLuckyWheelBinding((ConstraintLayout) rootView, ivHead, ivLuckyWheel,
          ivWheelCenter, ivWheelOut, ivWheelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
