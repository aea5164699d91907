/*
 * Holds typed references to the four required views of the activity_my_invite_reward layout.
 * inflate creates the view tree and passes its root to bind, which looks each view up by id in a
 * fixed order and throws on the first one that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class ActivityMyInviteRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveImageView acIvBack;

  @NonNull
  public final RelativeLayout acLlTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMyInviteRewardBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveImageView acIvBack, @NonNull RelativeLayout acLlTitle,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.acIvBack = acIvBack;
    this.acLlTitle = acLlTitle;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView
    // instead, and parent, when given, supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteRewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, ac_iv_back first and viewpager2 last. A break leaves id on the
    // missing view, so a layout lacking both tab and viewpager2 reports only tab.
    missingId: {
      id = R.id.ac_iv_back;
      AdaptiveImageView acIvBack = ViewBindings.findChildViewById(rootView, id);
      if (acIvBack == null) {
        break missingId;
      }

      id = R.id.ac_ll_title;
      RelativeLayout acLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (acLlTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The root is cast to LinearLayout here, so
      // a root of any other type fails with ClassCastException instead of the missing-view error.
      return new ActivityMyInviteRewardBinding((LinearLayout) rootView, acIvBack, acLlTitle, tab,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
