/*
 * Gives typed access to nine VideoSeatItemView children, seat1 to seat9, from a layout inflated
 * straight into a caller's parent. inflate attaches the layout to parent and passes that parent to
 * bind. bind resolves the nine IDs in numeric order and returns a holder only when all of them are
 * present; otherwise it throws naming the first missing ID. The seats are separate fields, not an
 * array, so code that handles every seat must name each field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.videoseat.VideoSeatItemView;

public final class WidgetVideoSeatBinding implements ViewBinding {
  /**
   * After inflate, this holds the caller's parent, so getRoot returns the container the seats were
   * added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoSeatItemView seat1;

  @NonNull
  public final VideoSeatItemView seat2;

  @NonNull
  public final VideoSeatItemView seat3;

  @NonNull
  public final VideoSeatItemView seat4;

  @NonNull
  public final VideoSeatItemView seat5;

  @NonNull
  public final VideoSeatItemView seat6;

  @NonNull
  public final VideoSeatItemView seat7;

  @NonNull
  public final VideoSeatItemView seat8;

  @NonNull
  public final VideoSeatItemView seat9;

  /**
   * Parameter position matches the seat number. All nine share one type, so a swapped argument
   * would still compile and wire a seat field to the wrong view.
   */
  private WidgetVideoSeatBinding(@NonNull View rootView, @NonNull VideoSeatItemView seat1,
      @NonNull VideoSeatItemView seat2, @NonNull VideoSeatItemView seat3,
      @NonNull VideoSeatItemView seat4, @NonNull VideoSeatItemView seat5,
      @NonNull VideoSeatItemView seat6, @NonNull VideoSeatItemView seat7,
      @NonNull VideoSeatItemView seat8, @NonNull VideoSeatItemView seat9) {
    this.rootView = rootView;
    this.seat1 = seat1;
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
  public static WidgetVideoSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the seats to parent, so bind searches parent for the IDs.
    inflater.inflate(R.layout.widget_video_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVideoSeatBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups go from seat1 to seat9. If seat3 and seat7 are both missing, the block breaks at
      // seat3, so only seat3 is named, and seat7 surfaces only after seat3 is restored.
      id = R.id.seat1;
      VideoSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      VideoSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      VideoSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      VideoSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      VideoSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      VideoSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      VideoSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      VideoSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat9;
      VideoSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new WidgetVideoSeatBinding(rootView, seat1, seat2, seat3, seat4, seat5, seat6, seat7,
          seat8, seat9);
    }
    // Converts the numeric ID of the first missing seat back into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
