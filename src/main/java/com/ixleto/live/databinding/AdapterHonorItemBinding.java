/*
 * Binds the adapter_honor_item layout, a LinearLayout root that must contain an AppCompatImageView
 * image_icon and a PAGImageView pag_view. bind resolves image_icon first and pag_view second, and
 * fails with a NullPointerException naming the first id it could not find. The itemHonorBack field
 * is the root itself rather than a separate child, so getRoot() and itemHonorBack return the same
 * object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class AdapterHonorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayout itemHonorBack;

  @NonNull
  public final PAGImageView pagView;

  private AdapterHonorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull LinearLayout itemHonorBack,
      @NonNull PAGImageView pagView) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.itemHonorBack = itemHonorBack;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHonorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides LayoutParams;
    // attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.adapter_honor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHonorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById only searches below rootView and would
      // never return the root. This cast runs once image_icon is found, and it throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout itemHonorBack = (LinearLayout) rootView;

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as itemHonorBack.
      return new AdapterHonorItemBinding((LinearLayout) rootView, imageIcon, itemHonorBack, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
