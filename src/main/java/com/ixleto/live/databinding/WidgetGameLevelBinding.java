/*
 * Binds the widget_game_level layout's back image and level text. It inflates the layout directly
 * into a required parent and treats that parent as the root. bind checks the two child IDs in
 * order and throws with the resource name of the first one absent.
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

public final class WidgetGameLevelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLevel;

  private WidgetGameLevelBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The compiler does not enforce @NonNull, so this runtime check makes a null parent fail here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_game_level, parent);
    // The layout's views are attached to parent, so getRoot later returns parent itself, not a
    // view created by this call.
    return bind(parent);
  }

  @NonNull
  public static WidgetGameLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root keeps the plain View type, so no cast is needed and any view holding both
      // children is accepted.
      return new WidgetGameLevelBinding(rootView, ivBack, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
