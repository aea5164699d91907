/*
 * Inflates the popup_reset_beans layout and holds its ConstraintLayout root with six child views
 * as public final fields. These are a nested ConstraintLayout, a RefreshRecyclerView, three
 * TextViews and a BarView. Callers create the tree through inflate, or pass an existing tree to
 * bind. bind checks each ID in field order and constructs the holder only when all six are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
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
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class PopupResetBeansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRl;

  @NonNull
  public final RefreshRecyclerView rvUserBeans;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvClearSure;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final BarView widgetBar;

  /**
   * tvClearAll, tvClearSure and tvSelectNum share the TextView type, so their positions here and
   * in the call from bind must match. Swapping two of them compiles and silently crosses the
   * fields.
   */
  private PopupResetBeansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRl, @NonNull RefreshRecyclerView rvUserBeans,
      @NonNull TextView tvClearAll, @NonNull TextView tvClearSure, @NonNull TextView tvSelectNum,
      @NonNull BarView widgetBar) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.rvUserBeans = rvUserBeans;
    this.tvClearAll = tvClearAll;
    this.tvClearSure = tvClearSure;
    this.tvSelectNum = tvSelectNum;
    this.widgetBar = widgetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResetBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResetBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. The manual add that follows
    // happens when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_reset_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResetBeansBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the break path reports the right view. For example, if
    // bottom_rl, rv_user_beans and tv_clear_all exist but tv_clear_sure does not, id is left at
    // R.id.tv_clear_sure and that name is thrown.
    missingId: {
      id = R.id.bottom_rl;
      ConstraintLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.rv_user_beans;
      // The typed local makes this lookup throw ClassCastException if the view under rv_user_beans
      // is not a RefreshRecyclerView.
      RefreshRecyclerView rvUserBeans = ViewBindings.findChildViewById(rootView, id);
      if (rvUserBeans == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_clear_sure;
      TextView tvClearSure = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSure == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.widget_bar;
      BarView widgetBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
      return new PopupResetBeansBinding((ConstraintLayout) rootView, bottomRl, rvUserBeans,
          tvClearAll, tvClearSure, tvSelectNum, widgetBar);
    }
    // The numeric ID is converted to its package:type/entry name so the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
