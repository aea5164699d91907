/*
 * Binds the live header layout. inflate merges the layout's views into a parent the caller
 * supplies, and bind looks up thirteen required views by ID under that root before building the
 * binding. The root the binding stores is the parent itself, so getRoot returns the container
 * passed in, not a view the layout created. A missing ID stops the lookups at that point and
 * produces a NullPointerException that names the resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class WidgetLiveHeaderBinding implements ViewBinding {
  /**
   * Set to the view bind was called on; through inflate that is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final ConstraintLayout avCl;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AdaptiveImageView bgImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AddFollowView pagView;

  @NonNull
  public final RelativeLayout recyclerRl;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final MarqueeTextView tvNickname;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private WidgetLiveHeaderBinding(@NonNull View rootView, @NonNull AvatarView avAvatar,
      @NonNull ConstraintLayout avCl, @NonNull AvatarFrameView avFv, @NonNull AdaptiveImageView bgImg,
      @NonNull LinearLayout llTitle, @NonNull AddFollowView pagView,
      @NonNull RelativeLayout recyclerRl, @NonNull RecyclerView rvRecycler,
      @NonNull MarqueeTextView tvNickname, @NonNull TextView tvRoomType, @NonNull TextView tvTime,
      @NonNull TextView tvUserCount, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.avCl = avCl;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.llTitle = llTitle;
    this.pagView = pagView;
    this.recyclerRl = recyclerRl;
    this.rvRecycler = rvRecycler;
    this.tvNickname = tvNickname;
    this.tvRoomType = tvRoomType;
    this.tvTime = tvTime;
    this.tvUserCount = tvUserCount;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a parent that must not be null, because the two-argument inflate attaches the layout's
   * views straight into it and the parent then serves as the binding's root.
   */
  @NonNull
  public static WidgetLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not used; after this call the layout's views are already children of
    // parent.
    inflater.inflate(R.layout.widget_live_header, parent);
    // Lookups run against parent, so they search all of its descendants, including views that were
    // there before.
    return bind(parent);
  }

  /**
   * Tries the thirteen IDs in a fixed order and stops at the first absent one; id keeps that value
   * so the message below can name it.
   */
  @NonNull
  public static WidgetLiveHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the return, so the code after the block runs only when a lookup came back
    // null.
    missingId: {
      id = R.id.av_avatar;
      AvatarView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.av_cl;
      ConstraintLayout avCl = ViewBindings.findChildViewById(rootView, id);
      if (avCl == null) {
        break missingId;
      }

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      AdaptiveImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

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

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MarqueeTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new WidgetLiveHeaderBinding(rootView, avAvatar, avCl, avFv, bgImg, llTitle, pagView,
          recyclerRl, rvRecycler, tvNickname, tvRoomType, tvTime, tvUserCount, vUserLabel);
    }
    // For example, if av_avatar is present but av_cl is missing, id is R.id.av_cl and
    // getResourceName yields a name ending in "id/av_cl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
