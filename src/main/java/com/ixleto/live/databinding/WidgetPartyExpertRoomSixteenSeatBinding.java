/*
 * Holds direct, typed references to the views of a sixteen-seat layout: three LinearLayout rows
 * and sixteen ExpertRoomAudioSeatItemView seats. bind walks the view tree under a given root,
 * looks up each required ID in a fixed order and stops with an exception naming the first ID it
 * cannot find. inflate adds the layout to a required parent and then runs bind on that parent, so
 * the parent becomes the binding's root. Every reference is final and set once by the private
 * constructor.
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
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class WidgetPartyExpertRoomSixteenSeatBinding implements ViewBinding {
  /**
   * Returned by getRoot. After inflate this is the parent that was passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The three row containers line0 to line2 are bound by ID like the seats. Which seats sit in
   * which row is decided by the layout, not here.
   */
  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Seat fields follow text order (seat1, seat10 to seat16, then seat2 to seat9), not numeric
   * order. bind looks them up in this same order.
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
   * Stores the views without checking them; bind has already made sure each one is non-null.
   */
  private WidgetPartyExpertRoomSixteenSeatBinding(@NonNull View rootView,
      @NonNull LinearLayout line0, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull ExpertRoomAudioSeatItemView seat1, @NonNull ExpertRoomAudioSeatItemView seat10,
      @NonNull ExpertRoomAudioSeatItemView seat11, @NonNull ExpertRoomAudioSeatItemView seat12,
      @NonNull ExpertRoomAudioSeatItemView seat13, @NonNull ExpertRoomAudioSeatItemView seat14,
      @NonNull ExpertRoomAudioSeatItemView seat15, @NonNull ExpertRoomAudioSeatItemView seat16,
      @NonNull ExpertRoomAudioSeatItemView seat2, @NonNull ExpertRoomAudioSeatItemView seat3,
      @NonNull ExpertRoomAudioSeatItemView seat4, @NonNull ExpertRoomAudioSeatItemView seat5,
      @NonNull ExpertRoomAudioSeatItemView seat6, @NonNull ExpertRoomAudioSeatItemView seat7,
      @NonNull ExpertRoomAudioSeatItemView seat8, @NonNull ExpertRoomAudioSeatItemView seat9) {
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
    // Gives back the stored root unchanged, so repeated calls return the same view.
    return rootView;
  }

  @NonNull
  public static WidgetPartyExpertRoomSixteenSeatBinding bind(@NonNull View rootView) {
    // Keeps the ID most recently looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw.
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

      // Because lookups run in text order, if both seat2 and seat10 are missing, the error names
      // seat10, since it is checked first.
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

      // Reached only when all nineteen lookups (three rows plus sixteen seats) have found a view.
      return new WidgetPartyExpertRoomSixteenSeatBinding(rootView, line0, line1, line2, seat1,
          seat10, seat11, seat12, seat13, seat14, seat15, seat16, seat2, seat3, seat4, seat5, seat6,
          seat7, seat8, seat9);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing seat5
    // reports an ID name ending in seat5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetPartyExpertRoomSixteenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation. A null parent fails here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the two-argument inflate with a non-null root, so the inflated views are attached to
    // parent right away.
    inflater.inflate(R.layout.widget_party_expert_room_sixteen_seat, parent);
    // Binds the parent rather than a returned child view, so all lookups search everything now
    // under parent.
    return WidgetPartyExpertRoomSixteenSeatBinding.bind(parent);
  }
}
