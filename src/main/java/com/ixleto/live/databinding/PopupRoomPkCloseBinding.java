/*
 * Binds the popup_room_pk_close layout, whose LinearLayout root doubles as baseLl and contains one
 * required text view, tv_end. inflate produces the tree and hands its root to bind, which casts
 * the root, looks up tv_end and builds the holder.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRoomPkCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLl;

  @NonNull
  public final AppCompatTextView tvEnd;

  private PopupRoomPkCloseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLl,
      @NonNull AppCompatTextView tvEnd) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value as the inflated root; attachment, when
    // asked for, is done by addView.
    View root = inflater.inflate(R.layout.popup_room_pk_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // baseLl is the root itself rather than a looked-up child, so it cannot be missing and
      // tv_end is the only missing-view path below. A root that is not a LinearLayout fails this
      // cast first.
      LinearLayout baseLl = (LinearLayout) rootView;

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      return new PopupRoomPkCloseBinding((LinearLayout) rootView, baseLl, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
