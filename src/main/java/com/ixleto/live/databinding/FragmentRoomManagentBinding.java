/*
 * Gives typed access to the fragment_room_managent layout, whose root is a LinearLayout holding
 * three RecyclerView children and three LinearLayout children. Callers inflate, optionally
 * attaching to a parent, and every path goes through bind. Bind resolves the six ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Fields are final and set once, so the binding reflects the tree as it was when
 * bound.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class FragmentRoomManagentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind; getRoot returns this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout memberLl;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final RecyclerView recyclerRoom;

  @NonNull
  public final RecyclerView recyclerUserOperation;

  @NonNull
  public final LinearLayout roomLl;

  @NonNull
  public final LinearLayout userOperationLl;

  private FragmentRoomManagentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberLl, @NonNull RecyclerView recyclerMember,
      @NonNull RecyclerView recyclerRoom, @NonNull RecyclerView recyclerUserOperation,
      @NonNull LinearLayout roomLl, @NonNull LinearLayout userOperationLl) {
    this.rootView = rootView;
    this.memberLl = memberLl;
    this.recyclerMember = recyclerMember;
    this.recyclerRoom = recyclerRoom;
    this.recyclerUserOperation = recyclerUserOperation;
    this.roomLl = roomLl;
    this.userOperationLl = userOperationLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomManagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomManagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attaching with
    // addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_room_managent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomManagentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides the report: with member_ll present and recycler_member absent, id holds
    // R.id.recycler_member and the message names it, even if later views are also missing.
    missingId: {
      id = R.id.member_ll;
      LinearLayout memberLl = ViewBindings.findChildViewById(rootView, id);
      if (memberLl == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.recycler_room;
      RecyclerView recyclerRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoom == null) {
        break missingId;
      }

      id = R.id.recycler_user_operation;
      RecyclerView recyclerUserOperation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserOperation == null) {
        break missingId;
      }

      id = R.id.room_ll;
      LinearLayout roomLl = ViewBindings.findChildViewById(rootView, id);
      if (roomLl == null) {
        break missingId;
      }

      id = R.id.user_operation_ll;
      LinearLayout userOperationLl = ViewBindings.findChildViewById(rootView, id);
      if (userOperationLl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentRoomManagentBinding((LinearLayout) rootView, memberLl, recyclerMember,
          recyclerRoom, recyclerUserOperation, roomLl, userOperationLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
