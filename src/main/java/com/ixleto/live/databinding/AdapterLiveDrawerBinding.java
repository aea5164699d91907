/*
 * Binds the adapter_live_drawer layout: a RelativeLayout root whose descendants include image,
 * text, layout and several custom widget views, twelve of them looked up by id. The root itself is
 * also exposed a second time as relCenter. bind resolves the ids one by one in a fixed order and,
 * on the first miss, throws a NullPointerException naming that id. When every lookup succeeds, it
 * passes the root twice to the private constructor, once as rootView and once as relCenter. Both
 * inflate methods end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.RoomDrawerTagView;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.UserLabelsView;

public final class AdapterLiveDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveMark;

  @NonNull
  public final TextView livingCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final TextView nickName;

  /**
   * The same object as rootView: bind hands the root in for both parameters, so changes through
   * relCenter act on the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relCenter;

  @NonNull
  public final RoomFrameView roomFrame;

  @NonNull
  public final ImageView roomTag;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final InteractionTypeView widgetInteraction;

  @NonNull
  public final RoomDrawerTagView widgetState;

  @NonNull
  public final ListSubscriptView widgetSubscript;

  /**
   * Fourteen parameters, of which rootView and relCenter always receive the same instance from
   * bind.
   */
  private AdapterLiveDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveMark, @NonNull TextView livingCount, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoomType, @NonNull TextView nickName,
      @NonNull RelativeLayout relCenter, @NonNull RoomFrameView roomFrame,
      @NonNull ImageView roomTag, @NonNull ImageView userCover,
      @NonNull UserLabelsView vUserLabel, @NonNull InteractionTypeView widgetInteraction,
      @NonNull RoomDrawerTagView widgetState, @NonNull ListSubscriptView widgetSubscript) {
    this.rootView = rootView;
    this.ivLiveMark = ivLiveMark;
    this.livingCount = livingCount;
    this.llBottom = llBottom;
    this.llRoomType = llRoomType;
    this.nickName = nickName;
    this.relCenter = relCenter;
    this.roomFrame = roomFrame;
    this.roomTag = roomTag;
    this.userCover = userCover;
    this.vUserLabel = vUserLabel;
    this.widgetInteraction = widgetInteraction;
    this.widgetState = widgetState;
    this.widgetSubscript = widgetSubscript;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back and can serve as both rootView and
    // relCenter in bind. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_live_drawer, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recent lookup, so the error names the first missing view in this
    // sequence. For example, if nick_name and room_tag are both absent, the message names
    // nick_name.
    missingId: {
      id = R.id.iv_live_mark;
      ImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.living_count;
      TextView livingCount = ViewBindings.findChildViewById(rootView, id);
      if (livingCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_room_type;
      LinearLayout llRoomType = ViewBindings.findChildViewById(rootView, id);
      if (llRoomType == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // No lookup and no change to id, because relCenter is the root view itself. A
      // ClassCastException here means the root is not a RelativeLayout, and the missing-view
      // message can never name rel_center.
      RelativeLayout relCenter = (RelativeLayout) rootView;

      // Lookups continue after the root cast. The failure path below therefore still reports
      // whichever of the remaining ids is first absent.
      id = R.id.room_frame;
      RoomFrameView roomFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomFrame == null) {
        break missingId;
      }

      id = R.id.room_tag;
      ImageView roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.widget_interaction;
      InteractionTypeView widgetInteraction = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction == null) {
        break missingId;
      }

      id = R.id.widget_state;
      RoomDrawerTagView widgetState = ViewBindings.findChildViewById(rootView, id);
      if (widgetState == null) {
        break missingId;
      }

      id = R.id.widget_subscript;
      ListSubscriptView widgetSubscript = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubscript == null) {
        break missingId;
      }

      // relCenter appears twice: once as the root that getRoot returns, and once as the public
      // relCenter field.
      return new AdapterLiveDrawerBinding(relCenter, ivLiveMark, livingCount, llBottom, llRoomType,
          nickName, relCenter, roomFrame, roomTag, userCover, vUserLabel, widgetInteraction,
          widgetState, widgetSubscript);
    }
    // Converts the last assigned id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
