/*
 * Binds the dialog_party_task layout, a ConstraintLayout root with eleven required children. These
 * include shape-styled containers and views, a title image and title texts, a task detail text, a
 * go-to text, a cancel ShapeTextView and a placeholder view. Both inflate overloads create the
 * tree and delegate to bind. bind searches for each child by ID in declaration order and stops at
 * the first one missing, so a returned binding is complete. Callers style and fill the views
 * through the public final fields.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;

public final class DialogPartyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so any view class with this ID passes the lookup. Only its
   * presence is required.
   */
  @NonNull
  public final View bottomPleaseHolder;

  @NonNull
  public final TextView goTo;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final ShapeLinearLayout llCenter;

  @NonNull
  public final LinearLayout llTaskBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeView shapeViewBack;

  @NonNull
  public final TextView taskDetail;

  /**
   * This is a ShapeTextView, not a plain TextView, so the tv_cancel view in the layout must be
   * that class or a subclass. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * The constructor is private, so instances come only from bind, which passes every view only
   * after it is found.
   */
  private DialogPartyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPleaseHolder, @NonNull TextView goTo, @NonNull ImageView ivTitleImg,
      @NonNull ShapeLinearLayout llCenter, @NonNull LinearLayout llTaskBottom,
      @NonNull LinearLayout llTitle, @NonNull ShapeView shapeViewBack,
      @NonNull TextView taskDetail, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvTitleCount, @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.bottomPleaseHolder = bottomPleaseHolder;
    this.goTo = goTo;
    this.ivTitleImg = ivTitleImg;
    this.llCenter = llCenter;
    this.llTaskBottom = llTaskBottom;
    this.llTitle = llTitle;
    this.shapeViewBack = shapeViewBack;
    this.taskDetail = taskDetail;
    this.tvCancel = tvCancel;
    this.tvTitleCount = tvTitleCount;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and without a parent the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the dialog's root rather than the
    // parent. Any attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_party_task, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are eleven lookups, from bottom_please_holder to tv_title_detail, each storing its ID
    // in id first. A break therefore carries the ID of the first missing view, and none of the
    // later views are searched.
    missingId: {
      id = R.id.bottom_please_holder;
      View bottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPleaseHolder == null) {
        break missingId;
      }

      id = R.id.go_to;
      TextView goTo = ViewBindings.findChildViewById(rootView, id);
      if (goTo == null) {
        break missingId;
      }

      id = R.id.iv_title_img;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.ll_center;
      // A view with this ID whose class is not a ShapeLinearLayout causes ClassCastException here
      // rather than the missing-view error. The same holds for the other typed lookups below.
      ShapeLinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_task_bottom;
      LinearLayout llTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTaskBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.shape_view_back;
      ShapeView shapeViewBack = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewBack == null) {
        break missingId;
      }

      id = R.id.task_detail;
      TextView taskDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // This is reached only when all eleven views are found. The cast then requires the root to
      // be a ConstraintLayout.
      return new DialogPartyTaskBinding((ConstraintLayout) rootView, bottomPleaseHolder, goTo,
          ivTitleImg, llCenter, llTaskBottom, llTitle, shapeViewBack, taskDetail, tvCancel,
          tvTitleCount, tvTitleDetail);
    }
    // For example, if shape_view_back is missing, the first six lookups succeed, id stays at
    // R.id.shape_view_back, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
