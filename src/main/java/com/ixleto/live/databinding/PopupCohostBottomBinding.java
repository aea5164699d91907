/*
 * Binds the popup_cohost_bottom layout to a LinearLayout root, a plain View, an ImageView and
 * three TextViews. Either inflate method inflates and then calls bind. bind looks up five ids in
 * order and throws NullPointerException with the resource name of the first one missing, so a
 * returned instance has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupCohostBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private PopupCohostBottomBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull TextView btnOpen, @NonNull ImageView btnWhat, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnOpen = btnOpen;
    this.btnWhat = btnWhat;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCohostBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. addView below attaches only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_cohost_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null result breaks out before later ids are tried. For example, a missing tv_tips2 is
    // reported only after bottom, btn_open, btn_what and tv_tips1 have all resolved.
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

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise this cast throws.
      return new PopupCohostBottomBinding((LinearLayout) rootView, bottom, btnOpen, btnWhat,
          tvTips1, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
