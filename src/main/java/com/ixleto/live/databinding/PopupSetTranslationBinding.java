/*
 * Binds the popup_set_translation layout: a LinearLayout root, six ids found under it, and
 * llCenter, which is the root view itself rather than a looked-up child. inflate parses the layout
 * and defers to bind. bind resolves the ids one by one and builds the binding only when every
 * lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupSetTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivLanguage;

  @NonNull
  public final LinearLayout ivSelect;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * Holds the same object as rootView, so changes made through llCenter also affect what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llCenter;

  /**
   * Typed as android.widget.Switch, so the view with id switch_btn in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viView;

  private PopupSetTranslationBinding(@NonNull LinearLayout rootView, @NonNull TextView ivLanguage,
      @NonNull LinearLayout ivSelect, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull Switch switchBtn, @NonNull TextView tvTitle,
      @NonNull View viView) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.ivSelect = ivSelect;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.switchBtn = switchBtn;
    this.tvTitle = tvTitle;
    this.viView = viView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while the returned view stays
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.popup_set_translation, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_language;
      TextView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      LinearLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup is made for llCenter: the root is reused under that name, and id keeps ll_bottom
      // until switch_btn sets it again.
      LinearLayout llCenter = (LinearLayout) rootView;

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vi_view;
      View viView = ViewBindings.findChildViewById(rootView, id);
      if (viView == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for llCenter, and both casts need a
      // LinearLayout root.
      return new PopupSetTranslationBinding((LinearLayout) rootView, ivLanguage, ivSelect, llBottom,
          llCenter, switchBtn, tvTitle, viView);
    }
    // Resolves the failing id to its resource name, so a missing tv_title, after the earlier
    // lookups passed, is reported as com.ixleto.live:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
