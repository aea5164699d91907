/*
 * Binds the adapter_info_user layout, whose root is a LinearLayout, to six typed child views.
 * inflate creates the tree from the resource and passes its root to bind. bind finds each child by
 * id in field order, then builds the binding holding the root and all six in public final fields.
 * The first child not found stops bind with a NullPointerException that names its id.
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
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class AdapterInfoUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoCountryImg;

  @NonNull
  public final AdaptiveImageView infoIsInfoImg;

  @NonNull
  public final TextView infoKeyDown;

  @NonNull
  public final TextView infoKeyText;

  @NonNull
  public final TextView infoValueText;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Called only from bind once each child was found, so every field is non-null; llItem is a
   * LinearLayout found by id beneath the root.
   */
  private AdapterInfoUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoCountryImg,
      @NonNull AdaptiveImageView infoIsInfoImg, @NonNull TextView infoKeyDown,
      @NonNull TextView infoKeyText, @NonNull TextView infoValueText,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.infoCountryImg = infoCountryImg;
    this.infoIsInfoImg = infoIsInfoImg;
    this.infoKeyDown = infoKeyDown;
    this.infoKeyText = infoKeyText;
    this.infoValueText = infoValueText;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than parent; it is added to
    // parent next when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_info_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    // If, say, info_key_text were missing, the three earlier lookups would succeed and the error
    // would name info_key_text, never info_value_text or ll_item.
    missingId: {
      id = R.id.info_country_img;
      ImageView infoCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (infoCountryImg == null) {
        break missingId;
      }

      id = R.id.info_is_info_img;
      AdaptiveImageView infoIsInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoIsInfoImg == null) {
        break missingId;
      }

      id = R.id.info_key_down;
      TextView infoKeyDown = ViewBindings.findChildViewById(rootView, id);
      if (infoKeyDown == null) {
        break missingId;
      }

      id = R.id.info_key_text;
      TextView infoKeyText = ViewBindings.findChildViewById(rootView, id);
      if (infoKeyText == null) {
        break missingId;
      }

      id = R.id.info_value_text;
      TextView infoValueText = ViewBindings.findChildViewById(rootView, id);
      if (infoValueText == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; another root type throws
      // ClassCastException.
      return new AdapterInfoUserBinding((LinearLayout) rootView, infoCountryImg, infoIsInfoImg,
          infoKeyDown, infoKeyText, infoValueText, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
