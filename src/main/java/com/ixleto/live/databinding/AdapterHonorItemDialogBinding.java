/*
 * Binds the adapter_honor_item_dialog layout, a ConstraintLayout root with eight required
 * children: four TextViews, an ImageView, a PAGImageView and two plain Views. Callers reach bind
 * either directly with an inflated root or through the inflate overloads, which never let the
 * inflater attach the layout itself. bind looks up the children in a fixed order and returns a
 * binding only if all eight are present. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first id not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class AdapterHonorItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView honorItemDetail;

  @NonNull
  public final TextView honorItemGetTime;

  @NonNull
  public final TextView honorItemGoTo;

  @NonNull
  public final ImageView honorItemIcon;

  @NonNull
  public final TextView honorItemName;

  @NonNull
  public final PAGImageView honorItemPag;

  @NonNull
  public final View placeHoldingView;

  @NonNull
  public final View shapeView;

  /**
   * Takes the views bind has already null-checked. placeHoldingView and shapeView are typed only
   * as View, so callers get no widget-specific methods on them.
   */
  private AdapterHonorItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView honorItemDetail, @NonNull TextView honorItemGetTime,
      @NonNull TextView honorItemGoTo, @NonNull ImageView honorItemIcon,
      @NonNull TextView honorItemName, @NonNull PAGImageView honorItemPag,
      @NonNull View placeHoldingView, @NonNull View shapeView) {
    this.rootView = rootView;
    this.honorItemDetail = honorItemDetail;
    this.honorItemGetTime = honorItemGetTime;
    this.honorItemGoTo = honorItemGoTo;
    this.honorItemIcon = honorItemIcon;
    this.honorItemName = honorItemName;
    this.honorItemPag = honorItemPag;
    this.placeHoldingView = placeHoldingView;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHonorItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHonorItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, addView below does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_honor_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHonorItemDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is updated before every lookup so the code after the block can report it. For example, if
    // honor_item_icon is missing, the three TextView lookups before it succeed, the message names
    // honor_item_icon, and the lookups after it never run.
    missingId: {
      id = R.id.honor_item_detail;
      TextView honorItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (honorItemDetail == null) {
        break missingId;
      }

      id = R.id.honor_item_get_time;
      TextView honorItemGetTime = ViewBindings.findChildViewById(rootView, id);
      if (honorItemGetTime == null) {
        break missingId;
      }

      id = R.id.honor_item_go_to;
      TextView honorItemGoTo = ViewBindings.findChildViewById(rootView, id);
      if (honorItemGoTo == null) {
        break missingId;
      }

      id = R.id.honor_item_icon;
      ImageView honorItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (honorItemIcon == null) {
        break missingId;
      }

      id = R.id.honor_item_name;
      TextView honorItemName = ViewBindings.findChildViewById(rootView, id);
      if (honorItemName == null) {
        break missingId;
      }

      id = R.id.honor_item_pag;
      PAGImageView honorItemPag = ViewBindings.findChildViewById(rootView, id);
      if (honorItemPag == null) {
        break missingId;
      }

      id = R.id.place_holding_view;
      // Plain View lookups still fail on null, so these two views are as mandatory as the typed
      // ones.
      View placeHoldingView = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldingView == null) {
        break missingId;
      }

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new AdapterHonorItemDialogBinding((ConstraintLayout) rootView, honorItemDetail,
          honorItemGetTime, honorItemGoTo, honorItemIcon, honorItemName, honorItemPag,
          placeHoldingView, shapeView);
    }
    // getResourceName gives the package-qualified name of the missing id, in the
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
