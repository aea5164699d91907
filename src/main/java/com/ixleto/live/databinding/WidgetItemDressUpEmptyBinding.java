/*
 * Binds the widget_item_dress_up_empty layout's background image and two text views to typed
 * fields. inflate expands the layout into the caller's parent and binds against that parent. bind
 * looks up bg, then go, then text, and constructs the binding only when all three are present; the
 * first missing id is reported in a NullPointerException.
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

import com.ixleto.live.R;

public final class WidgetItemDressUpEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView text;

  private WidgetItemDressUpEmptyBinding(@NonNull View rootView, @NonNull ImageView bg,
      @NonNull TextView go, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.go = go;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the detached-root bindings, this requires a parent and makes that parent the root,
   * because the two-argument inflate attaches the views and returns parent.
   */
  @NonNull
  public static WidgetItemDressUpEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_item_dress_up_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetItemDressUpEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names: if both go and text are missing, the break
    // happens at go, so only go is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetItemDressUpEmptyBinding(rootView, bg, go, text);
    }
    // Only a break from the block reaches here, because a successful lookup of all three views
    // returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
