/*
 * Binds the fragment_message_single layout, whose root is a FrameLayout, to three required
 * children: an ImageView, a FadingEdgeRecyclerView and a plain View. bind finds them in that order
 * and hands them to the private constructor. The first one not found stops the search and raises a
 * NullPointerException naming its id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.FadingEdgeRecyclerView;

public final class FragmentMessageSingleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns this narrower type; bind casts the given view to it,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoinMerchantEntry;

  @NonNull
  public final FadingEdgeRecyclerView recycler;

  @NonNull
  public final View vShade;

  private FragmentMessageSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCoinMerchantEntry, @NonNull FadingEdgeRecyclerView recycler,
      @NonNull View vShade) {
    this.rootView = rootView;
    this.ivCoinMerchantEntry = ivCoinMerchantEntry;
    this.recycler = recycler;
    this.vShade = vShade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this layout's root, not parent, is what bind receives; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_message_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_coin_merchant_entry;
      ImageView ivCoinMerchantEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinMerchantEntry == null) {
        break missingId;
      }

      id = R.id.recycler;
      FadingEdgeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.v_shade;
      // Declared as plain View, so a view of any type carrying the v_shade id is accepted here
      // without a cast failure.
      View vShade = ViewBindings.findChildViewById(rootView, id);
      if (vShade == null) {
        break missingId;
      }

      return new FragmentMessageSingleBinding((FrameLayout) rootView, ivCoinMerchantEntry, recycler,
          vShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
