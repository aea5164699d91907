/*
 * Binds the five child views of the adapter_following_room_info layout under a LinearLayout root.
 * inflate creates the tree and hands it to bind, which finds each child by id in a fixed order and
 * builds an instance through the private constructor. The lookups match those of the plain
 * following row plus one extra for widget_id_view. A missing child makes bind throw, so every
 * field of a built instance is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterFollowingRoomInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ShapeableImageView followItemHead;

  @NonNull
  public final LevelChangeColorText followItemNickName;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final IdView widgetIdView;

  private AdapterFollowingRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ShapeableImageView followItemHead,
      @NonNull LevelChangeColorText followItemNickName, @NonNull UserLabelsView vUserLabel,
      @NonNull IdView widgetIdView) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.followItemHead = followItemHead;
    this.followItemNickName = followItemNickName;
    this.vUserLabel = vUserLabel;
    this.widgetIdView = widgetIdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters and stays
   * unattached.
   */
  @NonNull
  public static AdapterFollowingRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout parameters during inflation. Attaching is a separate addView
   * call, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterFollowingRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_following_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in declaration order, and the first absent child ends the search.
   */
  @NonNull
  public static AdapterFollowingRoomInfoBinding bind(@NonNull View rootView) {
    // id keeps the most recent id tried; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.follow_item_head;
      ShapeableImageView followItemHead = ViewBindings.findChildViewById(rootView, id);
      if (followItemHead == null) {
        break missingId;
      }

      id = R.id.follow_item_nickName;
      LevelChangeColorText followItemNickName = ViewBindings.findChildViewById(rootView, id);
      if (followItemNickName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all five children were found.
      id = R.id.widget_id_view;
      IdView widgetIdView = ViewBindings.findChildViewById(rootView, id);
      if (widgetIdView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterFollowingRoomInfoBinding((LinearLayout) rootView, avFv, followItemHead,
          followItemNickName, vUserLabel, widgetIdView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
