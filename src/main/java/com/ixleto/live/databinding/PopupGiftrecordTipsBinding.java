/*
 * Binds a small tips layout holding an image and a text view under a LinearLayout root. Both
 * inflate variants route through bind, which checks the image first and then the text, and either
 * returns a fully filled binding or throws naming the missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupGiftrecordTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView timeImg;

  @NonNull
  public final AppCompatTextView tipsTv;

  private PopupGiftrecordTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView timeImg, @NonNull AppCompatTextView tipsTv) {
    this.rootView = rootView;
    this.timeImg = timeImg;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftrecordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftrecordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_giftrecord_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftrecordTipsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id`.
    int id;
    // Lookups run in order, so when both views are absent only time_img is named in the exception.
    missingId: {
      id = R.id.time_img;
      AppCompatImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once both views are found; a root of another type fails
      // here with ClassCastException.
      return new PopupGiftrecordTipsBinding((LinearLayout) rootView, timeImg, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
