/*
 * Binds the adapter_how_play layout: inflate builds it and passes the root to bind. bind stores
 * the RelativeLayout root as both rootView and contect and looks up the two required children,
 * huan and image. If either is missing, bind throws a NullPointerException naming it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterHowPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contect;

  @NonNull
  public final RelativeLayout huan;

  @NonNull
  public final ImageView image;

  private AdapterHowPlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contect,
      @NonNull RelativeLayout huan, @NonNull ImageView image) {
    this.rootView = rootView;
    this.contect = contect;
    this.huan = huan;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHowPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets the layout root; attaching to a non-null parent happens
    // just below.
    View root = inflater.inflate(R.layout.adapter_how_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHowPlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // contect is the root itself, cast without a lookup, so it equals getRoot(); a root of
      // another type fails here with ClassCastException before any id is searched.
      RelativeLayout contect = (RelativeLayout) rootView;

      id = R.id.huan;
      RelativeLayout huan = ViewBindings.findChildViewById(rootView, id);
      if (huan == null) {
        break missingId;
      }

      // image is only searched for after huan was found, so with both absent the error names huan.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new AdapterHowPlayBinding((RelativeLayout) rootView, contect, huan, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
