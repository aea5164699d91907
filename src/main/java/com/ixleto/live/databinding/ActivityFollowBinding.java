/*
 * Holds typed references to four views of the activity_follow layout under a LinearLayout root: an
 * AdaptiveImageView, a ViewPager2, a RelativeLayout and a TabSizeView. Both inflate overloads
 * funnel into bind, which looks each view up by ID. bind returns an instance only when all four
 * are present and throws otherwise, so the public fields are never null on a built instance.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.tab.TabSizeView;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveImageView icBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TabSizeView tab;

  private ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull AdaptiveImageView icBack,
      @NonNull ViewPager2 pager, @NonNull RelativeLayout reTitle, @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.pager = pager;
    this.reTitle = reTitle;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot to whatever container shows
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // casts to LinearLayout. When asked, attachment happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ic_back, pager, re_title, tab. The first absent view stops the
    // block with id left at its value, so the exception names that view and none after it.
    missingId: {
      id = R.id.ic_back;
      AdaptiveImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, so each constructor argument is non-null; a
      // root that is not a LinearLayout fails the cast here.
      return new ActivityFollowBinding((LinearLayout) rootView, icBack, pager, reTitle, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
