/*
 * Gives direct access to the fragment_party_game_anchor layout: a ConstraintLayout root holding
 * fragment_game, party_seat and v_message. bind looks up the three ids in order and throws a
 * NullPointerException naming the first absent one. It then reuses the root as viewPage and builds
 * the binding, so every instance holds non-null references only.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.message.GamePartyMessageView;
import com.ixleto.live.ui.party.widget.seat.party_game_seat.PartyGameAudioSeatView;

public final class FragmentPartyGameAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by id in bind. Its name suggests a container, but the code here only
   * stores the reference.
   */
  @NonNull
  public final FrameLayout fragmentGame;

  @NonNull
  public final PartyGameAudioSeatView partySeat;

  @NonNull
  public final GamePartyMessageView vMessage;

  @NonNull
  public final ConstraintLayout viewPage;

  private FragmentPartyGameAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentGame, @NonNull PartyGameAudioSeatView partySeat,
      @NonNull GamePartyMessageView vMessage, @NonNull ConstraintLayout viewPage) {
    this.rootView = rootView;
    this.fragmentGame = fragmentGame;
    this.partySeat = partySeat;
    this.vMessage = vMessage;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyGameAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyGameAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params. With attachToParent true
    // the root is then added directly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_party_game_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyGameAnchorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. If fragment_game is missing, party_seat and v_message are
      // never searched and the error names fragment_game.
      id = R.id.fragment_game;
      FrameLayout fragmentGame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGame == null) {
        break missingId;
      }

      id = R.id.party_seat;
      PartyGameAudioSeatView partySeat = ViewBindings.findChildViewById(rootView, id);
      if (partySeat == null) {
        break missingId;
      }

      id = R.id.v_message;
      GamePartyMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // viewPage is the root itself, so it and getRoot() return the same object. A root of another
      // type throws ClassCastException here.
      ConstraintLayout viewPage = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as viewPage, so the two fields always
      // refer to one view.
      return new FragmentPartyGameAnchorBinding((ConstraintLayout) rootView, fragmentGame,
          partySeat, vMessage, viewPage);
    }
    // The break leaves id at the lookup that failed, so a missing party_seat yields a message
    // ending in ":id/party_seat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
