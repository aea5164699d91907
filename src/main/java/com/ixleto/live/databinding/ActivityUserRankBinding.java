/*
 * Binds the activity_user_rank layout and exposes the back and rule icons, the tab container, the
 * tab strip and the pager as fields. inflate builds the tree and delegates to bind. bind resolves
 * the five children in order and throws a NullPointerException naming the first id not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixleto.live.R;

public final class ActivityUserRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRankRule;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityUserRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRankRule, @NonNull RelativeLayout llTab, @NonNull TabLayout tab,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRankRule = ivRankRule;
    this.llTab = llTab;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching is then done
    // by hand and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // R.id.tab is one constant, also used by the VIP center layout; the lookup only searches
    // rootView's descendants, so only this layout's tab can be found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rank_rule;
      ImageView ivRankRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRankRule == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type throws
      // ClassCastException instead of producing a binding.
      return new ActivityUserRankBinding((LinearLayout) rootView, ivBack, ivRankRule, llTab, tab,
          vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ll_tab is missing, the message is the fixed prefix followed by ll_tab's resource
    // name, and tab and vp2 are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
