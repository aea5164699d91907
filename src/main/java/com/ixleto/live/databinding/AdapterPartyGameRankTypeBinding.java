/*
 * Binds the adapter_party_game_rank_type layout, whose ConstraintLayout root holds one required
 * image view, either by inflating the layout or by wrapping an existing view through bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterPartyGameRankTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partyGameRankTypeImg;

  private AdapterPartyGameRankTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partyGameRankTypeImg) {
    this.rootView = rootView;
    this.partyGameRankTypeImg = partyGameRankTypeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartyGameRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartyGameRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_party_game_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartyGameRankTypeBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; the lookup is checked directly, and
    // if it finds nothing, the resource name of that one ID goes into the exception message.
    int id = R.id.party_game_rank_type_img;
    ImageView partyGameRankTypeImg = ViewBindings.findChildViewById(rootView, id);
    if (partyGameRankTypeImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast happens only after the lookup succeeded, so a missing image is reported before a
    // root that is not a ConstraintLayout would fail here with ClassCastException.
    return new AdapterPartyGameRankTypeBinding((ConstraintLayout) rootView, partyGameRankTypeImg);
  }
}
