/*
 * Binds the fragment_my_reward_main layout, rooted in a LinearLayout, to a title row, two text
 * views and a ViewPager2. bind checks the four children in declaration order and returns an
 * instance only when all of them are found; otherwise it reports the first missing ID in an
 * exception. The inflate overloads are thin wrappers that produce the tree and delegate to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class FragmentMyRewardMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, so getRoot
   * also returns LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentMyRewardMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView tvJoined, @NonNull TextView tvRecent,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvJoined = tvJoined;
    this.tvRecent = tvRecent;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation; parent must then be non-null.
   */
  @NonNull
  public static FragmentMyRewardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_reward_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardMainBinding bind(@NonNull View rootView) {
    // The last assigned id is the one reported if a lookup fails. For example, with ll_title and
    // tv_joined present but tv_recent absent, the message names tv_recent.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMyRewardMainBinding((LinearLayout) rootView, llTitle, tvJoined, tvRecent,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
