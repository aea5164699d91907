/*
 * Inflates the popup_remove_member layout and holds its LinearLayout root with ten child views as
 * public final fields. These are an AvatarFrameView, an AvatarView, an IdView, a FlexboxLayout, a
 * UserLabelsView and five TextViews. Either inflate overload builds the view tree, and bind then
 * resolves every child by ID in field order. The constructor runs only after all ten lookups
 * succeed, so every field is non-null on a returned holder. A failed lookup throws a
 * NullPointerException naming the missing resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class PopupRemoveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final IdView idView;

  @NonNull
  public final FlexboxLayout llDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * The five TextView parameters (cancel, confirm, tvMessage, tvRoomName, tvTitle) share a type
   * and are matched only by position. A reordered argument compiles but binds the wrong view, so
   * the call in bind must follow this order.
   */
  private PopupRemoveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatar, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull IdView idView, @NonNull FlexboxLayout llDetail,
      @NonNull TextView tvMessage, @NonNull TextView tvRoomName, @NonNull TextView tvTitle,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatar = avatar;
    this.cancel = cancel;
    this.confirm = confirm;
    this.idView = idView;
    this.llDetail = llDetail;
    this.tvMessage = tvMessage;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied, because there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params.
    // The add below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemoveMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a break exits the block, id names
    // the first view that was absent. For example, if av_fv through tv_room_name are found but
    // tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_view;
      // The found view is cast to the IdView type through the typed local, so a view of another
      // class under this ID throws ClassCastException rather than the missing-ID error.
      IdView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      FlexboxLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      return new PopupRemoveMemberBinding((LinearLayout) rootView, avFv, avatar, cancel, confirm,
          idView, llDetail, tvMessage, tvRoomName, tvTitle, vUserLabel);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
