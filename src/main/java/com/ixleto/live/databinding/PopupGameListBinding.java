/*
 * Binds the game-list popup. inflate builds R.layout.popup_game_list, and bind finds three
 * children under a FrameLayout root (a plain View, a CardView and a LinearLayout) and stores them
 * as final fields. If an id is absent, bind throws a NullPointerException naming the first one it
 * failed to find, so any binding it returns has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as plain View, so the lookup succeeds whatever widget class carries this id.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CardView flBg;

  @NonNull
  public final LinearLayout llGame;

  private PopupGameListBinding(@NonNull FrameLayout rootView, @NonNull View bottom,
      @NonNull CardView flBg, @NonNull LinearLayout llGame) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flBg = flBg;
    this.llGame = llGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is added to it separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // For example, with fl_bg missing, id stays R.id.fl_bg, the break skips the ll_game lookup and
    // the return, and the message names fl_bg.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      CardView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException after all three lookups pass.
      return new PopupGameListBinding((FrameLayout) rootView, bottom, flBg, llGame);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
