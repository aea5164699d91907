/*
 * Binds the views of the widget_language layout by inflating it straight into a caller-supplied
 * parent, so the parent becomes the binding root. inflate attaches the layout's views to that
 * parent and then passes the parent to bind. bind looks up la_img, ll_language and tv_language
 * beneath it and throws as soon as any one is absent.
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

public final class WidgetLanguageBinding implements ViewBinding {
/**
 * This is the view passed to bind. When the binding comes from inflate it is the parent, not a
 * view created by the layout.
 */
@NonNull private final View rootView;

@NonNull public final ImageView laImg;

@NonNull public final ShapeLinearLayout llLanguage;

@NonNull public final TextView tvLanguage;

private WidgetLanguageBinding(@NonNull View rootView, @NonNull ImageView laImg,
    @NonNull ShapeLinearLayout llLanguage, @NonNull TextView tvLanguage) {
  this.rootView = rootView;
  this.laImg = laImg;
  this.llLanguage = llLanguage;
  this.tvLanguage = tvLanguage;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLanguageBinding bind(@NonNull View view) {
  int id;
  // Each step stores its id before searching, so after a break id holds the first one not found,
  // and the message below names it.
  missingId: {
    id = R.id.la_img;
    ImageView laImg = ViewBindings.findChildViewById(view, id);
    if (laImg == null) {
      break missingId;
    }

    id = R.id.ll_language;
    ShapeLinearLayout llLanguage = ViewBindings.findChildViewById(view, id);
    if (llLanguage == null) {
      break missingId;
    }

    id = R.id.tv_language;
    TextView tvLanguage = ViewBindings.findChildViewById(view, id);
    if (tvLanguage == null) {
      break missingId;
    }

    return new WidgetLanguageBinding(view, laImg, llLanguage, tvLanguage);
  }
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static WidgetLanguageBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  inflater.inflate(R.layout.widget_language, parent);
  return bind(parent);
}
}
