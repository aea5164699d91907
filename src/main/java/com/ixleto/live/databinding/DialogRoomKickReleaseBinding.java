/*
 * Binds the dialog_room_kick_release layout: a LinearLayout root holding an avatar frame, an
 * avatar, and cancel, confirm and detail text views. The inflate overloads create the tree and
 * hand it to bind. bind resolves the five children by id in field order and fails on the first
 * absent one. The returned holder exposes them as public final fields.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class DialogRoomKickReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFrame;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  private DialogRoomKickReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFrame, @NonNull AvatarView avHead, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.avFrame = avFrame;
    this.avHead = avHead;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomKickReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomKickReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to compute layout params. Attaching happens in the
    // next step, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_room_kick_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomKickReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves the missing view's id for
    // the message. For example, a layout lacking tv_confirm reports tv_confirm and never looks up
    // tv_detail.
    missingId: {
      id = R.id.av_frame;
      AvatarFrameView avFrame = ViewBindings.findChildViewById(rootView, id);
      if (avFrame == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Only reached once all five views exist; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new DialogRoomKickReleaseBinding((LinearLayout) rootView, avFrame, avHead, tvCancel,
          tvConfirm, tvDetail);
    }
    // The resolved resource name, not the raw integer, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
