/*
 * Gives typed access to the room header, a layout with eleven required child views: back button,
 * room image and frame, name marquee, id and user-count texts, a follow view, and a recycler with
 * its wrapper. inflate attaches the layout to the caller's parent and passes that parent to bind.
 * bind resolves every child by id in a fixed order and stops at the first one that is missing,
 * throwing with that id's name. A returned instance therefore has all eleven fields set, and these
 * references stay fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class WidgetRoomHeaderBinding implements ViewBinding {
  /**
   * Root for getRoot. Through inflate this is the caller's parent, so code that removes or
   * re-parents getRoot affects that container, not just the header.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout avCl;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AddFollowView pagView;

  @NonNull
  public final RelativeLayout recyclerRl;

  @NonNull
  public final RoomFrameView roomFrame;

  @NonNull
  public final AppCompatTextView roomId;

  @NonNull
  public final AppCompatImageView roomImg;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final MarqueeTextView tvRoomName;

  @NonNull
  public final TextView tvUserCount;

  private WidgetRoomHeaderBinding(@NonNull View rootView, @NonNull ConstraintLayout avCl,
      @NonNull ImageView ivHeadBack, @NonNull LinearLayout llTitle, @NonNull AddFollowView pagView,
      @NonNull RelativeLayout recyclerRl, @NonNull RoomFrameView roomFrame,
      @NonNull AppCompatTextView roomId, @NonNull AppCompatImageView roomImg,
      @NonNull RecyclerView rvRecycler, @NonNull MarqueeTextView tvRoomName,
      @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.avCl = avCl;
    this.ivHeadBack = ivHeadBack;
    this.llTitle = llTitle;
    this.pagView = pagView;
    this.recyclerRl = recyclerRl;
    this.roomFrame = roomFrame;
    this.roomId = roomId;
    this.roomImg = roomImg;
    this.rvRecycler = rvRecycler;
    this.tvRoomName = tvRoomName;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups follow the constructor's parameter order, and each one stores its id
    // before searching. The first null result jumps past the return with that id kept. For
    // example, if room_frame and tv_user_count are both absent, the lookups for av_cl through
    // recycler_rl succeed, id equals R.id.room_frame at the break, and only room_frame is
    // reported. Adding a required view means adding a step here, a field, and a constructor
    // argument in the same position.
    missingId: {
      id = R.id.av_cl;
      ConstraintLayout avCl = ViewBindings.findChildViewById(rootView, id);
      if (avCl == null) {
        break missingId;
      }

      id = R.id.iv_head_back;
      ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The view with id pag_view must be an AddFollowView, because the result is assigned to that
      // type. A different widget type under this id fails with a cast error instead of the
      // missing-view message.
      id = R.id.pag_view;
      AddFollowView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recycler_rl;
      RelativeLayout recyclerRl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRl == null) {
        break missingId;
      }

      id = R.id.room_frame;
      RoomFrameView roomFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomFrame == null) {
        break missingId;
      }

      id = R.id.room_id;
      AppCompatTextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_img;
      AppCompatImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_roomName;
      MarqueeTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // This point is reached only after all eleven lookups return non-null, which keeps every
      // @NonNull field actually non-null.
      return new WidgetRoomHeaderBinding(rootView, avCl, ivHeadBack, llTitle, pagView, recyclerRl,
          roomFrame, roomId, roomImg, rvRecycler, tvRoomName, tvUserCount);
    }
    // getResourceName maps the failing int id to a "package:type/entry" name, so the message shows
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message "parent"
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the header views to it. bind then searches
    // parent's descendants, so getRoot returns the caller's container.
    inflater.inflate(R.layout.widget_room_header, parent);
    return bind(parent);
  }
}
