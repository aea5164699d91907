/*
 * Holds typed references to the views of the dialog_room_frame layout: a close image, an image
 * named ivWhat, an XRecyclerView list, and empty and loading views, all under a LinearLayout root.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each child by
 * id and constructs the holder only when every one is found. Callers then reach the views through
 * the public final fields and getRoot.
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
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.refresh.EmptyView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class DialogRoomFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveImageView ivClose;

  @NonNull
  public final ImageView ivWhat;

  @NonNull
  public final XRecyclerView rvRoomFrame;

  @NonNull
  public final EmptyView vEmpty;

  @NonNull
  public final LoadingView vLoading;

  private DialogRoomFrameBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveImageView ivClose, @NonNull ImageView ivWhat,
      @NonNull XRecyclerView rvRoomFrame, @NonNull EmptyView vEmpty,
      @NonNull LoadingView vLoading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWhat = ivWhat;
    this.rvRoomFrame = rvRoomFrame;
    this.vEmpty = vEmpty;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToParent is false; the root is
    // added by hand below. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the id last tried. For example, if iv_close is found but iv_what is not, the exception names
    // iv_what and the last three lookups never run.
    missingId: {
      id = R.id.iv_close;
      AdaptiveImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.rv_room_frame;
      XRecyclerView rvRoomFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomFrame == null) {
        break missingId;
      }

      id = R.id.v_empty;
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_loading;
      LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogRoomFrameBinding((LinearLayout) rootView, ivClose, ivWhat, rvRoomFrame,
          vEmpty, vLoading);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
