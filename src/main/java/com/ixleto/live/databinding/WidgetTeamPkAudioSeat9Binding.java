/*
 * Wraps the root LinearLayout of layout widget_team_pk_audio_seat_9 together with nine
 * TeamPkAudioSeatItemView seats, exposed as seat1 through seat9. Both inflate overloads build the
 * tree from the layout and pass it into bind, which can also be used on a tree that is already
 * inflated. bind is the only caller of the private constructor, so a binding exists only when all
 * nine seats were found. The fields are final, so a binding stays tied to the tree it was created
 * from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView;

public final class WidgetTeamPkAudioSeat9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TeamPkAudioSeatItemView seat1;

  @NonNull
  public final TeamPkAudioSeatItemView seat2;

  @NonNull
  public final TeamPkAudioSeatItemView seat3;

  @NonNull
  public final TeamPkAudioSeatItemView seat4;

  @NonNull
  public final TeamPkAudioSeatItemView seat5;

  @NonNull
  public final TeamPkAudioSeatItemView seat6;

  @NonNull
  public final TeamPkAudioSeatItemView seat7;

  @NonNull
  public final TeamPkAudioSeatItemView seat8;

  @NonNull
  public final TeamPkAudioSeatItemView seat9;

  private WidgetTeamPkAudioSeat9Binding(@NonNull LinearLayout rootView,
      @NonNull TeamPkAudioSeatItemView seat1, @NonNull TeamPkAudioSeatItemView seat2,
      @NonNull TeamPkAudioSeatItemView seat3, @NonNull TeamPkAudioSeatItemView seat4,
      @NonNull TeamPkAudioSeatItemView seat5, @NonNull TeamPkAudioSeatItemView seat6,
      @NonNull TeamPkAudioSeatItemView seat7, @NonNull TeamPkAudioSeatItemView seat8,
      @NonNull TeamPkAudioSeatItemView seat9) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkAudioSeat9Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: nothing is attached and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout attributes become
    // params for that parent without adding it yet. addView then attaches only on request, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_team_pk_audio_seat_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat9Binding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in seat order and stop at the first miss, leaving id on the failed
    // seat; for example, a layout with only seven seats reaches seat_8, breaks, and reports
    // seat_8.
    missingId: {
      id = R.id.seat_1;
      TeamPkAudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_2;
      TeamPkAudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat_3;
      TeamPkAudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat_4;
      TeamPkAudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat_5;
      TeamPkAudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat_6;
      TeamPkAudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat_7;
      TeamPkAudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat_8;
      TeamPkAudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat_9;
      TeamPkAudioSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a view of that type as root, not a
      // container that holds this layout.
      return new WidgetTeamPkAudioSeat9Binding((LinearLayout) rootView, seat1, seat2, seat3, seat4,
          seat5, seat6, seat7, seat8, seat9);
    }
    // Only reachable through a break, so id is the first seat that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
