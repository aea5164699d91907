/*
 * Binds the adapter_home_game layout, whose root is a LinearLayout, to five required child views:
 * two images, two text views and a HaloView. Both inflate overloads route into bind. bind looks
 * the children up in declaration order and throws on the first missing id, so a built instance
 * never holds a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.load.HaloView;

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_home_game</code> layout XML file.
 */
public final class AdapterHomeGameBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gameCall;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameUserCount;

  @NonNull
  public final HaloView haloview;

  private AdapterHomeGameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView gameCall,
      @NonNull AppCompatImageView gameImage, @NonNull TextView gameName,
      @NonNull TextView gameUserCount, @NonNull HaloView haloview) {
    this.rootView = rootView;
    this.gameCall = gameCall;
    this.gameImage = gameImage;
    this.gameName = gameName;
    this.gameUserCount = gameUserCount;
    this.haloview = haloview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the result to parent only if attachToParent is set;
   * parent may be null only when that flag is false.
   */
  @NonNull
  public static AdapterHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_home_game;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGameBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.game_call;
      AppCompatImageView gameCall = ViewBindings.findChildViewById(rootView, id);
      if (gameCall == null) {
        break missingId;
      }

      id = R.id.game_image;
      AppCompatImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_user_count;
      TextView gameUserCount = ViewBindings.findChildViewById(rootView, id);
      if (gameUserCount == null) {
        break missingId;
      }

      // The assignment casts the found view to the app's HaloView, so a different class at this id
      // throws ClassCastException.
      id = R.id.haloview;
      HaloView haloview = ViewBindings.findChildViewById(rootView, id);
      if (haloview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // class.
      return new AdapterHomeGameBinding((LinearLayout) rootView, gameCall, gameImage, gameName,
          gameUserCount, haloview);
    }
    // Example: with game_name missing, id holds R.id.game_name at the break, and the exception
    // text is the fixed prefix plus that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
