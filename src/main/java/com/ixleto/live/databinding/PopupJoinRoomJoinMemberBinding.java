/*
 * Holds typed references to the views of the popup_join_room_join_member layout: a LinearLayout
 * root, a cancel text, a confirm container, a room image, several text fields and a
 * UserLabelsView. The inflate overloads create the tree and delegate to bind. bind checks all
 * eight required children in a fixed order and fails on the first one it cannot find. Once bound,
 * the fields point at live views for as long as the root exists.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;

public final class PopupJoinRoomJoinMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * confirm is a LinearLayout container here, not a TextView as in the other join popup, so
   * callers cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView idView;

  @NonNull
  public final AppCompatImageView roomImg;

  @NonNull
  public final TextView tvDiamodCount;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final UserLabelsView vUserLabel;

  private PopupJoinRoomJoinMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout confirm, @NonNull TextView idView,
      @NonNull AppCompatImageView roomImg, @NonNull TextView tvDiamodCount,
      @NonNull TextView tvMemberCount, @NonNull TextView tvRoomName,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.idView = idView;
    this.roomImg = roomImg;
    this.tvDiamodCount = tvDiamodCount;
    this.tvMemberCount = tvMemberCount;
    this.tvRoomName = tvRoomName;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJoinRoomJoinMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinRoomJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. A parent, when given, only provides layout
    // params, and attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_join_room_join_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinRoomJoinMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view. The search
    // covers the root's children, not the root itself.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      // findChildViewById returns whatever type the call site asks for, so a view with this ID
      // that is not a LinearLayout fails with a ClassCastException on this assignment, not with
      // the missing-view error.
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.room_img;
      AppCompatImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.tv_diamod_count;
      TextView tvDiamodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamodCount == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      // vUserLabel must be a UserLabelsView in the layout. A plain View with this ID would fail on
      // assignment, as with the other typed lookups.
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new PopupJoinRoomJoinMemberBinding((LinearLayout) rootView, cancel, confirm, idView,
          roomImg, tvDiamodCount, tvMemberCount, tvRoomName, vUserLabel);
    }
    // The resource name, for example a package-qualified id/name form, is added to the message so
    // the missing view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
