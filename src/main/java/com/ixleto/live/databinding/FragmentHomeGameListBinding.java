/*
 * Inflates the fragment_home_game_list layout and binds six required children of its
 * ConstraintLayout root: an ImageView, a StartLiveView, a RefreshRecyclerView, a plain View, an
 * EmptyView and a LoadingView. The path runs inflate, then bind, then the private constructor;
 * bind fails fast with a NullPointerException on the first id it cannot find, so no instance
 * exists with an unset field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.match_botton.StartLiveView;
import com.ixleto.live.widget.refresh.EmptyView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentHomeGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final StartLiveView openParty;

  @NonNull
  public final RefreshRecyclerView refresh;

  @NonNull
  public final View viewTopPleaseHolder;

  @NonNull
  public final EmptyView widgetEmpty;

  @NonNull
  public final LoadingView widgetLoading;

  /**
   * Stores the views exactly as bind found them, so the fields stay tied to this one inflated
   * tree.
   */
  private FragmentHomeGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull StartLiveView openParty,
      @NonNull RefreshRecyclerView refresh, @NonNull View viewTopPleaseHolder,
      @NonNull EmptyView widgetEmpty, @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.openParty = openParty;
    this.refresh = refresh;
    this.viewTopPleaseHolder = viewTopPleaseHolder;
    this.widgetEmpty = widgetEmpty;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually afterward means root is the
    // layout's own root view whatever attachToParent says; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGameListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order iv_top_bg, open_party, refresh, view_top_please_holder,
    // widget_empty, widget_loading, and the labeled break leaves id at the first one missing,
    // which the error path then names.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.open_party;
      StartLiveView openParty = (StartLiveView) ViewBindings.findChildViewById(rootView, id);
      if (openParty == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // rather than the missing-view error.
      RefreshRecyclerView refresh = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view_top_please_holder;
      View viewTopPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPleaseHolder == null) {
        break missingId;
      }

      id = R.id.widget_empty;
      EmptyView widgetEmpty = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (widgetEmpty == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      return new FragmentHomeGameListBinding((ConstraintLayout) rootView, ivTopBg, openParty,
          refresh, viewTopPleaseHolder, widgetEmpty, widgetLoading);
    }
    // Reached only after a break; getResourceName yields the full package:type/entry name, and the
    // exception message is that name appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
