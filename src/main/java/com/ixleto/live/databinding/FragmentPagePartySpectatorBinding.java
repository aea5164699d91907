/*
 * Gives direct access to the three views of the fragment_page_party_spectator layout under a
 * RelativeLayout root. Either inflate method loads the layout and passes its root to bind. bind
 * looks up gestuer, v_edit and viewpager2 in that order. It builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class FragmentPagePartySpectatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like vEdit and viewpager2, set once in the constructor from a successful lookup in bind and
   * never null afterwards.
   */
  @NonNull
  public final GestureView gestuer;

  @NonNull
  public final PartyEditView vEdit;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentPagePartySpectatorBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureView gestuer, @NonNull PartyEditView vEdit, @NonNull ViewPager2 viewpager2) {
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
  public static FragmentPagePartySpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagePartySpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching. A true
    // attachToParent then adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_party_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagePartySpectatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The search stops at the first missing id. If gestuer is present but v_edit is absent, the
      // error names v_edit and viewpager2 is never looked up.
      id = R.id.gestuer;
      GestureView gestuer = ViewBindings.findChildViewById(rootView, id);
      if (gestuer == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentPagePartySpectatorBinding((RelativeLayout) rootView, gestuer, vEdit,
          viewpager2);
    }
    // id still holds the failed lookup, so with viewpager2 missing the message ends in
    // ":id/viewpager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
