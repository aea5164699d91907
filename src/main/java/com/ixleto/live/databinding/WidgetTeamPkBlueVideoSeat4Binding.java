/*
 * Binds the root ConstraintLayout of layout widget_team_pk_blue_video_seat_4 to four
 * TeamPkVideoSeatItemView fields. Inflation goes through inflate, which always ends in bind. bind
 * builds the instance only after all four seats resolve; otherwise it throws with the name of the
 * missing ID.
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
import com.ixleto.live.ui.party.widget.videoseat.TeamPkVideoSeatItemView;

public final class WidgetTeamPkBlueVideoSeat4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TeamPkVideoSeatItemView seat1;

  @NonNull
  public final TeamPkVideoSeatItemView seat2;

  @NonNull
  public final TeamPkVideoSeatItemView seat3;

  @NonNull
  public final TeamPkVideoSeatItemView seat4;

  private WidgetTeamPkBlueVideoSeat4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TeamPkVideoSeatItemView seat1, @NonNull TeamPkVideoSeatItemView seat2,
      @NonNull TeamPkVideoSeatItemView seat3, @NonNull TeamPkVideoSeatItemView seat4) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkBlueVideoSeat4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkBlueVideoSeat4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only shapes layout params, and the
    // addView below attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_team_pk_blue_video_seat_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkBlueVideoSeat4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups use the IDs seat1 to seat4 in order, and the first one not found ends the block with
    // id pointing at it; for example, a missing seat2 is reported even if seat3 and seat4 are also
    // absent.
    missingId: {
      id = R.id.seat1;
      TeamPkVideoSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      TeamPkVideoSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      TeamPkVideoSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      TeamPkVideoSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetTeamPkBlueVideoSeat4Binding((ConstraintLayout) rootView, seat1, seat2, seat3,
          seat4);
    }
    // The numeric ID is turned into its resource name so the exception says which seat is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
