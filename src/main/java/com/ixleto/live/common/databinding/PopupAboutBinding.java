/*
 * Turns an inflated popup_about tree into typed references to its edit field, back icon, save
 * button and count text. Both inflate overloads defer to bind, which resolves every view once and
 * in a fixed order. A binding is built only when all four are found, and each field keeps the
 * reference for the binding's lifetime.
 */
package com.ixleto.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;

import com.ixleto.live.common.R;

/**
 * Binding for R.layout.popup_about: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class PopupAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ShapeTextView spSave;

  @NonNull
  public final AppCompatTextView tvNum;

  private PopupAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etName, @NonNull AppCompatImageView icBack, @NonNull ShapeTextView spSave, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.etName = etName;
    this.icBack = icBack;
    this.spSave = spSave;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind. The parent, if any, only lends
    // its layout params.
    View root = inflater.inflate(R.layout.popup_about, parent, false);
    // Asking to attach with a null parent fails at this call, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAboutBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Each lookup overwrites id before searching, so breaking out keeps the id of the first view
    // not found. If et_name and ic_back exist but sp_save does not, id stays R.id.sp_save and
    // tv_num is not looked up.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.sp_save;
      // findChildViewById casts to the type of the variable it is assigned to. A view with this id
      // that is not a ShapeTextView throws ClassCastException here.
      ShapeTextView spSave = ViewBindings.findChildViewById(rootView, id);
      if (spSave == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PopupAboutBinding((ConstraintLayout) rootView, etName, icBack, spSave, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
