/*
 * Binds the widget_country layout's three required views (iv_icon, ll_country, tv_country) by
 * inflating the layout into a required parent and binding that parent. bind finds each id in turn
 * and throws a NullPointerException naming the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class WidgetCountryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeLinearLayout llCountry;

  @NonNull
  public final TextView tvCountry;

  private WidgetCountryBinding(@NonNull View rootView, @NonNull ShapeableImageView ivIcon,
      @NonNull ShapeLinearLayout llCountry, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCountry = llCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at run time despite @NonNull, because the layout is inflated into
    // parent and parent is then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_country, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCountryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order iv_icon, ll_country, tv_country. If both ll_country and
    // tv_country are absent, only ll_country is named, because the break happens at the first
    // miss.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under iv_icon throws ClassCastException rather than being reported as missing.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_country;
      ShapeLinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // rootView is the parent given to inflate, so getRoot returns that container rather than a
      // fresh view.
      return new WidgetCountryBinding(rootView, ivIcon, llCountry, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
