/*
 * Gives typed access to the views of the adapter_home_game_room layout: call and game images, user
 * count text, halo, level, nick name and country. Both inflate overloads end in bind, which looks
 * up each of the seven required children by id beneath the root and builds the binding only when
 * every one is found. Otherwise it throws, naming the first missing id. The root must be a
 * LinearLayout because bind casts it.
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
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.country.CountryRoundView;
import com.ixleto.live.widget.load.HaloView;

/**
 * Each field is final and set once by the private constructor, so a binding keeps pointing at the
 * same view instances for its whole life.
 */
public final class AdapterHomeGameRoomBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to LinearLayout
   * for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gameCall;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final TextView gameUserCount;

  @NonNull
  public final HaloView haloview;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final CountryRoundView userCountry;

  private AdapterHomeGameRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView gameCall, @NonNull AppCompatImageView gameImage,
      @NonNull TextView gameUserCount, @NonNull HaloView haloview,
      @NonNull LevelView levelView, @NonNull TextView nickName,
      @NonNull CountryRoundView userCountry) {
    this.rootView = rootView;
    this.gameCall = gameCall;
    this.gameImage = gameImage;
    this.gameUserCount = gameUserCount;
    this.haloview = haloview;
    this.levelView = levelView;
    this.nickName = nickName;
    this.userCountry = userCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML have no container to resolve
    // against, so they are dropped until the view is added somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the root's layout params be built for
    // that parent before attaching by hand below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_home_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGameRoomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Labeled block: any failed lookup breaks past the return with id still holding the id just
    // tried. Lookups run in field order, so if game_image and nick_name were both absent, only
    // game_image is reported.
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

      id = R.id.game_user_count;
      TextView gameUserCount = ViewBindings.findChildViewById(rootView, id);
      if (gameUserCount == null) {
        break missingId;
      }

      id = R.id.haloview;
      HaloView haloview = ViewBindings.findChildViewById(rootView, id);
      if (haloview == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.user_country;
      CountryRoundView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, and throws ClassCastException if the supplied
      // root is not a LinearLayout.
      return new AdapterHomeGameRoomBinding((LinearLayout) rootView, gameCall, gameImage,
          gameUserCount, haloview, levelView, nickName, userCountry);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
