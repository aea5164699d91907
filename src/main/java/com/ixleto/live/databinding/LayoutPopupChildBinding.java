/*
 * Gives typed access to the popup-child layout: a LinearLayout root holding an image button, a
 * game-name text view and a RecyclerView. Both inflate overloads end in bind, which looks up each
 * child once and stores it in a final field. If a child is absent, bind throws at once instead of
 * returning a partly filled binding. getRoot hands back the root for adding to a window or parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutPopupChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDoubt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RecyclerView recycler;

  private LayoutPopupChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDoubt, @NonNull TextView gameName,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnDoubt = btnDoubt;
    this.gameName = gameName;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params and bind receives the
    // layout's own root. Attaching happens below; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_popup_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the last lookup tried, so a break leaves it naming the missing
    // view. Lookups run in the order shown, so with btn_doubt present and game_name absent the
    // message names game_name and recycler is never checked.
    missingId: {
      id = R.id.btn_doubt;
      AppCompatImageView btnDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubt == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutPopupChildBinding((LinearLayout) rootView, btnDoubt, gameName, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
