/*
 * Inflates the fragment_home_main_message layout and gives typed access to eight required views
 * under a ConstraintLayout root, among them a ViewPager2, a HorizontalScrollView, a TabSizeView
 * and a TextView. Both inflate overloads route into bind, which resolves every id in sequence and
 * constructs the binding only when all resolve; the first missing id ends binding with a
 * NullPointerException that names it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;

public final class FragmentHomeMainMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTab;

  @NonNull
  public final FrameLayout endRl;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView peopleCountTv;

  @NonNull
  public final HorizontalScrollView svScroll;

  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final LinearLayout totalLl;

  /**
   * Private so that bind is the only way to get an instance, which guarantees all eight arguments
   * were found non-null.
   */
  private FragmentHomeMainMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTab, @NonNull FrameLayout endRl, @NonNull ImageView ivHi,
      @NonNull ViewPager2 pager, @NonNull TextView peopleCountTv,
      @NonNull HorizontalScrollView svScroll, @NonNull TabSizeView tab,
      @NonNull LinearLayout totalLl) {
    this.rootView = rootView;
    this.consTab = consTab;
    this.endRl = endRl;
    this.ivHi = ivHi;
    this.pager = pager;
    this.peopleCountTv = peopleCountTv;
    this.svScroll = svScroll;
    this.tab = tab;
    this.totalLl = totalLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned View
    // is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_main_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call; id keeps the last id
    // tried, which is the one that came back null, so if cons_tab through tab are present but
    // total_ll is not, the error names total_ll.
    missingId: {
      id = R.id.cons_tab;
      ConstraintLayout consTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consTab == null) {
        break missingId;
      }

      id = R.id.end_rl;
      FrameLayout endRl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (endRl == null) {
        break missingId;
      }

      id = R.id.iv_hi;
      ImageView ivHi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.people_count_tv;
      TextView peopleCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleCountTv == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      HorizontalScrollView svScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = (TabSizeView) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.total_ll;
      LinearLayout totalLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeMainMessageBinding((ConstraintLayout) rootView, consTab, endRl, ivHi,
          pager, peopleCountTv, svScroll, tab, totalLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
