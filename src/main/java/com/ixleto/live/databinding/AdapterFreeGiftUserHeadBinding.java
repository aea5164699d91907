/*
 * Binds the two image views of the adapter_free_gift_user_head layout under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which looks up each child by id and
 * constructs the holder. A missing child makes bind throw, so both fields are non-null once an
 * instance exists.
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

public final class AdapterFreeGiftUserHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivSelectBack;

  private AdapterFreeGiftUserHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadView, @NonNull ImageView ivSelectBack) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivSelectBack = ivSelectBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static AdapterFreeGiftUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters; when attachToParent is true, it must be
   * non-null for the addView call.
   */
  @NonNull
  public static AdapterFreeGiftUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_free_gift_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_head_view and then iv_select_back. If the first is missing, the second is never
   * tried.
   */
  @NonNull
  public static AdapterFreeGiftUserHeadBinding bind(@NonNull View rootView) {
    // id records the last id tried, so the error message names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_select_back;
      ImageView ivSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBack == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new AdapterFreeGiftUserHeadBinding((ConstraintLayout) rootView, ivHeadView,
          ivSelectBack);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
