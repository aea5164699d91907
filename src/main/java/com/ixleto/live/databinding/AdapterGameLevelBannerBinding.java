/*
 * Holds typed references into the adapter_game_level_banner layout: its ConstraintLayout root and
 * the one required ImageView inside it. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind looks the child up, throws if it is absent, and
 * otherwise returns a holder whose final fields are set once.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterGameLevelBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameLevelBannerItem;

  private AdapterGameLevelBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameLevelBannerItem) {
    this.rootView = rootView;
    this.gameLevelBannerItem = gameLevelBannerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGameLevelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGameLevelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies LayoutParams here. Attaching
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_game_level_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGameLevelBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_level_banner_item;
      // findChildViewById searches only the descendants of rootView. A null result skips the
      // return, and id still names this view for the error path.
      ImageView gameLevelBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelBannerItem == null) {
        break missingId;
      }

      return new AdapterGameLevelBannerBinding((ConstraintLayout) rootView, gameLevelBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
