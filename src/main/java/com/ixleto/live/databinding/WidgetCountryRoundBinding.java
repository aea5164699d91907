/*
 * Binds the widget_country_round layout, which has one required ShapeableImageView, iv_icon.
 * inflate adds the layout into a required parent and binds that parent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class WidgetCountryRoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  private WidgetCountryRoundBinding(@NonNull View rootView, @NonNull ShapeableImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountryRoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent fails here with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the two-argument inflate means the layout has no root of its own to
    // return, so the parent is bound instead.
    inflater.inflate(R.layout.widget_country_round, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCountryRoundBinding bind(@NonNull View rootView) {
    int id;
    // With one view the labelled block only serves to keep id set for the error path, which
    // resolves iv_icon's resource name when the lookup returns null.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new WidgetCountryRoundBinding(rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
