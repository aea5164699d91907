/*
 * Gives typed access to the three children of the popup_select_image layout. inflate builds the
 * tree and passes it to bind, which finds each child by id and throws, naming the first absent id,
 * when any is missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llSelectAlbum;

  @NonNull
  public final LinearLayout llSelectCamera;

  private PopupSelectImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull LinearLayout llSelectAlbum, @NonNull LinearLayout llSelectCamera) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.llSelectAlbum = llSelectAlbum;
    this.llSelectCamera = llSelectCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent-typed layout parameters are built here; the view is attached only by the addView call
    // below.
    View root = inflater.inflate(R.layout.popup_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks to the throw with id still holding the failed id.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ll_select_album;
      LinearLayout llSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAlbum == null) {
        break missingId;
      }

      id = R.id.ll_select_camera;
      LinearLayout llSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCamera == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new PopupSelectImageBinding((LinearLayout) rootView, icClose, llSelectAlbum,
          llSelectCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
