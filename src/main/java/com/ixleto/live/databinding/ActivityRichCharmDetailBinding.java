/*
 * Connects the activity_rich_charm_detail layout to three typed fields under a ConstraintLayout
 * root. inflate creates the view tree and passes it to bind. bind requires iv_back,
 * tv_level_detail_charm and widget_bar, and finds them in that order. It either returns a binding
 * that holds all three or throws a NullPointerException naming the first one not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityRichCharmDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLevelDetailCharm;

  @NonNull
  public final BarView widgetBar;

  /**
   * Private; instances come only from bind, after every view has been checked for null.
   */
  private ActivityRichCharmDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvLevelDetailCharm,
      @NonNull BarView widgetBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvLevelDetailCharm = tvLevelDetailCharm;
    this.widgetBar = widgetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichCharmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so it gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichCharmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rich_charm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichCharmDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search means a break always leaves the ID of the view just found
    // missing. With iv_back present and tv_level_detail_charm absent, id is
    // R.id.tv_level_detail_charm and widget_bar is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_level_detail_charm;
      TextView tvLevelDetailCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDetailCharm == null) {
        break missingId;
      }

      id = R.id.widget_bar;
      BarView widgetBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ActivityRichCharmDetailBinding((ConstraintLayout) rootView, ivBack,
          tvLevelDetailCharm, widgetBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
