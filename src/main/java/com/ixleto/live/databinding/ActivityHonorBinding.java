/*
 * Gives typed access to the activity_honor layout, a bar view, a TabLayout and a ViewPager2 under
 * a ConstraintLayout root. Either inflate overload produces the tree and passes it to bind. bind
 * finds the three children by ID before it constructs the binding, and it throws
 * NullPointerException naming the first ID it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHonorBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.barView = barView;
    this.tab = tab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent. Passing false keeps the
    // layout root for bind, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails, id identifies the missing view for the
    // exception message. For example, if bar_view and tab exist but view_pager2 does not, the
    // message names view_pager2.
    missingId: {
      id = R.id.bar_view;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root given to bind has to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityHonorBinding((ConstraintLayout) rootView, barView, tab, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
