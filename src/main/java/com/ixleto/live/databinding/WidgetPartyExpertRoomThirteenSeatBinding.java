/*
 * Holds typed references to a thirteen-seat layout: three LinearLayout rows and thirteen
 * ExpertRoomAudioSeatItemView seats. bind resolves each view by its resource ID under the given
 * root and fails on the first missing one, naming that ID's resource name. inflate requires a
 * parent, attaches the layout to it and then binds the parent itself. The references are final and
 * set once, so a binding always points at the same views.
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
import com.ixleto.live.ui.party.widget.seat.party_seat.item.ExpertRoomAudioSeatItemView;

/**
 * Built only through bind or inflate, because the constructor is private.
 */
public final class WidgetPartyExpertRoomThirteenSeatBinding implements ViewBinding {
  /**
   * When created by inflate this is the parent argument, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Row containers line0 to line2, required by bind just like the seats.
   */
  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Seats are declared and looked up in text order: seat1, seat10 to seat13, then seat2 to seat9.
   */
  @NonNull
  public final ExpertRoomAudioSeatItemView seat1;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat10;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat11;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat12;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat13;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat2;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat3;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat4;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat5;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat6;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat7;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat8;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat9;

  /**
   * Does no checks of its own; it relies on bind having found every view first.
   */
  private WidgetPartyExpertRoomThirteenSeatBinding(@NonNull View rootView,
      @NonNull LinearLayout line0, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull ExpertRoomAudioSeatItemView seat1, @NonNull ExpertRoomAudioSeatItemView seat10,
      @NonNull ExpertRoomAudioSeatItemView seat11, @NonNull ExpertRoomAudioSeatItemView seat12,
      @NonNull ExpertRoomAudioSeatItemView seat13, @NonNull ExpertRoomAudioSeatItemView seat2,
      @NonNull ExpertRoomAudioSeatItemView seat3, @NonNull ExpertRoomAudioSeatItemView seat4,
      @NonNull ExpertRoomAudioSeatItemView seat5, @NonNull ExpertRoomAudioSeatItemView seat6,
      @NonNull ExpertRoomAudioSeatItemView seat7, @NonNull ExpertRoomAudioSeatItemView seat8,
      @NonNull ExpertRoomAudioSeatItemView seat9) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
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
    // Always the root given at construction, unchanged.
    return rootView;
  }

  @NonNull
  public static WidgetPartyExpertRoomThirteenSeatBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID that could not be found.
    int id;
    // Any failed lookup breaks out of this block to the single exception path after it.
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

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.seat1;
      ExpertRoomAudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat10;
      ExpertRoomAudioSeatItemView seat10 = ViewBindings.findChildViewById(rootView, id);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat11;
      ExpertRoomAudioSeatItemView seat11 = ViewBindings.findChildViewById(rootView, id);
      if (seat11 == null) {
        break missingId;
      }

      id = R.id.seat12;
      ExpertRoomAudioSeatItemView seat12 = ViewBindings.findChildViewById(rootView, id);
      if (seat12 == null) {
        break missingId;
      }

      id = R.id.seat13;
      ExpertRoomAudioSeatItemView seat13 = ViewBindings.findChildViewById(rootView, id);
      if (seat13 == null) {
        break missingId;
      }

      // seat2 is checked only after seat10 to seat13, so when several views are missing, the one
      // reported is the first in this order.
      id = R.id.seat2;
      ExpertRoomAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      ExpertRoomAudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      ExpertRoomAudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      ExpertRoomAudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      ExpertRoomAudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      ExpertRoomAudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      ExpertRoomAudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat9;
      ExpertRoomAudioSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // Runs only if all sixteen lookups (three rows plus thirteen seats) succeeded.
      return new WidgetPartyExpertRoomThirteenSeatBinding(rootView, line0, line1, line2, seat1,
          seat10, seat11, seat12, seat13, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // Converts the ID to its resource name so the exception message is readable, for example a
    // name ending in line1 if that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetPartyExpertRoomThirteenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws immediately with the message "parent", because the annotation alone
    // does not stop a null from being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent as part of inflating, not returned as a separate view.
    inflater.inflate(R.layout.widget_party_expert_room_thirteen_seat, parent);
    // Binding the parent means every required ID must be found among the views now under parent.
    return WidgetPartyExpertRoomThirteenSeatBinding.bind(parent);
  }
}
