/*
 * Binds a layout of four LinearLayout rows and twenty ExpertRoomAudioSeatItemView seats to final
 * public fields. A caller either uses inflate, which inflates the layout into a given parent and
 * binds that parent, or calls bind on a view tree it already holds. bind looks up all twenty-four
 * required children one after another and constructs the binding only if each one is found.
 * Otherwise it throws a NullPointerException carrying the first missing resource name. The shape
 * matches the twenty-one-seat binding, and seat21 is the only field that binding has which this
 * one lacks.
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
 * Exposes the bound views as public final fields plus getRoot from ViewBinding. Nothing here
 * changes after construction.
 */
public final class WidgetPartyExpertRoomTwentySeatBinding implements ViewBinding {
  /**
   * Whatever view bind was given. Through inflate this is the caller's parent rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The four rows are required just like the seats, so a layout missing any of line0 to line3
   * cannot be bound.
   */
  @NonNull
  public final LinearLayout line0;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  /**
   * Declared in string order of their names, which places seat10 through seat19 right after seat1
   * and puts seat20 between seat2 and seat3.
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
  public final ExpertRoomAudioSeatItemView seat18;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat19;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat2;

  @NonNull
  public final ExpertRoomAudioSeatItemView seat20;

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
   * Only bind calls this, after every argument has passed its null check. Argument order must
   * match the call in bind exactly, because all seat parameters share one type and a swap would
   * still compile.
   */
  private WidgetPartyExpertRoomTwentySeatBinding(@NonNull View rootView,
      @NonNull LinearLayout line0, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull ExpertRoomAudioSeatItemView seat1,
      @NonNull ExpertRoomAudioSeatItemView seat10, @NonNull ExpertRoomAudioSeatItemView seat11,
      @NonNull ExpertRoomAudioSeatItemView seat12, @NonNull ExpertRoomAudioSeatItemView seat13,
      @NonNull ExpertRoomAudioSeatItemView seat14, @NonNull ExpertRoomAudioSeatItemView seat15,
      @NonNull ExpertRoomAudioSeatItemView seat16, @NonNull ExpertRoomAudioSeatItemView seat17,
      @NonNull ExpertRoomAudioSeatItemView seat18, @NonNull ExpertRoomAudioSeatItemView seat19,
      @NonNull ExpertRoomAudioSeatItemView seat2, @NonNull ExpertRoomAudioSeatItemView seat20,
      @NonNull ExpertRoomAudioSeatItemView seat3, @NonNull ExpertRoomAudioSeatItemView seat4,
      @NonNull ExpertRoomAudioSeatItemView seat5, @NonNull ExpertRoomAudioSeatItemView seat6,
      @NonNull ExpertRoomAudioSeatItemView seat7, @NonNull ExpertRoomAudioSeatItemView seat8,
      @NonNull ExpertRoomAudioSeatItemView seat9) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
    this.seat14 = seat14;
    this.seat15 = seat15;
    this.seat16 = seat16;
    this.seat17 = seat17;
    this.seat18 = seat18;
    this.seat19 = seat19;
    this.seat2 = seat2;
    this.seat20 = seat20;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  /**
   * Returns the view passed to bind. For a binding made through inflate, that is the caller's
   * parent with the layout's views added to it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent and binds parent. The layout's views therefore end up
   * as descendants of parent, and no separate root view is returned.
   */
  @NonNull
  public static WidgetPartyExpertRoomTwentySeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null from arriving at run time, so this check turns it into
    // an immediate NullPointerException that names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this overload attaches the inflated views to it. The returned
    // view is not needed because bind works from parent.
    inflater.inflate(R.layout.widget_party_expert_room_twenty_seat, parent);
    return bind(parent);
  }

  /**
   * Looks up each required child under rootView and returns a binding only when all twenty-four
   * are present. A found view whose class does not match its field type fails with a
   * ClassCastException at assignment, not with the missing-id message.
   */
  @NonNull
  public static WidgetPartyExpertRoomTwentySeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out here with id set to that lookup's value. Because the block
    // ends in a return, the statements after it execute only when a view is missing.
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

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Lookups run in string order of the seat names. With twenty seats the sequence after seat19
      // is seat2, seat20, then seat3, so a layout lacking both seat20 and seat5 reports seat20.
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

      id = R.id.seat18;
      ExpertRoomAudioSeatItemView seat18 = ViewBindings.findChildViewById(rootView, id);
      if (seat18 == null) {
        break missingId;
      }

      id = R.id.seat19;
      ExpertRoomAudioSeatItemView seat19 = ViewBindings.findChildViewById(rootView, id);
      if (seat19 == null) {
        break missingId;
      }

      id = R.id.seat2;
      ExpertRoomAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat20;
      ExpertRoomAudioSeatItemView seat20 = ViewBindings.findChildViewById(rootView, id);
      if (seat20 == null) {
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

      // Runs only after every lookup above returned a view, so none of the constructor arguments
      // can be null.
      return new WidgetPartyExpertRoomTwentySeatBinding(rootView, line0, line1, line2, line3, seat1,
          seat10, seat11, seat12, seat13, seat14, seat15, seat16, seat17, seat18, seat19, seat2,
          seat20, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // Converts the numeric id of the failed lookup into its resource name so that the error
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource, which lets a crash report point directly at
    // the layout entry that needs to be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
