/*
 * Binds the popup_backpack_detail layout, whose ConstraintLayout root holds a single RecyclerView
 * that callers reach through gameDetailRecycler. inflate builds the tree and defers to bind, which
 * fails with the missing id's resource name when the RecyclerView is absent.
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

public final class PopupBackpackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameDetailRecycler;

  private PopupBackpackDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupBackpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // return value the inflated root; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.popup_backpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackpackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.game_detail_recycler;
      RecyclerView gameDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailRecycler == null) {
        break missingId;
      }

      return new PopupBackpackDetailBinding((ConstraintLayout) rootView, gameDetailRecycler);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view; this point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
