/*
 * Wraps an inflated widget_team_pk_audio_seat_4 layout, a ConstraintLayout root with four
 * TeamPkAudioSeatItemView children, exposed as seat1 to seat4 in the order of their ids. The
 * no-parent inflate delegates to the three-argument form, which inflates detached, adds the root
 * to parent only when attachToParent is true, and hands the root to bind. bind checks seat_1
 * through seat_4 one by one and returns a binding only when every seat is present.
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

public final class WidgetTeamPkAudioSeat4Binding implements ViewBinding {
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

  private WidgetTeamPkAudioSeat4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TeamPkAudioSeatItemView seat1, @NonNull TeamPkAudioSeatItemView seat2,
      @NonNull TeamPkAudioSeatItemView seat3, @NonNull TeamPkAudioSeatItemView seat4) {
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
  public static WidgetTeamPkAudioSeat4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, so the attach step below runs at
    // most once. A non-null parent still gives the root its layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_team_pk_audio_seat_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so the exception names exactly the first absent
    // seat. For example, with seat_1 to seat_3 found and seat_4 missing, id ends as R.id.seat_4,
    // and the three found views are discarded.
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

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new WidgetTeamPkAudioSeat4Binding((ConstraintLayout) rootView, seat1, seat2, seat3,
          seat4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
