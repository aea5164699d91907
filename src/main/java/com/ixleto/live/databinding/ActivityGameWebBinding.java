/*
 * Binds the activity_game_web layout, whose LinearLayout root holds a GameWebView. bind looks up
 * only game_view by ID. The root itself is also stored as llContent, so getRoot and llContent
 * return the same view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.game.GameWebView;

public final class ActivityGameWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameWebView gameView;

  @NonNull
  public final LinearLayout llContent;

  private ActivityGameWebBinding(@NonNull LinearLayout rootView, @NonNull GameWebView gameView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_web, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // game_view is the only ID checked, so it is the only name the exception can report.
    missingId: {
      id = R.id.game_view;
      GameWebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // llContent is taken from the root itself rather than looked up by ID, so it can never
      // trigger the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      // The root was already cast to LinearLayout for llContent above, so a root of another type
      // has already failed before this line.
      return new ActivityGameWebBinding((LinearLayout) rootView, gameView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
