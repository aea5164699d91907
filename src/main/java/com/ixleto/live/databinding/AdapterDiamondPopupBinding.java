/*
 * Binds the adapter_diamond_popup layout, whose ConstraintLayout root holds an image, a text view
 * and a ShapeView from the com.hjq.shape library. The inflate overloads build the tree and
 * delegate to bind. bind resolves the three children by id and fails on the first one that is
 * absent. One of the four public fields is not a child at all: consBack is the root itself.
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

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;

public final class AdapterDiamondPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, as set in bind.
   */
  @NonNull
  public final ConstraintLayout consBack;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ShapeView shapeShowBack;

  private AdapterDiamondPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBack, @NonNull ImageView itemImg, @NonNull TextView itemText,
      @NonNull ShapeView shapeShowBack) {
    this.rootView = rootView;
    this.consBack = consBack;
    this.itemImg = itemImg;
    this.itemText = itemText;
    this.shapeShowBack = shapeShowBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiamondPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiamondPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, and attaching, if requested, happens through addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_diamond_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiamondPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // consBack is the root cast to ConstraintLayout, not a lookup, so no id is checked for it. A
      // root of another type fails here with ClassCastException before any child is searched.
      ConstraintLayout consBack = (ConstraintLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.shape_show_back;
      // The generic lookup is cast to ShapeView on assignment, so a differently typed view with
      // this id throws ClassCastException rather than breaking out.
      ShapeView shapeShowBack = ViewBindings.findChildViewById(rootView, id);
      if (shapeShowBack == null) {
        break missingId;
      }

      // The root is cast a second time here, so both constructor arguments are the same view.
      return new AdapterDiamondPopupBinding((ConstraintLayout) rootView, consBack, itemImg,
          itemText, shapeShowBack);
    }
    // Only the three child lookups can lead here, so the reported name is always one of item_img,
    // item_text or shape_show_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
