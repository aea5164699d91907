/*
 * Binds the adapter_my_room_list layout, whose ConstraintLayout root holds one included
 * sub-layout. bind finds that sub-layout's root by ID and passes it to LayoutUserRoomBinding.bind.
 * The nested binding is stored as layoutRoom, so the included views are reached through
 * layoutRoom, not as fields of this class.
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

import com.ixleto.live.R;

public final class AdapterMyRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutUserRoomBinding layoutRoom;

  private AdapterMyRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserRoomBinding layoutRoom) {
    this.rootView = rootView;
    this.layoutRoom = layoutRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_my_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_room;
      // Typed as plain View because it serves only as the root handed to the nested bind.
      View layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates out of this method unchanged.
      LayoutUserRoomBinding binding_layoutRoom = LayoutUserRoomBinding.bind(layoutRoom);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new AdapterMyRoomListBinding((ConstraintLayout) rootView, binding_layoutRoom);
    }
    // Only layout_room can be reported here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
