/*
 * Holds typed references to the honor seat layout: two LinearLayout rows and twelve seat views,
 * where seat2 has its own honor seat type and the other eleven share the plain seat type. inflate
 * attaches the layout to a given parent and binds against it, so the parent is the root; bind can
 * also be pointed at any view that already holds these ids. bind checks ids in a fixed order and
 * throws on the first absent one, so a returned instance never holds a null reference.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.AudioSeatItemView;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.HonorAudioSeatItemView;

public final class WidgetPartyHonorSeatBinding implements ViewBinding {
  /**
   * The view searched by bind; after inflate it is the caller's parent rather than a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final AudioSeatItemView seat1;

  @NonNull
  public final AudioSeatItemView seat10;

  @NonNull
  public final AudioSeatItemView seat11;

  @NonNull
  public final AudioSeatItemView seat12;

  /**
   * The only seat with the honor type, so it is the only one whose field exposes that type's
   * members; the other eleven expose only the plain seat type.
   */
  @NonNull
  public final HonorAudioSeatItemView seat2;

  @NonNull
  public final AudioSeatItemView seat3;

  @NonNull
  public final AudioSeatItemView seat4;

  @NonNull
  public final AudioSeatItemView seat5;

  @NonNull
  public final AudioSeatItemView seat6;

  @NonNull
  public final AudioSeatItemView seat7;

  @NonNull
  public final AudioSeatItemView seat8;

  @NonNull
  public final AudioSeatItemView seat9;

  /**
   * Parameters follow the lookup order, not numeric order: seat10 to seat12 come before seat2.
   * Because eleven seats share one type, the compiler catches a misplaced argument only at the
   * seat2 slot.
   */
  private WidgetPartyHonorSeatBinding(@NonNull View rootView, @NonNull LinearLayout line0,
      @NonNull LinearLayout line1, @NonNull AudioSeatItemView seat1,
      @NonNull AudioSeatItemView seat10, @NonNull AudioSeatItemView seat11,
      @NonNull AudioSeatItemView seat12, @NonNull HonorAudioSeatItemView seat2,
      @NonNull AudioSeatItemView seat3, @NonNull AudioSeatItemView seat4,
      @NonNull AudioSeatItemView seat5, @NonNull AudioSeatItemView seat6,
      @NonNull AudioSeatItemView seat7, @NonNull AudioSeatItemView seat8,
      @NonNull AudioSeatItemView seat9) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyHonorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the layout needs a container to attach to and to be
    // searched from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is what lets bind(parent) find
    // them.
    inflater.inflate(R.layout.widget_party_honor_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyHonorSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked as line0, line1, seat1, seat10, seat11, seat12, seat2 and on to seat9, so
    // with seat2 and seat10 both absent the message names seat10, because it is checked first.
    missingId: {
      id = R.id.line0;
      LinearLayout line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.seat1;
      AudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat10;
      AudioSeatItemView seat10 = ViewBindings.findChildViewById(rootView, id);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat11;
      AudioSeatItemView seat11 = ViewBindings.findChildViewById(rootView, id);
      if (seat11 == null) {
        break missingId;
      }

      id = R.id.seat12;
      AudioSeatItemView seat12 = ViewBindings.findChildViewById(rootView, id);
      if (seat12 == null) {
        break missingId;
      }

      id = R.id.seat2;
      // If the view with id seat2 is not of the honor seat type, the cast on this assignment
      // throws ClassCastException instead of producing the missing-view message.
      HonorAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      AudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      AudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      AudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      AudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      AudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      AudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat9;
      AudioSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // Argument order must match the constructor's lookup order, with seat10 to seat12 before
      // seat2, or the fields would hold the wrong seats.
      return new WidgetPartyHonorSeatBinding(rootView, line0, line1, seat1, seat10, seat11, seat12,
          seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, for
    // example one ending in id/seat10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
