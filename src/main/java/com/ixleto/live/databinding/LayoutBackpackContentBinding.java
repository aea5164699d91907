/*
 * Binds the backpack content layout's views into typed fields, so callers can reach the scroll
 * view, tab strip and pager without looking them up again. Both inflate paths inflate the layout
 * resource and pass the new root to bind. bind resolves each required child by ID and builds the
 * binding only when all of them are found. The root itself also serves as consBottom.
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
import com.ixleto.live.widget.XHorizontalScrollView;
import com.ixleto.live.widget.tab.TabSizeView;

public final class LayoutBackpackContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child, so a change made through this field changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final XHorizontalScrollView svScroll;

  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private LayoutBackpackContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull XHorizontalScrollView svScroll,
      @NonNull TabSizeView tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.svScroll = svScroll;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackpackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackpackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // while adding stays under this method's control; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_backpack_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackpackContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any ID
      // check runs.
      ConstraintLayout consBottom = (ConstraintLayout) rootView;

      id = R.id.sv_scroll;
      XHorizontalScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new LayoutBackpackContentBinding((ConstraintLayout) rootView, consBottom, svScroll,
          tab, viewpager2);
    }
    // id still holds the last ID tried, so the message names the first missing view in check
    // order, for example tab when sv_scroll was found but tab was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
