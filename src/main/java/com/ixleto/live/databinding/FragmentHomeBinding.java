/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, to six typed view references.
 * inflate creates the view tree and hands its root to bind. bind resolves the six children by ID
 * in order and throws on the first absent one. Otherwise it builds the binding through the private
 * constructor. The instance only holds what bind found, read through its public final fields and
 * getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;

import org.libpag.PAGImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final PAGImageView liveResource;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final TabSizeView tab;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull PAGImageView liveResource, @NonNull ConstraintLayout llTab,
      @NonNull ViewPager2 pager, @NonNull ImageView rank, @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.liveResource = liveResource;
    this.llTab = llTab;
    this.pager = pager;
    this.rank = rank;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation even when attachToParent is true, because attaching is done
    // explicitly below. That path requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup so that it names the failing child after a break. For
    // example, if pager is missing, ivAnchor, liveResource and llTab have already been found, rank
    // and tab are never looked up, and the message names pager.
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.live_resource;
      // A view with this ID that is not a PAGImageView throws ClassCastException at this
      // assignment instead of being reported as missing.
      PAGImageView liveResource = ViewBindings.findChildViewById(rootView, id);
      if (liveResource == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivAnchor, liveResource, llTab,
          pager, rank, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
