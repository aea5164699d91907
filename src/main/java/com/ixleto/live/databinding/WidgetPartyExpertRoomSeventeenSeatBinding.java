/*
 * Holds typed references to the three LinearLayout containers and seventeen
 * ExpertRoomAudioSeatItemView seats of the widget_party_expert_room_seventeen_seat layout. inflate
 * adds that layout's views straight into a caller-supplied parent and then hands the parent to
 * bind, so the parent itself becomes the root that getRoot returns. bind looks up each required
 * view under that root one at a time. If all twenty are found, it passes them to the private
 * constructor. Otherwise it throws a NullPointerException carrying the resource name of the first
 * id that came back empty.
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

public final class WidgetPartyExpertRoomSeventeenSeatBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns a view this binding did not
   * create.
   */
  @NonNull
  private final View rootView;

  /**
   * line0, line1 and line2 are required like the seats; a missing container fails bind before any
   * seat is looked up.
   */
  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Seat fields, like the lookups and constructor parameters, run in string order: seat1, seat10
   * to seat17, then seat2 to seat9, not numeric order.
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
  public final ExpertRoomAudioSeatItemView seat14;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat15;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat16;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat17;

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
   * Private, so the only way to obtain an instance is bind, which calls this only after all twenty
   * lookups succeed. All seventeen seat parameters share one type, so reordering them here or at
   * the call in bind would still compile but would store views under the wrong field names.
   */
  private WidgetPartyExpertRoomSeventeenSeatBinding(@NonNull View rootView,
      @NonNull LinearLayout line0, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull ExpertRoomAudioSeatItemView seat1, @NonNull ExpertRoomAudioSeatItemView seat10,
      @NonNull ExpertRoomAudioSeatItemView seat11, @NonNull ExpertRoomAudioSeatItemView seat12,
      @NonNull ExpertRoomAudioSeatItemView seat13, @NonNull ExpertRoomAudioSeatItemView seat14,
      @NonNull ExpertRoomAudioSeatItemView seat15, @NonNull ExpertRoomAudioSeatItemView seat16,
      @NonNull ExpertRoomAudioSeatItemView seat17, @NonNull ExpertRoomAudioSeatItemView seat2,
      @NonNull ExpertRoomAudioSeatItemView seat3, @NonNull ExpertRoomAudioSeatItemView seat4,
      @NonNull ExpertRoomAudioSeatItemView seat5, @NonNull ExpertRoomAudioSeatItemView seat6,
      @NonNull ExpertRoomAudioSeatItemView seat7, @NonNull ExpertRoomAudioSeatItemView seat8,
      @NonNull ExpertRoomAudioSeatItemView seat9) {
    // Plain assignments; the fields are final, so each keeps the view found by bind for the life
    // of the binding.
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
    this.seat14 = seat14;
    this.seat15 = seat15;
    this.seat16 = seat16;
    this.seat17 = seat17;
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
  public static WidgetPartyExpertRoomSeventeenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using parent as the root attaches the inflated views to it and returns parent, so binding
    // parent finds the new views among its children.
    inflater.inflate(R.layout.widget_party_expert_room_seventeen_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyExpertRoomSeventeenSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found; the block ends in a return, so the code after it runs only on a break.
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

      // Because seat10 is checked before seat2, a layout missing both reports seat10, not the
      // lower-numbered seat.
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

      id = R.id.seat14;
      ExpertRoomAudioSeatItemView seat14 = ViewBindings.findChildViewById(rootView, id);
      if (seat14 == null) {
        break missingId;
      }

      id = R.id.seat15;
      ExpertRoomAudioSeatItemView seat15 = ViewBindings.findChildViewById(rootView, id);
      if (seat15 == null) {
        break missingId;
      }

      id = R.id.seat16;
      ExpertRoomAudioSeatItemView seat16 = ViewBindings.findChildViewById(rootView, id);
      if (seat16 == null) {
        break missingId;
      }

      id = R.id.seat17;
      ExpertRoomAudioSeatItemView seat17 = ViewBindings.findChildViewById(rootView, id);
      if (seat17 == null) {
        break missingId;
      }

      // seat2 to seat9 are checked last, so a missing seat9 is reported only when every other
      // view, including seat17, is present.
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

      // Argument order must mirror the constructor's parameter order exactly, since nothing checks
      // that each seat variable lands in the field of the same name.
      return new WidgetPartyExpertRoomSeventeenSeatBinding(rootView, line0, line1, line2, seat1,
          seat10, seat11, seat12, seat13, seat14, seat15, seat16, seat17, seat2, seat3, seat4,
          seat5, seat6, seat7, seat8, seat9);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, with line0 and seat4 both absent, the first check breaks with id equal to
    // R.id.line0, so only line0 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
