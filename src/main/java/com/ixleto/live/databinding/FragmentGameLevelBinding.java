/*
 * Binds the fragment_game_level layout, whose root is a LinearLayout, to eleven typed view
 * references. inflate produces the view tree, optionally adds it to a parent, and passes the root
 * to bind. bind resolves each child by ID in a fixed order and stops at the first absent one,
 * naming it in the exception. When every lookup succeeds, the private constructor stores the
 * children and the root in final fields. Those fields and getRoot are read-only views of what bind
 * found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.XNestedScrollView;
import com.ixleto.live.widget.refresh.XRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGameLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final XRecyclerView gameLevelRecycler;

  @NonNull
  public final BannerViewPager honorBanner;

  @NonNull
  public final XNestedScrollView llBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvLevelEnd;

  @NonNull
  public final AppCompatTextView tvLevelInfo;

  @NonNull
  public final TextView tvLevelRule;

  @NonNull
  public final AppCompatTextView tvLevelStart;

  @NonNull
  public final ShapeTextView tvUserGameLevel;

  @NonNull
  public final ShapeTextView tvUserGameName;

  /**
   * The constructor is only reachable from bind, so every field is non-null once an instance
   * exists. The fields are never reassigned.
   */
  private FragmentGameLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull XRecyclerView gameLevelRecycler,
      @NonNull BannerViewPager honorBanner, @NonNull XNestedScrollView llBottom,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvLevelEnd,
      @NonNull AppCompatTextView tvLevelInfo, @NonNull TextView tvLevelRule,
      @NonNull AppCompatTextView tvLevelStart, @NonNull ShapeTextView tvUserGameLevel,
      @NonNull ShapeTextView tvUserGameName) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.gameLevelRecycler = gameLevelRecycler;
    this.honorBanner = honorBanner;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelInfo = tvLevelInfo;
    this.tvLevelRule = tvLevelRule;
    this.tvLevelStart = tvLevelStart;
    this.tvUserGameLevel = tvUserGameLevel;
    this.tvUserGameName = tvUserGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens through addView below. A null parent
    // combined with attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every assignment to id comes before its lookup. After a break, id identifies the child that
    // was not found, which is what the message after the block reports.
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.game_level_recycler;
      XRecyclerView gameLevelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelRecycler == null) {
        break missingId;
      }

      id = R.id.honor_banner;
      BannerViewPager honorBanner = ViewBindings.findChildViewById(rootView, id);
      if (honorBanner == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      XNestedScrollView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This ID is camelCase while the others are snake_case, so a rename in the layout must match
      // this exact spelling.
      id = R.id.progressBar;
      // If a view with this ID exists but is not a ProgressBar, the assignment throws
      // ClassCastException rather than taking the missing path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_level_end;
      AppCompatTextView tvLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnd == null) {
        break missingId;
      }

      id = R.id.tv_level_info;
      AppCompatTextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_level_rule;
      TextView tvLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRule == null) {
        break missingId;
      }

      id = R.id.tv_level_start;
      AppCompatTextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tv_user_game_level;
      ShapeTextView tvUserGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGameLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_game_name;
      ShapeTextView tvUserGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGameName == null) {
        break missingId;
      }

      // The root cast comes last. A non-LinearLayout root with all eleven children present throws
      // ClassCastException here.
      return new FragmentGameLevelBinding((LinearLayout) rootView, consBottom, gameLevelRecycler,
          honorBanner, llBottom, progressBar, tvLevelEnd, tvLevelInfo, tvLevelRule, tvLevelStart,
          tvUserGameLevel, tvUserGameName);
    }
    // The resource name, in package:type/entry form, is appended to a fixed prefix. For example, a
    // missing tv_level_rule yields a message ending in id/tv_level_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
