/*
 * Turns the fragment_hot_man layout into an object with typed fields: inflate builds the view tree
 * and bind finds the banner pager, match bottom view, recharge view and refresh list under its
 * ConstraintLayout root. bind either returns an object holding all four views or throws, so
 * callers can use every field without a null check.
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

public final class FragmentHotManBinding implements ViewBinding {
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

  private FragmentHotManBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHotManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params, while
    // adding to it depends only on attachToParent. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_hot_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotManBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order bv_prompt, call, recharge_ac, refresh, so only the first missing
    // view is reported. For example, if call and refresh are both absent, the message names call.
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

      // The cast requires the root itself to be a ConstraintLayout; another view type throws
      // ClassCastException here instead of the exception below.
      return new FragmentHotManBinding((ConstraintLayout) rootView, bvPrompt, call, rechargeAc,
          refresh);
    }
    // getResourceName gives the full package:type/entry form of id, so the message shows the name
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
