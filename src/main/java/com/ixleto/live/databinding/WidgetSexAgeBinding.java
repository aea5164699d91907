/*
 * Binds the three views of the widget_sex_age layout to typed fields after the layout is inflated
 * into a given parent, which becomes the root. inflate adds the layout to the parent and delegates
 * to bind, which looks up each view and throws if one is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class WidgetSexAgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeLinearLayout spAge;

  @NonNull
  public final TextView tvAge;

  private WidgetSexAgeBinding(@NonNull View rootView, @NonNull ImageView ivSex,
      @NonNull ShapeLinearLayout spAge, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.spAge = spAge;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSexAgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if iv_sex is found but sp_age is not, the block breaks with id still set to
    // R.id.sp_age, the exception message ends in sp_age's full resource name, and tv_age is never
    // searched.
    missingId: {
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.sp_age;
      ShapeLinearLayout spAge = ViewBindings.findChildViewById(rootView, id);
      if (spAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new WidgetSexAgeBinding(rootView, ivSex, spAge, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front because it is both where the views go and the view bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_sex_age, parent);
    return bind(parent);
  }
}
