/*
 * Binds the level widget layout to its two required views, an image and a ShapeTextView. The
 * layout is merged into a parent the caller supplies, and both views are then looked up by ID
 * beneath that parent. The parent becomes the binding's root, and a missing view makes bind throw
 * a NullPointerException naming its ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetLiveLevelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final ShapeTextView tvLevel;

  private WidgetLiveLevelBinding(@NonNull View rootView, @NonNull ImageView levelImg,
      @NonNull ShapeTextView tvLevel) {
    this.rootView = rootView;
    this.levelImg = levelImg;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which then doubles as the root that
    // bind searches.
    inflater.inflate(R.layout.widget_live_level, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLiveLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // level_img is checked before tv_level, so if both are missing the message names level_img.
    missingId: {
      id = R.id.level_img;
      ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new WidgetLiveLevelBinding(rootView, levelImg, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
