/*
 * Binds the fragment_vip_center_main layout's tab view, title container and ViewPager2 to final
 * fields. inflate builds the view tree and hands it to bind. bind looks up the three ids in order,
 * throws with the first missing id's name, and otherwise stores the results through the private
 * constructor.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;

/**
 * The tab field uses the app's own TabSizeView type, so the layout must declare that class under
 * the tab id or bind fails with a ClassCastException.
 */
public final class FragmentVipCenterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final ConstraintLayout titleRl;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentVipCenterMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabSizeView tab,
      @NonNull ConstraintLayout titleRl, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleRl = titleRl;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts to
    // ConstraintLayout; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_center_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCenterMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing one in it; the order checked is
    // tab, title_rl, then viewpager2.
    missingId: {
      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_rl;
      ConstraintLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentVipCenterMainBinding((ConstraintLayout) rootView, tab, titleRl, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
