/*
 * Turns the fragment_hot_woman layout into an object with three typed fields (match bottom view,
 * recharge view, refresh list) under a ConstraintLayout root. inflate builds the tree and bind
 * finds each child by id, throwing on the first one missing, so a returned binding always holds
 * three non-null views.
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
import com.ixleto.live.widget.RechargeActView;
import com.ixleto.live.widget.match_botton.MatchBottomView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentHotWomanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchBottomView call;

  @NonNull
  public final RechargeActView rechargeAc;

  @NonNull
  public final RefreshRecyclerView refresh;

  private FragmentHotWomanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchBottomView call, @NonNull RechargeActView rechargeAc,
      @NonNull RefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.call = call;
    this.rechargeAc = rechargeAc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the addView below uses it
    // directly.
    View root = inflater.inflate(R.layout.fragment_hot_woman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotWomanBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run call, recharge_ac, refresh. If recharge_ac is missing, refresh is never searched
    // and the message names recharge_ac.
    missingId: {
      id = R.id.call;
      MatchBottomView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.recharge_ac;
      RechargeActView rechargeAc = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAc == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshRecyclerView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root given to bind is a ConstraintLayout.
      return new FragmentHotWomanBinding((ConstraintLayout) rootView, call, rechargeAc, refresh);
    }
    // The int id is turned into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
