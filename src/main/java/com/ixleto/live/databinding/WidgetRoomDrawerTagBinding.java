/*
 * Gives typed access to a room-state icon and its label from one small layout. inflate attaches
 * the layout to the caller's parent and then calls bind on that parent, which finds both children
 * by id. If either child is missing, bind throws instead of returning a partly filled binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetRoomDrawerTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRoomState;

  @NonNull
  public final TextView tvRoomState;

  private WidgetRoomDrawerTagBinding(@NonNull View rootView, @NonNull ImageView ivRoomState,
      @NonNull TextView tvRoomState) {
    this.rootView = rootView;
    this.ivRoomState = ivRoomState;
    this.tvRoomState = tvRoomState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomDrawerTagBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first and then the label. A break leaves id pointing at the one that
    // failed, and the message is built from it after the block.
    missingId: {
      id = R.id.iv_room_state;
      ImageView ivRoomState = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomState == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      return new WidgetRoomDrawerTagBinding(rootView, ivRoomState, tvRoomState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomDrawerTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the views there. That is why bind runs
    // on parent and getRoot later returns parent.
    inflater.inflate(R.layout.widget_room_drawer_tag, parent);
    return bind(parent);
  }
}
