/*
 * Binds the adapter_home_live_item layout, a LinearLayout list row, to twelve typed fields
 * covering the cover image, room and live markers, labels, user count, nick name and three custom
 * widgets for interaction, state and subscript. inflate produces the view tree and passes it to
 * bind. bind looks up the twelve children in field order beneath the root. Only when all are
 * present does it cast the root and construct the binding; the first absent id ends the search
 * with an exception naming it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.StateView;
import com.ixleto.live.widget.UserLabelsView;

/**
 * Immutable after construction: the constructor is private and only bind creates instances, so
 * every field is non-null once a binding exists.
 */
public final class AdapterHomeLiveItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout to match the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever widget type carries bottom_bg in the layout is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView ivLiveMark;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayout labelLl;

  /**
   * R.id values are shared across the app, so nick_name here resolves to the same int as the
   * nick_name used by the other row layouts.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView roomTag;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final InteractionTypeView widgetInteraction;

  @NonNull
  public final StateView widgetState;

  @NonNull
  public final ListSubscriptView widgetSubscript;

  private AdapterHomeLiveItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomBg,
      @NonNull ImageView ivLiveMark, @NonNull ImageView ivRoomType,
      @NonNull LinearLayout labelLl, @NonNull TextView nickName, @NonNull ImageView roomTag,
      @NonNull TextView tvUserNum, @NonNull ImageView userCover,
      @NonNull UserLabelsView vUserLabel, @NonNull InteractionTypeView widgetInteraction,
      @NonNull StateView widgetState, @NonNull ListSubscriptView widgetSubscript) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ivLiveMark = ivLiveMark;
    this.ivRoomType = ivRoomType;
    this.labelLl = labelLl;
    this.nickName = nickName;
    this.roomTag = roomTag;
    this.tvUserNum = tvUserNum;
    this.userCover = userCover;
    this.vUserLabel = vUserLabel;
    this.widgetInteraction = widgetInteraction;
    this.widgetState = widgetState;
    this.widgetSubscript = widgetSubscript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attach stays false so the explicit addView below
    // decides attachment. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_home_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeLiveItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Twelve lookups share one failure path: a break skips the return and leaves id set to the
    // lookup that failed. The first missing id in this order is the one reported, even if several
    // are absent.
    missingId: {
      id = R.id.bottom_bg;
      // Each lookup's generic return is assigned to the declared type, so a view of an
      // incompatible class with this id would fail with ClassCastException instead of being
      // treated as missing.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.iv_live_mark;
      ImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = ViewBindings.findChildViewById(rootView, id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.room_tag;
      ImageView roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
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
      StateView widgetState = ViewBindings.findChildViewById(rootView, id);
      if (widgetState == null) {
        break missingId;
      }

      id = R.id.widget_subscript;
      ListSubscriptView widgetSubscript = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubscript == null) {
        break missingId;
      }

      // Cast happens after all twelve lookups; a root that is not a LinearLayout fails here.
      return new AdapterHomeLiveItemBinding((LinearLayout) rootView, bottomBg, ivLiveMark,
          ivRoomType, labelLl, nickName, roomTag, tvUserNum, userCover, vUserLabel,
          widgetInteraction, widgetState, widgetSubscript);
    }
    // Only reached via break. getResourceName gives the full resource name of the failed id, for
    // example one ending in id/widget_state if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
