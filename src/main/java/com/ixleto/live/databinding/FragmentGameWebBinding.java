/*
 * Binds the fragment_game_web layout to typed references for two looked-up children and the root.
 * inflate builds the tree and passes its root to bind, which finds game_view and ll_loading by ID.
 * bind reuses the root itself as llContent and throws on the first missing child.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.game.GameWebView;
import com.ixleto.live.ui.live.widget.LiveVideoLoadingView;

public final class FragmentGameWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GameWebView gameView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LiveVideoLoadingView llLoading;

  /**
   * All four arguments are stored unchanged. rootView and llContent are the same object.
   */
  private FragmentGameWebBinding(@NonNull RelativeLayout rootView, @NonNull GameWebView gameView,
      @NonNull RelativeLayout llContent, @NonNull LiveVideoLoadingView llLoading) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.llContent = llContent;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.game_view;
      GameWebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // llContent is not looked up; it is the root cast to RelativeLayout, so getRoot and
      // llContent return the same view. This cast runs before the ll_loading lookup, so a root of
      // another type throws ClassCastException even when ll_loading is absent.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.ll_loading;
      LiveVideoLoadingView llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      return new FragmentGameWebBinding((RelativeLayout) rootView, gameView, llContent, llLoading);
    }
    // id can only hold game_view or ll_loading here, because llContent never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
