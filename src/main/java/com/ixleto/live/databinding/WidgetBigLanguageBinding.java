/*
 * Inflates the widget_big_language layout into a given parent and binds two views found under it,
 * a ShapeLinearLayout and a TextView. The parent becomes the binding's root. If either id is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class WidgetBigLanguageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeLinearLayout llLanguage;

  @NonNull
  public final TextView tvLanguage;

  private WidgetBigLanguageBinding(@NonNull View rootView,
      @NonNull ShapeLinearLayout llLanguage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBigLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent, so bind searches parent and getRoot returns it.
    inflater.inflate(R.layout.widget_big_language, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBigLanguageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // ll_language is checked before tv_language, so when both are missing the message names
    // ll_language.
    missingId: {
      id = R.id.ll_language;
      ShapeLinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new WidgetBigLanguageBinding(rootView, llLanguage, tvLanguage);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
