/*
 * Wraps the game entry item, a RelativeLayout that holds an image and a red dot. inflate loads
 * R.layout.adapter_me_game and passes the root to bind. bind looks up the two children by ID and
 * keeps them in final fields. The root is exposed twice: through getRoot and as the public field
 * contect.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterMeGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contect.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself. Changes made through contect
   * therefore apply to getRoot().
   */
  @NonNull
  public final RelativeLayout contect;

  @NonNull
  public final ImageView image;

  /**
   * A RelativeLayout, not an image. bind requires the view under red_dot to be that class.
   */
  @NonNull
  public final RelativeLayout redDot;

  private AdapterMeGameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contect,
      @NonNull ImageView image, @NonNull RelativeLayout redDot) {
    this.rootView = rootView;
    this.contect = contect;
    this.image = image;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.adapter_me_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before a missing child could be reported.
      RelativeLayout contect = (RelativeLayout) rootView;

      // Only image and red_dot are looked up, in that order. contect needs no lookup.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.red_dot;
      RelativeLayout redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new AdapterMeGameBinding((RelativeLayout) rootView, contect, image, redDot);
    }
    // id is R.id.image or R.id.red_dot, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
