/*
 * Resolves the seven views of dialog_complete_gender into typed final fields. These are two
 * ConstraintLayout option groups, each paired with an image and a mark image, plus a submit text
 * view. Both inflate overloads go through bind, which can also be called on a tree inflated
 * elsewhere. The fields are set once in the private constructor and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Binding for R.layout.dialog_complete_gender: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class DialogCompleteGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the man option. Its image and mark are looked up from the root, not from inside
   * this view, so they are separate references.
   */
  @NonNull
  public final ConstraintLayout manSelect;

  @NonNull
  public final AppCompatImageView manSelectImg;

  @NonNull
  public final AppCompatImageView manSelectMark;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final ConstraintLayout womanSelect;

  @NonNull
  public final AppCompatImageView womanSelectImg;

  @NonNull
  public final AppCompatImageView womanSelectMark;

  /**
   * The constructor is private, so instances come only from bind, after each reference has been
   * checked for null.
   */
  private DialogCompleteGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout manSelect, @NonNull AppCompatImageView manSelectImg, @NonNull AppCompatImageView manSelectMark, @NonNull AppCompatTextView tvSubmit, @NonNull ConstraintLayout womanSelect, @NonNull AppCompatImageView womanSelectImg, @NonNull AppCompatImageView womanSelectMark) {
    this.rootView = rootView;
    this.manSelect = manSelect;
    this.manSelectImg = manSelectImg;
    this.manSelectMark = manSelectMark;
    this.tvSubmit = tvSubmit;
    this.womanSelect = womanSelect;
    this.womanSelectImg = womanSelectImg;
    this.womanSelectMark = womanSelectMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false only shapes the root's layout params. Passing true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogCompleteGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind to search.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_complete_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteGenderBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so one call reports only one
    // missing id. For example, if man_select and man_select_img are found but man_select_mark is
    // not, id still holds R.id.man_select_mark when control leaves the block.
    missingId: {
      id = R.id.man_select;
      ConstraintLayout manSelect = ViewBindings.findChildViewById(rootView, id);
      if (manSelect == null) {
        break missingId;
      }

      id = R.id.man_select_img;
      AppCompatImageView manSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (manSelectImg == null) {
        break missingId;
      }

      id = R.id.man_select_mark;
      AppCompatImageView manSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (manSelectMark == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.woman_select;
      ConstraintLayout womanSelect = ViewBindings.findChildViewById(rootView, id);
      if (womanSelect == null) {
        break missingId;
      }

      id = R.id.woman_select_img;
      AppCompatImageView womanSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectImg == null) {
        break missingId;
      }

      id = R.id.woman_select_mark;
      AppCompatImageView womanSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectMark == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast assumes the layout's
      // top view is a ConstraintLayout.
      return new DialogCompleteGenderBinding((ConstraintLayout) rootView, manSelect, manSelectImg, manSelectMark, tvSubmit, womanSelect, womanSelectImg, womanSelectMark);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the exception
    // text, for example an entry of man_select_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
