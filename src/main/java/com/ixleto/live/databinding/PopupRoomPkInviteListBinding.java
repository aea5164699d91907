/*
 * Gives typed, non-null handles to the views of the popup_room_pk_invite_list layout. Inflating
 * goes through bind, which searches for nine required children by id in a fixed order. It then
 * passes them with the root to a private constructor. The first child not found stops the search,
 * and bind throws a NullPointerException that names it, so callers never see a partly filled
 * binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupRoomPkInviteListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView friendsEmpty;

  @NonNull
  public final RecyclerView recyclerFriendsView;

  @NonNull
  public final RecyclerView recyclerRoomView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after checking every argument, so the constructor itself stores
   * references without checks.
   */
  private PopupRoomPkInviteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull View bottom, @NonNull ImageView btnWhat, @NonNull RelativeLayout emptyView,
      @NonNull TextView friendsEmpty, @NonNull RecyclerView recyclerFriendsView,
      @NonNull RecyclerView recyclerRoomView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottom = bottom;
    this.btnWhat = btnWhat;
    this.emptyView = emptyView;
    this.friendsEmpty = friendsEmpty;
    this.recyclerFriendsView = recyclerFriendsView;
    this.recyclerRoomView = recyclerRoomView;
    this.refreshView = refreshView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params; attaching stays manual below so that
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_room_pk_invite_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkInviteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if bg through recycler_room_view are all found but refresh_view is not, id ends
    // as R.id.refresh_view after seven good lookups, and text is never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_what;
      ImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.friends_empty;
      TextView friendsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (friendsEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_friends_view;
      RecyclerView recyclerFriendsView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsView == null) {
        break missingId;
      }

      id = R.id.recycler_room_view;
      RecyclerView recyclerRoomView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout this cast throws ClassCastException rather than the
      // missing-view exception.
      return new PopupRoomPkInviteListBinding((LinearLayout) rootView, bg, bottom, btnWhat,
          emptyView, friendsEmpty, recyclerFriendsView, recyclerRoomView, refreshView, text);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
