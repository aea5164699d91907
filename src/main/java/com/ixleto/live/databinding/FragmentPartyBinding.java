/*
 * Gives direct access to the fragment_party layout's RefreshRecyclerView and StartLiveView under a
 * ConstraintLayout root. Both inflate methods pass the inflated root to bind, which looks up
 * refresh and then start_party. bind builds the binding only when both are found; otherwise it
 * throws a NullPointerException that names the missing id.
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
import com.ixleto.live.widget.match_botton.StartLiveView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView refresh;

  @NonNull
  public final StartLiveView startParty;

  private FragmentPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView refresh, @NonNull StartLiveView startParty) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.startParty = startParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // refresh is looked up first, so if both children are missing the error names refresh and
      // start_party is never searched for.
      id = R.id.refresh;
      RefreshRecyclerView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.start_party;
      StartLiveView startParty = ViewBindings.findChildViewById(rootView, id);
      if (startParty == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The only remaining failure is a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPartyBinding((ConstraintLayout) rootView, refresh, startParty);
    }
    // id holds whichever lookup broke out. A missing start_party gives a message ending in
    // ":id/start_party".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
