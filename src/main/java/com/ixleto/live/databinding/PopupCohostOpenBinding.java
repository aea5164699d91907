/*
 * Wraps the popup_cohost_open layout. The inflate overloads build the view tree and hand it to
 * bind, which looks up nine required child views by id. It stores them, with the LinearLayout
 * root, in final fields that callers use directly. A missing id stops bind with a
 * NullPointerException, so no half-filled binding is ever returned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupCohostOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final Switch swVideo;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final View bottom;

  @NonNull
  public final Switch swFans;

  @NonNull
  public final Switch swAudio;

  @NonNull
  public final ConstraintLayout clMicrophoneCount;

  /**
   * Several arguments share a type (three Switches, two ImageViews, two TextViews), so a swapped
   * pair at the call site would still compile but bind the wrong views.
   */
  private PopupCohostOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView rightArrow,
      @NonNull TextView tvTheme, @NonNull ImageView btnWhat, @NonNull Switch swVideo,
      @NonNull TextView btnOpen, @NonNull View bottom, @NonNull Switch swFans,
      @NonNull Switch swAudio, @NonNull ConstraintLayout clMicrophoneCount) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.tvTheme = tvTheme;
    this.btnWhat = btnWhat;
    this.swVideo = swVideo;
    this.btnOpen = btnOpen;
    this.bottom = bottom;
    this.swFans = swFans;
    this.swAudio = swAudio;
    this.clMicrophoneCount = clMicrophoneCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCohostOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.popup_cohost_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below, because success returns
    // from inside it.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_what;
      ImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat == null) {
        break missingId;
      }

      id = R.id.cl_microphone_count;
      ConstraintLayout clMicrophoneCount = ViewBindings.findChildViewById(rootView, id);
      if (clMicrophoneCount == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.sw_audio;
      Switch swAudio = ViewBindings.findChildViewById(rootView, id);
      if (swAudio == null) {
        break missingId;
      }

      id = R.id.sw_fans;
      Switch swFans = ViewBindings.findChildViewById(rootView, id);
      if (swFans == null) {
        break missingId;
      }

      id = R.id.sw_video;
      Switch swVideo = ViewBindings.findChildViewById(rootView, id);
      if (swVideo == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new PopupCohostOpenBinding((LinearLayout) rootView, rightArrow, tvTheme, btnWhat,
          swVideo, btnOpen, bottom, swFans, swAudio, clMicrophoneCount);
    }
    // For example, if sw_fans were absent, id still holds R.id.sw_fans, and getResourceName turns
    // it into a full name of the form package:id/sw_fans for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
