/*
 * Inflates or binds the popup_cohost_setting layout and holds its eight required child views plus
 * the LinearLayout root in final fields. inflate loads the layout and delegates to bind. bind
 * looks each id up in a fixed order and throws a NullPointerException naming the first missing
 * one, so a constructed binding always has every view. Its views match PopupCohostOpenBinding's,
 * except that btn_close stands where that layout has btn_open and btn_what.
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

public final class PopupCohostSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Switch swVideo;

  @NonNull
  public final View bottom;

  @NonNull
  public final Switch swFans;

  @NonNull
  public final Switch swAudio;

  @NonNull
  public final ConstraintLayout clMicrophoneCount;

  /**
   * Switches and ImageViews appear more than once in this list. Arguments swapped between
   * same-typed views would still compile yet bind them wrongly, so bind must pass them in exactly
   * this order.
   */
  private PopupCohostSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rightArrow, @NonNull TextView tvTheme, @NonNull ImageView btnClose,
      @NonNull Switch swVideo, @NonNull View bottom, @NonNull Switch swFans,
      @NonNull Switch swAudio, @NonNull ConstraintLayout clMicrophoneCount) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.tvTheme = tvTheme;
    this.btnClose = btnClose;
    this.swVideo = swVideo;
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
  public static PopupCohostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_cohost_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all eight ids are found beneath it.
      return new PopupCohostSettingBinding((LinearLayout) rootView, rightArrow, tvTheme, btnClose,
          swVideo, bottom, swFans, swAudio, clMicrophoneCount);
    }
    // Because id is reassigned before each lookup, it names exactly the view that failed. For
    // example, a missing tv_theme after the seven earlier lookups succeed yields a message ending
    // in id/tv_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
