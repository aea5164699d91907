/*
 * Gives typed access to a frame drawn either as a plain image or as a PAGImageView from one
 * layout. inflate puts the layout's views into the caller's parent, and bind then looks up both
 * children by id on that parent. The instance exists only when both are present; otherwise bind
 * throws and names the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetRoomFramelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView frameImg;

  @NonNull
  public final PAGImageView framePag;

  private WidgetRoomFramelBinding(@NonNull View rootView, @NonNull ImageView frameImg,
      @NonNull PAGImageView framePag) {
    this.rootView = rootView;
    this.frameImg = frameImg;
    this.framePag = framePag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomFramelBinding bind(@NonNull View rootView) {
    int id;
    // frame_img is checked before frame_pag. The break carries the failing id out of the block, so
    // the error names the first view that could not be found.
    missingId: {
      id = R.id.frame_img;
      ImageView frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.frame_pag;
      PAGImageView framePag = ViewBindings.findChildViewById(rootView, id);
      if (framePag == null) {
        break missingId;
      }

      return new WidgetRoomFramelBinding(rootView, frameImg, framePag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomFramelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and bind searches parent's descendants, so the returned
    // root is the caller's own container.
    inflater.inflate(R.layout.widget_room_framel, parent);
    return bind(parent);
  }
}
