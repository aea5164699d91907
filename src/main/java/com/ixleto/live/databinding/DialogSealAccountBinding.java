/*
 * Binds the dialog_seal_account layout: a LinearLayout root with three AppCompatTextView fields
 * (tvAccountException, tvAppeal and tvContent) and a ShapeTextView named tvConfirm. The inflate
 * overloads build the tree, and bind resolves the four children, returning a holder only when all
 * of them exist.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class DialogSealAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAccountException;

  @NonNull
  public final AppCompatTextView tvAppeal;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogSealAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAccountException, @NonNull AppCompatTextView tvAppeal,
      @NonNull ShapeTextView tvConfirm, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvAccountException = tvAccountException;
    this.tvAppeal = tvAppeal;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSealAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the explicit addView below does the attaching. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_seal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSealAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and breaking out keeps the id of the first missing view. For
    // example, a layout without tv_appeal reports tv_appeal and skips the tvConfirm and tv_content
    // lookups.
    missingId: {
      id = R.id.tv_account_exception;
      AppCompatTextView tvAccountException = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountException == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      AppCompatTextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camel case (tvConfirm), so the layout must use that
      // exact name for the lookup to succeed.
      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached once all four views were found; a root that is not a LinearLayout fails the cast.
      return new DialogSealAccountBinding((LinearLayout) rootView, tvAccountException, tvAppeal,
          tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
