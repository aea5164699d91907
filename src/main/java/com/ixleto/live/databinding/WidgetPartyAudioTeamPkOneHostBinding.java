/*
 * Holds the references of the widget_party_audio_team_pk_one_host layout: its ConstraintLayout
 * root and one required TeamPkAudioSeatItemView named seatHost. Both inflate overloads end in
 * bind, which looks the seat up by id and then either returns a binding or throws an exception
 * that names the missing id. The binding keeps only these final references and has no other state.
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

public final class WidgetPartyAudioTeamPkOneHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TeamPkAudioSeatItemView seatHost;

  private WidgetPartyAudioTeamPkOneHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeamPkAudioSeatItemView seatHost) {
    this.rootView = rootView;
    this.seatHost = seatHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyAudioTeamPkOneHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPartyAudioTeamPkOneHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params and the returned root is the inflated view, never parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.widget_party_audio_team_pk_one_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPartyAudioTeamPkOneHostBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.seat_host;
      TeamPkAudioSeatItemView seatHost = ViewBindings.findChildViewById(rootView, id);
      if (seatHost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetPartyAudioTeamPkOneHostBinding((ConstraintLayout) rootView, seatHost);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing seat_host
    // yields a message ending in :id/seat_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
