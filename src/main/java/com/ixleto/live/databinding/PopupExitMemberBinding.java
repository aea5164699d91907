/*
 * Binds the exit-member popup layout. inflate turns R.layout.popup_exit_member into a view tree
 * and hands it to bind, which finds six children by id and stores them, with the LinearLayout
 * root, as final fields. Callers can skip inflate and call bind on a view they already hold,
 * provided that view is a LinearLayout containing all six ids. A missing child ends binding with a
 * NullPointerException naming its id, so bind never returns a half-filled binding.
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

public final class PopupExitMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatImageView roomImg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTitle;

  private PopupExitMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull AppCompatImageView roomImg, @NonNull TextView tvMessage,
      @NonNull TextView tvRoomName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.roomImg = roomImg;
    this.tvMessage = tvMessage;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the binding was built from, so adding it to a dialog or window shows
    // exactly the views the public fields point at.
    return rootView;
  }

  @NonNull
  public static PopupExitMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached and without layout params
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, because the third argument is false; attaching
    // is left to the addView below and happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.popup_exit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitMemberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, with id
    // still holding the view that was not found. For example, if cancel and confirm exist but
    // room_img does not, id is R.id.room_img when the block is left.
    missingId: {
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

      id = R.id.room_img;
      AppCompatImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with a ClassCastException rather than the missing-view message.
      return new PopupExitMemberBinding((LinearLayout) rootView, cancel, confirm, roomImg,
          tvMessage, tvRoomName, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
