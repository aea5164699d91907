/*
 * Wraps an inflated widget_team_pk_audio_seat_3 layout, a ConstraintLayout root with three
 * TeamPkAudioSeatItemView children, as the fields seat1 to seat3. Both inflate overloads inflate
 * the layout detached and pass its root to bind. The one-argument form uses no parent, and the
 * three-argument form adds the root to parent only when asked. bind finds seat_1, seat_2 and
 * seat_3 in that order and builds the binding only if all three exist.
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

public final class WidgetTeamPkAudioSeat3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TeamPkAudioSeatItemView seat1;

  @NonNull
  public final TeamPkAudioSeatItemView seat2;

  @NonNull
  public final TeamPkAudioSeatItemView seat3;

  private WidgetTeamPkAudioSeat3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TeamPkAudioSeatItemView seat1, @NonNull TeamPkAudioSeatItemView seat2,
      @NonNull TeamPkAudioSeatItemView seat3) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkAudioSeat3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.widget_team_pk_audio_seat_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves the block with id still set to that seat's id. For
    // example, a layout lacking seat_2 yields "Missing required view with ID: " followed by
    // seat_2's resource name, and seat_3 is never looked up.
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

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new WidgetTeamPkAudioSeat3Binding((ConstraintLayout) rootView, seat1, seat2, seat3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
