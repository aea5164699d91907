/*
 * Holds the adapter_area_code layout and its four bound views, three TextViews and a
 * ShapeableImageView, under a LinearLayout root. The inflate overloads create the view tree and
 * pass it to bind. bind checks each ID in turn and constructs the binding only if none is missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class AdapterAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView areaCountry;

  @NonNull
  public final ShapeableImageView ivCountryIcon;

  @NonNull
  public final TextView letter;

  private AdapterAreaCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCode,
      @NonNull TextView areaCountry, @NonNull ShapeableImageView ivCountryIcon,
      @NonNull TextView letter) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.areaCountry = areaCountry;
    this.ivCountryIcon = ivCountryIcon;
    this.letter = letter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given. The parent
    // still supplies layout params, and the root is added to it by hand only when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.adapter_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.area_country;
      TextView areaCountry = ViewBindings.findChildViewById(rootView, id);
      if (areaCountry == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      ShapeableImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      return new AdapterAreaCodeBinding((LinearLayout) rootView, areaCode, areaCountry,
          ivCountryIcon, letter);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form. For example,
    // when only the letter view is absent, the message ends in id/letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
