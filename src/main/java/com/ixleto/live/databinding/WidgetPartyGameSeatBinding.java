/*
 * Holds typed references to eight seat views, seat1 through seat8, all of one seat item type,
 * found in the party game seat layout. inflate attaches the layout to a given parent and binds
 * against that parent, which then serves as the root; bind can also be called directly on a view
 * that already contains the seats. Lookups go in seat order and stop at the first absent id, so a
 * returned instance always holds all eight seats.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_game_seat.GameAudioSeatItemView;

public final class WidgetPartyGameSeatBinding implements ViewBinding {
  /**
   * The view searched by bind; after inflate it is the caller's parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GameAudioSeatItemView seat1;

  @NonNull
  public final GameAudioSeatItemView seat2;

  @NonNull
  public final GameAudioSeatItemView seat3;

  @NonNull
  public final GameAudioSeatItemView seat4;

  @NonNull
  public final GameAudioSeatItemView seat5;

  @NonNull
  public final GameAudioSeatItemView seat6;

  @NonNull
  public final GameAudioSeatItemView seat7;

  @NonNull
  public final GameAudioSeatItemView seat8;

  /**
   * Assigns each seat to the field of the same number without checks, relying on bind to pass only
   * views it found.
   */
  private WidgetPartyGameSeatBinding(@NonNull View rootView, @NonNull GameAudioSeatItemView seat1,
      @NonNull GameAudioSeatItemView seat2, @NonNull GameAudioSeatItemView seat3,
      @NonNull GameAudioSeatItemView seat4, @NonNull GameAudioSeatItemView seat5,
      @NonNull GameAudioSeatItemView seat6, @NonNull GameAudioSeatItemView seat7,
      @NonNull GameAudioSeatItemView seat8) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyGameSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because there would be nothing to attach the seats to or to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is what lets bind(parent) find the seat ids beneath it.
    inflater.inflate(R.layout.widget_party_game_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyGameSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With seat3 and seat6 both absent, the break happens while id is R.id.seat3, so the message
    // names seat3 and seat6 is never searched.
    missingId: {
      id = R.id.seat1;
      // The found view is cast to the seat item type on assignment; a view with this id of another
      // class throws ClassCastException here.
      GameAudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      GameAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      GameAudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      GameAudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      GameAudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      GameAudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      GameAudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      GameAudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      // Arguments follow numeric order, so seatN holds the view whose id is seatN; since all eight
      // share one type, the compiler would not catch a swap.
      return new WidgetPartyGameSeatBinding(rootView, seat1, seat2, seat3, seat4, seat5, seat6,
          seat7, seat8);
    }
    // The message carries the resource name of the first missing seat, for example one ending in
    // id/seat3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
