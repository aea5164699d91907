/*
 * Inflates the fragment_me_game layout and holds typed references to its root LinearLayout, a
 * TouchRecyclerView and a ViewPager2. Both inflate overloads pass the inflated tree to bind, which
 * finds the two children by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.TouchRecyclerView;

public final class FragmentMeGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchRecyclerView gameTypeRecycler;

  @NonNull
  public final ViewPager2 vpList;

  private FragmentMeGameBinding(@NonNull LinearLayout rootView,
      @NonNull TouchRecyclerView gameTypeRecycler, @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.gameTypeRecycler = gameTypeRecycler;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if game_type_recycler is missing the block exits at once
    // and vp_list is never searched.
    missingId: {
      id = R.id.game_type_recycler;
      TouchRecyclerView gameTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeRecycler == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      return new FragmentMeGameBinding((LinearLayout) rootView, gameTypeRecycler, vpList);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
