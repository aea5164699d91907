/*
 * Binds popup_party_banner_drawer, exposing its single RecyclerView, rvBannerList. Inflation goes
 * through bind, which throws rather than returning a binding whose list is null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Binding for R.layout.popup_party_banner_drawer: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class PopupPartyBannerDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBannerList;

  private PopupPartyBannerDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBannerList) {
    this.rootView = rootView;
    this.rvBannerList = rvBannerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPartyBannerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPartyBannerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. A given parent still
    // provides that root's layout params.
    View root = inflater.inflate(R.layout.popup_party_banner_drawer, parent, false);
    // If the flag is true, parent must be non-null, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPartyBannerDrawerBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // With one lookup, the only id the exception below can name is rv_banner_list.
    missingId: {
      id = R.id.rv_banner_list;
      RecyclerView rvBannerList = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new PopupPartyBannerDrawerBinding((ConstraintLayout) rootView, rvBannerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
