/*
 * Holds the references of the widget_party_audio_team_pk_two_host layout: a ConstraintLayout root
 * with two required TeamPkAudioSeatItemView children, seatHost and seatOwner. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the seats in a fixed order
 * and either builds the binding or throws for the first seat it cannot find.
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

public final class WidgetPartyAudioTeamPkTwoHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TeamPkAudioSeatItemView seatHost;

  @NonNull
  public final TeamPkAudioSeatItemView seatOwner;

  private WidgetPartyAudioTeamPkTwoHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeamPkAudioSeatItemView seatHost, @NonNull TeamPkAudioSeatItemView seatOwner) {
    this.rootView = rootView;
    this.seatHost = seatHost;
    this.seatOwner = seatOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyAudioTeamPkTwoHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPartyAudioTeamPkTwoHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout's own root and not
    // parent; the optional addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.widget_party_audio_team_pk_two_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPartyAudioTeamPkTwoHostBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.seat_host;
      TeamPkAudioSeatItemView seatHost = ViewBindings.findChildViewById(rootView, id);
      if (seatHost == null) {
        break missingId;
      }

      // This line runs only after seat_host was found. Because id is reassigned before each
      // lookup, it always holds the id that failed: if both seats are absent, only seat_host is
      // reported.
      id = R.id.seat_owner;
      TeamPkAudioSeatItemView seatOwner = ViewBindings.findChildViewById(rootView, id);
      if (seatOwner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WidgetPartyAudioTeamPkTwoHostBinding((ConstraintLayout) rootView, seatHost,
          seatOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
