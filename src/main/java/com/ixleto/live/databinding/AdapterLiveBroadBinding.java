/*
 * Binds the adapter_live_broad layout, whose RelativeLayout root holds an ImageView, a
 * LinearLayout and a TextureView. inflate builds the tree and passes it to bind. bind resolves
 * cover, ll_center and remoteUserView in that order, and the first one missing ends the method
 * with a NullPointerException naming it. Every field is final and non-null once construction
 * returns.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterLiveBroadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * A TextureView, so whatever draws into it does so through its SurfaceTexture, which exists only
   * after the view is attached to a window.
   */
  @NonNull
  public final TextureView remoteUserView;

  private AdapterLiveBroadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull LinearLayout llCenter, @NonNull TextureView remoteUserView) {
    this.rootView = rootView;
    this.cover = cover;
    this.llCenter = llCenter;
    this.remoteUserView = remoteUserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveBroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. The parent is still passed so the
    // root receives matching LayoutParams.
    View root = inflater.inflate(R.layout.adapter_live_broad, parent, false);
    // addView runs on the parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveBroadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first missing view wins. If cover is present but ll_center and remoteUserView are both
    // gone, the message names ll_center.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // This resource id is spelled in camelCase, as remoteUserView, unlike the underscored ids
      // above it.
      id = R.id.remoteUserView;
      TextureView remoteUserView = ViewBindings.findChildViewById(rootView, id);
      if (remoteUserView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the getRoot return type.
      return new AdapterLiveBroadBinding((RelativeLayout) rootView, cover, llCenter,
          remoteUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
