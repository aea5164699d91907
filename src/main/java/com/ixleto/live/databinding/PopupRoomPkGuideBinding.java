/*
 * Wraps the popup_room_pk_guide layout: a FrameLayout root holding an ImageView bg_mirror and a
 * ConstraintLayout cl_bg. inflate creates the tree, and bind looks up bg_mirror then cl_bg. It
 * constructs the holder only when both exist, and otherwise throws for the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRoomPkGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgMirror;

  @NonNull
  public final ConstraintLayout clBg;

  private PopupRoomPkGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgMirror,
      @NonNull ConstraintLayout clBg) {
    this.rootView = rootView;
    this.bgMirror = bgMirror;
    this.clBg = clBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it is given parent only for layout params. Attaching is done by
    // addView, so the inflated FrameLayout, not parent, reaches bind.
    View root = inflater.inflate(R.layout.popup_room_pk_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bg_mirror;
      ImageView bgMirror = ViewBindings.findChildViewById(rootView, id);
      if (bgMirror == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new PopupRoomPkGuideBinding((FrameLayout) rootView, bgMirror, clBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
