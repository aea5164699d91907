/*
 * Wraps the views of the activity_user_game_rank layout so callers reach the bar view, game type
 * list and pager through fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each required child, throws on the first
 * missing one, and otherwise builds the binding around the LinearLayout root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityUserGameRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerView gameTypeRecycler;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Private so that bind is the only way to create an instance, which means every field is
   * non-null once construction finishes.
   */
  private ActivityUserGameRankBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull RecyclerView gameTypeRecycler, @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.barView = barView;
    this.gameTypeRecycler = gameTypeRecycler;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; when
    // attachToParent is true the root is added by hand, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_user_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGameRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in declaration order, so if both game_type_recycler and vp_list are
    // missing, the exception names game_type_recycler and vp_list is never looked up.
    missingId: {
      id = R.id.bar_view;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.game_type_recycler;
      RecyclerView gameTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeRecycler == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      return new ActivityUserGameRankBinding((LinearLayout) rootView, barView, gameTypeRecycler,
          vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
