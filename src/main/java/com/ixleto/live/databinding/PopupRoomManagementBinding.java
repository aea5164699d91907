/*
 * Holds typed references to the popup_room_management layout: two LinearLayout sections and two
 * RecyclerViews under a LinearLayout root. inflate creates the tree, and bind resolves playing_ll,
 * recycler_playing, recycler_tool and tool_ll in that order, building the holder only when all
 * four are found. Because only references are stored, calling bind again on the same tree yields a
 * second holder over the same views.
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

public final class PopupRoomManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playingLl;

  @NonNull
  public final RecyclerView recyclerPlaying;

  @NonNull
  public final RecyclerView recyclerTool;

  @NonNull
  public final LinearLayout toolLl;

  private PopupRoomManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playingLl, @NonNull RecyclerView recyclerPlaying,
      @NonNull RecyclerView recyclerTool, @NonNull LinearLayout toolLl) {
    this.rootView = rootView;
    this.playingLl = playingLl;
    this.recyclerPlaying = recyclerPlaying;
    this.recyclerTool = recyclerTool;
    this.toolLl = toolLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.popup_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.playing_ll;
      LinearLayout playingLl = ViewBindings.findChildViewById(rootView, id);
      if (playingLl == null) {
        break missingId;
      }

      id = R.id.recycler_playing;
      RecyclerView recyclerPlaying = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaying == null) {
        break missingId;
      }

      id = R.id.recycler_tool;
      RecyclerView recyclerTool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTool == null) {
        break missingId;
      }

      id = R.id.tool_ll;
      LinearLayout toolLl = ViewBindings.findChildViewById(rootView, id);
      if (toolLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the layout's top
      // element is a LinearLayout.
      return new PopupRoomManagementBinding((LinearLayout) rootView, playingLl, recyclerPlaying,
          recyclerTool, toolLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
