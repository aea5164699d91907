/*
 * Wraps the adapter_room_banner_abs layout by inflating it, finding four child views by id and
 * holding them with the root in final fields. inflate builds the view tree and passes its root to
 * bind, which does every lookup. Callers then use the public fields for the children and getRoot
 * for the root. If the layout lacks any of these ids, bind throws and returns nothing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class AdapterRoomBannerAbsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemBanner;

  @NonNull
  public final PAGImageView itemBannerPag;

  @NonNull
  public final View itemView;

  @NonNull
  public final View roomItemRed;

  private AdapterRoomBannerAbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemBanner, @NonNull PAGImageView itemBannerPag,
      @NonNull View itemView, @NonNull View roomItemRed) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
    this.itemBannerPag = itemBannerPag;
    this.itemView = itemView;
    this.roomItemRed = roomItemRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomBannerAbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomBannerAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater build the root's layout params, while false keeps it
    // unattached so addView below decides attachment. Passing attachToParent true with a null
    // parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_room_banner_abs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomBannerAbsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the first absent id is
    // reported. For example, if item_banner is found but item_banner_pag is not, id still holds
    // R.id.item_banner_pag when control reaches the code after the block.
    missingId: {
      id = R.id.item_banner;
      ShapeableImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.item_banner_pag;
      PAGImageView itemBannerPag = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerPag == null) {
        break missingId;
      }

      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.room_item_red;
      View roomItemRed = ViewBindings.findChildViewById(rootView, id);
      if (roomItemRed == null) {
        break missingId;
      }

      // This line is reached only when all four lookups are non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterRoomBannerAbsBinding((ConstraintLayout) rootView, itemBanner, itemBannerPag,
          itemView, roomItemRed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
