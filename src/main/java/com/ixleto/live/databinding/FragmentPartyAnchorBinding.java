/*
 * Gives direct access to the fragment_party_anchor layout, whose ConstraintLayout root holds
 * pag_select, party_seat and v_message. bind looks up those three ids in order and throws a
 * NullPointerException naming the first one missing. It then reuses the root as viewPage and
 * passes everything to the private constructor. Both inflate methods pass through bind, so every
 * instance has all its views present.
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
import com.ixleto.live.ui.live.widget.message.PartyMessageView;
import com.ixleto.live.ui.party.widget.seat.party_seat.PartyAudioSeatView;

import org.libpag.PAGImageView;

public final class FragmentPartyAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * pagSelect, partySeat and vMessage are each assigned once from bind's lookup. None is null
   * after construction.
   */
  @NonNull
  public final PAGImageView pagSelect;

  @NonNull
  public final PartyAudioSeatView partySeat;

  @NonNull
  public final PartyMessageView vMessage;

  /**
   * Holds the same object as rootView, as assigned in bind, so changes made through viewPage apply
   * to the whole layout.
   */
  @NonNull
  public final ConstraintLayout viewPage;

  private FragmentPartyAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pagSelect, @NonNull PartyAudioSeatView partySeat,
      @NonNull PartyMessageView vMessage, @NonNull ConstraintLayout viewPage) {
    this.rootView = rootView;
    this.pagSelect = pagSelect;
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
  public static FragmentPartyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView after
    // inflating unattached.
    View root = inflater.inflate(R.layout.fragment_party_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyAnchorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order pag_select, party_seat, v_message decides which id is reported when more than
      // one is missing; only the first failure is named.
      id = R.id.pag_select;
      PAGImageView pagSelect = ViewBindings.findChildViewById(rootView, id);
      if (pagSelect == null) {
        break missingId;
      }

      id = R.id.party_seat;
      PartyAudioSeatView partySeat = ViewBindings.findChildViewById(rootView, id);
      if (partySeat == null) {
        break missingId;
      }

      id = R.id.v_message;
      PartyMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // No lookup is needed, since this view is the root. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout viewPage = (ConstraintLayout) rootView;

      return new FragmentPartyAnchorBinding((ConstraintLayout) rootView, pagSelect, partySeat,
          vMessage, viewPage);
    }
    // The break leaves id at the failed lookup. A missing v_message, for example, produces a
    // message ending in ":id/v_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
