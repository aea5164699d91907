/*
 * Gives typed access to the popup_room_kick_list layout: a user list, a Space, a BarView and a
 * LoadStateView under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind resolves user_recycler, v_line, widget_bar and widget_state in that order, and constructs
 * the holder only when all four are found. A tree inflated elsewhere can be passed straight to
 * bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.refresh.LoadStateView;

public final class PopupRoomKickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userRecycler;

  @NonNull
  public final Space vLine;

  @NonNull
  public final BarView widgetBar;

  @NonNull
  public final LoadStateView widgetState;

  private PopupRoomKickListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userRecycler, @NonNull Space vLine, @NonNull BarView widgetBar,
      @NonNull LoadStateView widgetState) {
    this.rootView = rootView;
    this.userRecycler = userRecycler;
    this.vLine = vLine;
    this.widgetBar = widgetBar;
    this.widgetState = widgetState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomKickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomKickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off in the inflater call so that it returns the inflated root rather than
    // parent. The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_room_kick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomKickListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.user_recycler;
      RecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      id = R.id.v_line;
      Space vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.widget_bar;
      BarView widgetBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBar == null) {
        break missingId;
      }

      id = R.id.widget_state;
      LoadStateView widgetState = ViewBindings.findChildViewById(rootView, id);
      if (widgetState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new PopupRoomKickListBinding((LinearLayout) rootView, userRecycler, vLine, widgetBar,
          widgetState);
    }
    // Example: a layout lacking widget_bar passes the first two checks and breaks with id set to
    // widget_bar, so the exception names that id and widget_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
