/*
 * Binds the red-bag set row, whose root is a LinearLayout, to an ImageView, a TextView and the
 * root again as llContent. bind finds iv_diamond and tv_number among the root's descendants and
 * reuses the root for llContent, so a binding exists only when both IDs resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterRedBagSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * llContent and rootView receive the same object from bind, so changes through either reference
   * affect one view.
   */
  private AdapterRedBagSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull LinearLayout llContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.llContent = llContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedBagSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedBagSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView keeps the returned root as the inflated
    // row; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_red_bag_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedBagSetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The first and third arguments are both the root cast to LinearLayout; a layout whose root
      // is another type already fails at the llContent cast with ClassCastException.
      return new AdapterRedBagSetBinding((LinearLayout) rootView, ivDiamond, llContent, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
