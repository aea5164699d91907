/*
 * Binds the popup_cohost layout: a RelativeLayout root holding a FrameLayout, three ImageViews, a
 * HorizontalScrollView, a TabSizeView and a ViewPager2. Callers get a binding from inflate, which
 * hands the new view to bind, or by calling bind on an existing view. bind resolves the seven ids
 * in a fixed order and throws, naming the first one absent, so each public field is non-null once
 * construction succeeds.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;

public final class PopupCohostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the bottom id must resolve to a FrameLayout, while other bindings in this package read
   * the same id only as a plain View.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView imCohostClose;

  @NonNull
  public final ImageView imCohostRefresh;

  @NonNull
  public final ImageView imCohostSetting;

  @NonNull
  public final HorizontalScrollView svScroll;

  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final ViewPager2 vpCohost;

  private PopupCohostBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottom,
      @NonNull ImageView imCohostClose, @NonNull ImageView imCohostRefresh,
      @NonNull ImageView imCohostSetting, @NonNull HorizontalScrollView svScroll,
      @NonNull TabSizeView tab, @NonNull ViewPager2 vpCohost) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imCohostClose = imCohostClose;
    this.imCohostRefresh = imCohostRefresh;
    this.imCohostSetting = imCohostSetting;
    this.svScroll = svScroll;
    this.tab = tab;
    this.vpCohost = vpCohost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCohostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the separate addView keeps the attach step optional.
    // With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.popup_cohost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of checks is bottom, im_cohost_close, im_cohost_refresh, im_cohost_setting,
    // sv_scroll, tab, vp_cohost. Only the first missing one is reported because the break skips
    // the rest.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.im_cohost_close;
      ImageView imCohostClose = ViewBindings.findChildViewById(rootView, id);
      if (imCohostClose == null) {
        break missingId;
      }

      id = R.id.im_cohost_refresh;
      ImageView imCohostRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imCohostRefresh == null) {
        break missingId;
      }

      id = R.id.im_cohost_setting;
      ImageView imCohostSetting = ViewBindings.findChildViewById(rootView, id);
      if (imCohostSetting == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      HorizontalScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_cohost;
      // A view under vp_cohost must be a ViewPager2, because a different class fails at this
      // assignment with ClassCastException instead of giving a null result.
      ViewPager2 vpCohost = ViewBindings.findChildViewById(rootView, id);
      if (vpCohost == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a RelativeLayout.
      return new PopupCohostBinding((RelativeLayout) rootView, bottom, imCohostClose,
          imCohostRefresh, imCohostSetting, svScroll, tab, vpCohost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
