/*
 * Binds the fragment_room_background_shopping layout, whose sole required child is a
 * RefreshRecyclerView exposed as commodityRecycler. Both inflate overloads end in bind, and the
 * private constructor means every instance comes from a root where that child was found.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentRoomBackgroundShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView commodityRecycler;

  private FragmentRoomBackgroundShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView commodityRecycler) {
    this.rootView = rootView;
    this.commodityRecycler = commodityRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBackgroundShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBackgroundShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding to it happens afterwards and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_room_background_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBackgroundShoppingBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: a miss throws right away, naming
    // commodity_recycler through its resource name.
    int id = R.id.commodity_recycler;
    RefreshRecyclerView commodityRecycler = ViewBindings.findChildViewById(rootView, id);
    if (commodityRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Casting the root to ConstraintLayout fails with ClassCastException for any other root type.
    return new FragmentRoomBackgroundShoppingBinding((ConstraintLayout) rootView, commodityRecycler
        );
  }
}
