/*
 * Wraps the popup_game_detail layout, a ConstraintLayout root holding one RecyclerView, and
 * exposes both through typed members. inflate builds the tree and passes it to bind, which looks
 * the RecyclerView up under the root and returns the holder, or throws if it is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameDetailRecycler;

  /**
   * Private, so every instance passes through bind's null check first.
   */
  private PopupGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameDetailRecycler) {
    this.rootView = rootView;
    this.gameDetailRecycler = gameDetailRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives that parent's layout params but stays detached
    // unless attachToParent is true. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_detail_recycler;
      RecyclerView gameDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailRecycler == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout makes this cast throw ClassCastException.
      return new PopupGameDetailBinding((ConstraintLayout) rootView, gameDetailRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
