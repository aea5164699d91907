/*
 * Holds typed references to the two child views of the activity_rank_rule layout and to its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind finds
 * bar_view and then tv_level_detail_charm, and builds the binding only when both exist; otherwise
 * it throws, naming the first ID that is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityRankRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final TextView tvLevelDetailCharm;

  private ActivityRankRuleBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull TextView tvLevelDetailCharm) {
    this.rootView = rootView;
    this.barView = barView;
    this.tvLevelDetailCharm = tvLevelDetailCharm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by addView,
    // so the root passed to bind is the inflated layout itself. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If bar_view is missing, id still holds R.id.bar_view at the break, so the message names it
    // and tv_level_detail_charm is never searched.
    missingId: {
      id = R.id.bar_view;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tv_level_detail_charm;
      TextView tvLevelDetailCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDetailCharm == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityRankRuleBinding((ConstraintLayout) rootView, barView, tvLevelDetailCharm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
