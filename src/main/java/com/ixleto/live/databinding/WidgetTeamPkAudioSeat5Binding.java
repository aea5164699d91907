/*
 * Wraps an inflated widget_team_pk_audio_seat_5 layout, a ConstraintLayout root with five
 * TeamPkAudioSeatItemView children, as seat1 to seat5. Control runs from either inflate overload
 * through one inflation with attachment left to the caller's flag, then into bind. bind resolves
 * seat_1 to seat_5 in order, builds the binding from the root and all five seats, and otherwise
 * throws a NullPointerException that carries the resource name of the first seat it could not
 * find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView;

public final class WidgetTeamPkAudioSeat5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private WidgetTeamPkAudioSeat5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TeamPkAudioSeatItemView seat1, @NonNull TeamPkAudioSeatItemView seat2,
      @NonNull TeamPkAudioSeatItemView seat3, @NonNull TeamPkAudioSeatItemView seat4,
      @NonNull TeamPkAudioSeatItemView seat5) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkAudioSeat5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the root itself.
    // Attachment happens through addView when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_team_pk_audio_seat_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break reports the right one. For example, if
    // seat_3 is missing, seat1 and seat2 have been found, id equals R.id.seat_3, and seat_4 and
    // seat_5 are never searched.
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

      // The cast requires the layout's root to be a ConstraintLayout, since getRoot returns that
      // type; another root type throws ClassCastException here.
      return new WidgetTeamPkAudioSeat5Binding((ConstraintLayout) rootView, seat1, seat2, seat3,
          seat4, seat5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
