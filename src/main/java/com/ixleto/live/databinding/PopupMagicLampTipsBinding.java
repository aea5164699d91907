/*
 * Gives typed access to the six required children of popup_magic_lamp_tips under a LinearLayout
 * root. Both inflate overloads inflate the resource and pass the tree to bind, which finds each id
 * in turn and, if one is absent, throws naming it before any binding is built.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

/**
 * Holds the views of R.layout.popup_magic_lamp_tips; all six children are required and non-null
 * once bind returns.
 */
public final class PopupMagicLampTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final AdaptiveImageView cancel;

  @NonNull
  public final ImageView explainImg1;

  @NonNull
  public final ImageView explainImg2;

  @NonNull
  public final ImageView explainImg3;

  @NonNull
  public final AppCompatTextView highestTv;

  private PopupMagicLampTipsBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull AdaptiveImageView cancel, @NonNull ImageView explainImg1,
      @NonNull ImageView explainImg2, @NonNull ImageView explainImg3,
      @NonNull AppCompatTextView highestTv) {
    // Stores references only; bind has already checked every argument for null.
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.explainImg1 = explainImg1;
    this.explainImg2 = explainImg2;
    this.explainImg3 = explainImg3;
    this.highestTv = highestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMagicLampTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMagicLampTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only shapes the layout
    // params, and attachment happens below.
    View root = inflater.inflate(R.layout.popup_magic_lamp_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMagicLampTipsBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block and is reported by its id.
    int id;
    // Lookups run bottom, cancel, the three explain images, then highest_tv; that order decides
    // which id is named when several are missing.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      AdaptiveImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.explain_img_1;
      ImageView explainImg1 = ViewBindings.findChildViewById(rootView, id);
      if (explainImg1 == null) {
        break missingId;
      }

      id = R.id.explain_img_2;
      ImageView explainImg2 = ViewBindings.findChildViewById(rootView, id);
      if (explainImg2 == null) {
        break missingId;
      }

      id = R.id.explain_img_3;
      ImageView explainImg3 = ViewBindings.findChildViewById(rootView, id);
      if (explainImg3 == null) {
        break missingId;
      }

      id = R.id.highest_tv;
      AppCompatTextView highestTv = ViewBindings.findChildViewById(rootView, id);
      if (highestTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type fails here
      // with ClassCastException instead of the missing-view error.
      return new PopupMagicLampTipsBinding((LinearLayout) rootView, bottom, cancel, explainImg1,
          explainImg2, explainImg3, highestTv);
    }
    // Converts the id recorded just before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
