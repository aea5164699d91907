/*
 * Binds the adapter_honor_wall_num layout, whose root is a ShapeLinearLayout holding one TextView
 * item_honor_wall_num. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass it to bind. bind returns a binding with both views, or throws a NullPointerException
 * naming the id if the TextView is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class AdapterHonorWallNumBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemHonorWallNum;

  private AdapterHonorWallNumBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView itemHonorWallNum) {
    this.rootView = rootView;
    this.itemHonorWallNum = itemHonorWallNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHonorWallNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHonorWallNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.adapter_honor_wall_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHonorWallNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.item_honor_wall_num;
      // Only children below the root are searched; a null result sends control past the block to
      // the error report.
      TextView itemHonorWallNum = ViewBindings.findChildViewById(rootView, id);
      if (itemHonorWallNum == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterHonorWallNumBinding((ShapeLinearLayout) rootView, itemHonorWallNum);
    }
    // Reached only through the break above, with id still holding item_honor_wall_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
