/*
 * Binds the fragment_live_broadcast layout, whose root is a RelativeLayout, to fields for a title
 * bar, a SmartRefreshLayout, a start-live icon and a pager. The inflate overloads produce the root
 * view and pass it to bind. bind resolves the four children by id in a fixed order and builds the
 * binding only when all of them are present.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SmartRefreshLayout smartFresh;

  @NonNull
  public final ImageView startLive;

  @NonNull
  public final ViewPager2 vpPager;

  private FragmentLiveBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull SmartRefreshLayout smartFresh,
      @NonNull ImageView startLive, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.smartFresh = smartFresh;
    this.startLive = startLive;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent. The
    // parent, if one is given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one. For example, if cl_title exists but smart_fresh does not, id still holds
    // R.id.smart_fresh at the break and that name is reported.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.smart_fresh;
      SmartRefreshLayout smartFresh = ViewBindings.findChildViewById(rootView, id);
      if (smartFresh == null) {
        break missingId;
      }

      id = R.id.start_live;
      ImageView startLive = ViewBindings.findChildViewById(rootView, id);
      if (startLive == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new FragmentLiveBroadcastBinding((RelativeLayout) rootView, clTitle, smartFresh,
          startLive, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
