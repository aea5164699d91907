/*
 * Gives typed access to the root LinearLayout of layout widget_team_pk_audio_seat_6 and its six
 * TeamPkAudioSeatItemView seats. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also wrap a tree that already exists. The constructor is private, so every instance
 * is built in bind, which succeeds only once all six seats are found.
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

public final class WidgetTeamPkAudioSeat6Binding implements ViewBinding {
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

  private WidgetTeamPkAudioSeat6Binding(@NonNull LinearLayout rootView,
      @NonNull TeamPkAudioSeatItemView seat1, @NonNull TeamPkAudioSeatItemView seat2,
      @NonNull TeamPkAudioSeatItemView seat3, @NonNull TeamPkAudioSeatItemView seat4,
      @NonNull TeamPkAudioSeatItemView seat5, @NonNull TeamPkAudioSeatItemView seat6) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkAudioSeat6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container;
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_team_pk_audio_seat_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkAudioSeat6Binding bind(@NonNull View rootView) {
    int id;
    // Seats are looked up from seat_1 to seat_6, and the first null breaks out with id still set
    // to that seat; for example, if seat_3 is absent, the error names seat_3 and seats 4 to 6 are
    // never searched.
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

      // The cast requires rootView to be a LinearLayout, so a view of another type fails here with
      // ClassCastException even when all seats exist.
      return new WidgetTeamPkAudioSeat6Binding((LinearLayout) rootView, seat1, seat2, seat3, seat4,
          seat5, seat6);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
