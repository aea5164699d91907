/*
 * Wraps the activity_party_spectator layout, binding its RelativeLayout root plus a GestureView, a
 * PartyEditView and a ViewPager2 to public final fields. inflate creates the view tree and hands
 * it to bind. bind looks up the three children in a fixed order and builds the holder only when
 * all are found; otherwise it throws an exception that names the first gap.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.PartyEditView;
import com.ixleto.live.ui.party.widget.GestureView;

public final class ActivityPartySpectatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureView gestuer;

  @NonNull
  public final PartyEditView vEdit;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityPartySpectatorBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureView gestuer, @NonNull PartyEditView vEdit,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.gestuer = gestuer;
    this.vEdit = vEdit;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartySpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartySpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. It only takes the parent's layout params,
    // and addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_party_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartySpectatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gestuer;
      GestureView gestuer = ViewBindings.findChildViewById(rootView, id);
      if (gestuer == null) {
        break missingId;
      }

      // Reached only when gestuer was found. If v_edit is then missing, id keeps R.id.v_edit, the
      // message names v_edit, and viewpager2 is never searched for.
      id = R.id.v_edit;
      PartyEditView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityPartySpectatorBinding((RelativeLayout) rootView, gestuer, vEdit,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
