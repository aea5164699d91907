/*
 * Wraps the view tree of the dialog_call_package layout in typed, non-null references. Twenty
 * children are found by ID, and the root ConstraintLayout is exposed both through getRoot and as
 * clRoot. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing tree to bind. Both routes end in bind, which searches for every child and only then
 * calls the private constructor. A binding therefore exists only when every view was found;
 * otherwise construction stops with an exception instead of leaving null fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class DialogCallPackageBinding implements ViewBinding {
  /**
   * Top of the tree; the same object is also published as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so clRoot and getRoot() are
   * the same object on every instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeConstraintLayout clStartCall;

  @NonNull
  public final ImageFilterView ivAvatarFemale;

  @NonNull
  public final ImageFilterView ivAvatarMale;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamondsBalance;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRememberCheck;

  @NonNull
  public final ShapeLinearLayout llTime;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextView tvCheckboxText;

  @NonNull
  public final TextView tvDiamondsBalance;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSavingTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslationSaving;

  /**
   * Only bind calls this, after each argument has passed its null check, which is what lets every
   * field be declared non-null.
   */
  private DialogCallPackageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeConstraintLayout clStartCall,
      @NonNull ImageFilterView ivAvatarFemale, @NonNull ImageFilterView ivAvatarMale,
      @NonNull ImageView ivCallIcon, @NonNull ImageView ivCheckbox, @NonNull ImageView ivClose,
      @NonNull ImageView ivDiamondsBalance, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutRememberCheck, @NonNull ShapeLinearLayout llTime,
      @NonNull PAGImageView pagView, @NonNull TextView tvCheckboxText,
      @NonNull TextView tvDiamondsBalance, @NonNull TextView tvDiscount, @NonNull TextView tvExtra,
      @NonNull TextView tvPrice, @NonNull TextView tvSavingTips, @NonNull TextView tvTime,
      @NonNull TextView tvTranslationSaving) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clRoot = clRoot;
    this.clStartCall = clStartCall;
    this.ivAvatarFemale = ivAvatarFemale;
    this.ivAvatarMale = ivAvatarMale;
    this.ivCallIcon = ivCallIcon;
    this.ivCheckbox = ivCheckbox;
    this.ivClose = ivClose;
    this.ivDiamondsBalance = ivDiamondsBalance;
    this.layoutPrice = layoutPrice;
    this.layoutRememberCheck = layoutRememberCheck;
    this.llTime = llTime;
    this.pagView = pagView;
    this.tvCheckboxText = tvCheckboxText;
    this.tvDiamondsBalance = tvDiamondsBalance;
    this.tvDiscount = tvDiscount;
    this.tvExtra = tvExtra;
    this.tvPrice = tvPrice;
    this.tvSavingTips = tvSavingTips;
    this.tvTime = tvTime;
    this.tvTranslationSaving = tvTranslationSaving;
  }

  /**
   * Returns the object bind received, already cast; no view is created or searched for here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * added to any view group; the caller must attach it.
   */
  @NonNull
  public static DialogCallPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static DialogCallPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching is
    // left to the lines below. The inflater then returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_call_package, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated, whose root must be a ConstraintLayout. A wrong root
   * type fails with ClassCastException at the cast, and a missing child fails with
   * NullPointerException naming its ID.
   */
  @NonNull
  public static DialogCallPackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, with id still
    // holding the ID that was being searched for.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root is cast only after btn_start is found. If btn_start is missing, the
      // NullPointerException is thrown first and this cast is never tried.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_start_call;
      ShapeConstraintLayout clStartCall = ViewBindings.findChildViewById(rootView, id);
      if (clStartCall == null) {
        break missingId;
      }

      id = R.id.iv_avatar_female;
      ImageFilterView ivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_male;
      ImageFilterView ivAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMale == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamonds_balance;
      ImageView ivDiamondsBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondsBalance == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_remember_check;
      LinearLayout layoutRememberCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutRememberCheck == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ShapeLinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_text;
      TextView tvCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxText == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_balance;
      TextView tvDiamondsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_saving_tips;
      TextView tvSavingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translation_saving;
      TextView tvTranslationSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationSaving == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast again for the rootView
      // field, giving the same object as clRoot.
      return new DialogCallPackageBinding((ConstraintLayout) rootView, btnStart, clRoot, clStartCall,
          ivAvatarFemale, ivAvatarMale, ivCallIcon, ivCheckbox, ivClose, ivDiamondsBalance,
          layoutPrice, layoutRememberCheck, llTime, pagView, tvCheckboxText, tvDiamondsBalance,
          tvDiscount, tvExtra, tvPrice, tvSavingTips, tvTime, tvTranslationSaving);
    }
    // Lookup order decides which view is reported. If both iv_close and tv_time are absent, the
    // break happens at iv_close, so a name of the form package:id/iv_close is the one shown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; nothing is returned on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
