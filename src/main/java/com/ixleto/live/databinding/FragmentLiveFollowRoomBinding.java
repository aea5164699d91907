/*
 * Binds the fragment_live_follow_room layout to fields for a start-party icon, a LoadStateView, a
 * recommended-title text, two RecyclerViews and a SmartRefreshLayout. The inflate overloads create
 * the layout root and pass it to bind. bind finds the six children by id and returns a binding
 * only when none of them is missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFollowRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStartParty;

  @NonNull
  public final LoadStateView lsLoading;

  @NonNull
  public final AppCompatTextView recommendedTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Reachable only from bind, so every field stored here has already passed a null check.
   */
  private FragmentLiveFollowRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStartParty, @NonNull LoadStateView lsLoading,
      @NonNull AppCompatTextView recommendedTv, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler2, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivStartParty = ivStartParty;
    this.lsLoading = lsLoading;
    this.recommendedTv = recommendedTv;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFollowRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFollowRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, not the parent. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.fragment_live_follow_room, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFollowRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup searches the descendants of rootView, not rootView itself. The checks run in
    // field order, so if both recycler and refresh are missing, the message names recycler.
    missingId: {
      id = R.id.iv_start_party;
      ImageView ivStartParty = ViewBindings.findChildViewById(rootView, id);
      if (ivStartParty == null) {
        break missingId;
      }

      id = R.id.ls_loading;
      LoadStateView lsLoading = ViewBindings.findChildViewById(rootView, id);
      if (lsLoading == null) {
        break missingId;
      }

      id = R.id.recommended_tv;
      AppCompatTextView recommendedTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentLiveFollowRoomBinding((ConstraintLayout) rootView, ivStartParty, lsLoading,
          recommendedTv, recycler, recycler2, refresh);
    }
    // The int id is turned into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
