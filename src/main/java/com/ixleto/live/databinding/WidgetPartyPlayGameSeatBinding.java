/*
 * Binds the widget_party_play_game_seat layout, whose only required view is a RecyclerView.
 * inflate attaches the layout to a parent and binds that parent, while bind throws a
 * NullPointerException naming game_recycler if the view is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetPartyPlayGameSeatBinding implements ViewBinding {
  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  private final View rootView;

  private WidgetPartyPlayGameSeatBinding(@NonNull View rootView,
      @NonNull RecyclerView gameRecycler) {
    this.rootView = rootView;
    this.gameRecycler = gameRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyPlayGameSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent becomes both the root that
    // bind searches and the view getRoot returns.
    inflater.inflate(R.layout.widget_party_play_game_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyPlayGameSeatBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the id is checked and reported directly.
    int id = R.id.game_recycler;
    RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
    if (gameRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WidgetPartyPlayGameSeatBinding(rootView, gameRecycler);
  }
}
