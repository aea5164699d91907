/*
 * Binds the widget_cross_pk_games_view layout's two required views, a RelativeLayout fl_shape and
 * a TextView iv_number. inflate adds the layout into a required parent and binds that parent,
 * while bind throws a NullPointerException naming the first id not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetCrossPkGamesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout flShape;

  /**
   * The field is a TextView, so callers set text on it, not an image.
   */
  @NonNull
  public final TextView ivNumber;

  private WidgetCrossPkGamesViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout flShape, @NonNull TextView ivNumber) {
    this.rootView = rootView;
    this.flShape = flShape;
    this.ivNumber = ivNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCrossPkGamesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since @NonNull is not enforced at run time and the
    // parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, so nothing separate is returned to bind.
    inflater.inflate(R.layout.widget_cross_pk_games_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCrossPkGamesViewBinding bind(@NonNull View rootView) {
    int id;
    // fl_shape is checked before iv_number. If both are absent, the error names fl_shape.
    missingId: {
      id = R.id.fl_shape;
      RelativeLayout flShape = ViewBindings.findChildViewById(rootView, id);
      if (flShape == null) {
        break missingId;
      }

      id = R.id.iv_number;
      TextView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      return new WidgetCrossPkGamesViewBinding(rootView, flShape, ivNumber);
    }
    // id still holds the id whose lookup returned null, and it is resolved to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
