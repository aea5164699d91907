/*
 * Turns the fragment_hot_newcomer layout into an object with typed fields for a banner pager,
 * match bottom view, recharge view and refresh list under a ConstraintLayout root. Either inflate
 * overload inflates the layout and then passes the result to bind, which finds each child by id.
 * It returns only when all four are found and throws on the first one missing. The fields are
 * final, so one binding always points at the same views.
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
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHotNewcomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvPrompt;

  @NonNull
  public final MatchBottomView call;

  @NonNull
  public final RechargeActView rechargeAc;

  @NonNull
  public final RefreshRecyclerView refresh;

  private FragmentHotNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvPrompt, @NonNull MatchBottomView call,
      @NonNull RechargeActView rechargeAc, @NonNull RefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.bvPrompt = bvPrompt;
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
  public static FragmentHotNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by inflate, which needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_hot_newcomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotNewcomerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // With only refresh missing, the first three lookups pass and id ends as R.id.refresh.
    missingId: {
      id = R.id.bv_prompt;
      BannerViewPager bvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (bvPrompt == null) {
        break missingId;
      }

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

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHotNewcomerBinding((ConstraintLayout) rootView, bvPrompt, call,
          rechargeAc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is unchecked, so it reaches callers of inflate and bind without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
