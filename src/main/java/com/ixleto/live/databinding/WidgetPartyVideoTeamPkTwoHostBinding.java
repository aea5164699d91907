/*
 * Gives typed access to R.layout.widget_party_video_team_pk_two_host, which holds two
 * TeamPkVideoSeatItemView children, seatHost and seatOwner. Inflation builds the tree and passes
 * its root to bind. bind looks up both seats by id and, only if both exist, wraps them with the
 * root in a holder whose fields never change.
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
import com.ixleto.live.ui.party.widget.videoseat.TeamPkVideoSeatItemView;

import com.ixleto.live.R;

/**
 * Binding for R.layout.widget_party_video_team_pk_two_host: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class WidgetPartyVideoTeamPkTwoHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TeamPkVideoSeatItemView seatHost;

  @NonNull
  public final TeamPkVideoSeatItemView seatOwner;

  private WidgetPartyVideoTeamPkTwoHostBinding(@NonNull ConstraintLayout rootView, @NonNull TeamPkVideoSeatItemView seatHost, @NonNull TeamPkVideoSeatItemView seatOwner) {
    this.rootView = rootView;
    this.seatHost = seatHost;
    this.seatOwner = seatOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static WidgetPartyVideoTeamPkTwoHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent via addView, so
   * parent must be non-null.
   */
  @NonNull
  public static WidgetPartyVideoTeamPkTwoHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_party_video_team_pk_two_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPartyVideoTeamPkTwoHostBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // seat_host is checked first, so if both seats are missing the error names seat_host.
    missingId: {
      id = R.id.seat_host;
      TeamPkVideoSeatItemView seatHost = ViewBindings.findChildViewById(rootView, id);
      if (seatHost == null) {
        break missingId;
      }

      id = R.id.seat_owner;
      // A view with id seat_owner of another class throws ClassCastException here instead of
      // counting as missing.
      TeamPkVideoSeatItemView seatOwner = ViewBindings.findChildViewById(rootView, id);
      if (seatOwner == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new WidgetPartyVideoTeamPkTwoHostBinding((ConstraintLayout) rootView, seatHost, seatOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
