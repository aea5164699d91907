/*
 * Maps the popup_room_name layout to fields: an EditText, a RelativeLayout, save, tip-count and
 * title text views, all under a RelativeLayout root. Callers either inflate it or pass an existing
 * tree to bind. bind checks edit, edit_rl, save, tip_count and title in that order, and either
 * returns a holder with all five or throws for the first one absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRoomNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tipCount;

  @NonNull
  public final TextView title;

  private PopupRoomNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull RelativeLayout editRl, @NonNull TextView save, @NonNull TextView tipCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.editRl = editRl;
    this.save = save;
    this.tipCount = tipCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand so that bind receives the inflated
    // RelativeLayout, not parent. With attachToParent true and a null parent, addView is called on
    // null and throws.
    View root = inflater.inflate(R.layout.popup_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants at any depth, so these ids need not be
      // direct children of the root.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tip_count;
      TextView tipCount = ViewBindings.findChildViewById(rootView, id);
      if (tipCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupRoomNameBinding((RelativeLayout) rootView, edit, editRl, save, tipCount,
          title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string. For example,
    // a missing tip_count is reported by name, and the title lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
