/*
 * Wraps an inflated adapter_helper_session layout and exposes its root and six child views found
 * by id as typed fields. Both inflate overloads end in bind, and callers can also pass an existing
 * view to bind directly. bind looks the children up in a fixed order and throws on the first one
 * it cannot find, so every instance it returns has all fields set and never looks views up again.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_helper_session</code> layout XML file.
 */
public final class AdapterHelperSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cosCenter;

  @NonNull
  public final ConstraintLayout eventCl;

  @NonNull
  public final AppCompatImageView eventImg;

  @NonNull
  public final TextView eventUnreadCount;

  @NonNull
  public final ConstraintLayout helperCl;

  @NonNull
  public final AppCompatImageView helperImg;

  @NonNull
  public final TextView helperUnreadCount;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterHelperSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosCenter, @NonNull ConstraintLayout eventCl,
      @NonNull AppCompatImageView eventImg, @NonNull TextView eventUnreadCount,
      @NonNull ConstraintLayout helperCl, @NonNull AppCompatImageView helperImg,
      @NonNull TextView helperUnreadCount) {
    this.rootView = rootView;
    this.cosCenter = cosCenter;
    this.eventCl = eventCl;
    this.eventImg = eventImg;
    this.eventUnreadCount = eventUnreadCount;
    this.helperCl = helperCl;
    this.helperImg = helperImg;
    this.helperUnreadCount = helperUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelperSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the new root gets layout params suited to it;
   * attaching is done separately below, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterHelperSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_helper_session;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelperSessionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it names the view that was
    // not found.
    int id;
    missingId: {
      // Casting the root throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout cosCenter = (ConstraintLayout) rootView;
      id = R.id.event_cl;
      ConstraintLayout eventCl = ViewBindings.findChildViewById(rootView, id);
      if (eventCl == null) {
        break missingId;
      }

      id = R.id.event_img;
      AppCompatImageView eventImg = ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.event_unread_count;
      TextView eventUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (eventUnreadCount == null) {
        break missingId;
      }

      id = R.id.helper_cl;
      ConstraintLayout helperCl = ViewBindings.findChildViewById(rootView, id);
      if (helperCl == null) {
        break missingId;
      }

      id = R.id.helper_img;
      AppCompatImageView helperImg = ViewBindings.findChildViewById(rootView, id);
      if (helperImg == null) {
        break missingId;
      }

      id = R.id.helper_unread_count;
      TextView helperUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (helperUnreadCount == null) {
        break missingId;
      }

      return new AdapterHelperSessionBinding((ConstraintLayout) rootView, cosCenter, eventCl,
          eventImg, eventUnreadCount, helperCl, helperImg, helperUnreadCount);
    }
    // Example: if event_img is absent, id still holds R.id.event_img, so the message ends with the
    // resource name of that id, one ending in id/event_img; the lookups after the missing one
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
