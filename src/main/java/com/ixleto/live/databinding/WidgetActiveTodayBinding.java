/*
 * Binds the widget_active_today views onto a parent the caller supplies. These are two
 * ShapeLinearLayout and AppCompatTextView pairs, a countdown text, two ConstraintLayouts and two
 * HorizontalScrollViews. inflate adds the layout's children under parent and binds parent itself,
 * so getRoot is that parent and the binding has no separate root. bind checks nine ids in field
 * order and builds the binding only when all resolve; otherwise it throws a NullPointerException
 * naming the first absent id. bind can also be called on a parent filled elsewhere, as long as the
 * same ids sit beneath it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

/**
 * Typed View rather than a layout class because it is whatever parent the caller passed, not a
 * view declared in the layout.
 */
public final class WidgetActiveTodayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeLinearLayout activeLl;

  @NonNull
  public final AppCompatTextView activeTv;

  @NonNull
  public final ShapeLinearLayout activeWeekLl;

  @NonNull
  public final AppCompatTextView activeWeekTv;

  @NonNull
  public final AppCompatTextView countdownTv;

  @NonNull
  public final ConstraintLayout progressCl;

  @NonNull
  public final HorizontalScrollView todayScrollView;

  @NonNull
  public final ConstraintLayout weekProgressCl;

  @NonNull
  public final HorizontalScrollView weekScrollView;

  /**
   * Private; bind is the single producer and passes the nine views already checked for null.
   */
  private WidgetActiveTodayBinding(@NonNull View rootView, @NonNull ShapeLinearLayout activeLl,
      @NonNull AppCompatTextView activeTv, @NonNull ShapeLinearLayout activeWeekLl,
      @NonNull AppCompatTextView activeWeekTv, @NonNull AppCompatTextView countdownTv,
      @NonNull ConstraintLayout progressCl, @NonNull HorizontalScrollView todayScrollView,
      @NonNull ConstraintLayout weekProgressCl, @NonNull HorizontalScrollView weekScrollView) {
    this.rootView = rootView;
    this.activeLl = activeLl;
    this.activeTv = activeTv;
    this.activeWeekLl = activeWeekLl;
    this.activeWeekTv = activeWeekTv;
    this.countdownTv = countdownTv;
    this.progressCl = progressCl;
    this.todayScrollView = todayScrollView;
    this.weekProgressCl = weekProgressCl;
    this.weekScrollView = weekScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActiveTodayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent at runtime since @NonNull is only an annotation, so a null parent fails
    // here with the message parent instead of later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the views to parent and returns
    // parent, so the following bind(parent) searches the freshly added views.
    inflater.inflate(R.layout.widget_active_today, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetActiveTodayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ids are tried in the order the fields are declared; e.g. if only week_progress_cl is
    // missing, the six lookups before it succeed and the exception names week_progress_cl.
    missingId: {
      id = R.id.active_ll;
      ShapeLinearLayout activeLl = ViewBindings.findChildViewById(rootView, id);
      if (activeLl == null) {
        break missingId;
      }

      id = R.id.active_tv;
      AppCompatTextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.active_week_ll;
      ShapeLinearLayout activeWeekLl = ViewBindings.findChildViewById(rootView, id);
      if (activeWeekLl == null) {
        break missingId;
      }

      id = R.id.active_week_tv;
      AppCompatTextView activeWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (activeWeekTv == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      AppCompatTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.progress_cl;
      ConstraintLayout progressCl = ViewBindings.findChildViewById(rootView, id);
      if (progressCl == null) {
        break missingId;
      }

      id = R.id.today_scroll_view;
      HorizontalScrollView todayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (todayScrollView == null) {
        break missingId;
      }

      id = R.id.week_progress_cl;
      ConstraintLayout weekProgressCl = ViewBindings.findChildViewById(rootView, id);
      if (weekProgressCl == null) {
        break missingId;
      }

      id = R.id.week_scroll_view;
      HorizontalScrollView weekScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weekScrollView == null) {
        break missingId;
      }

      return new WidgetActiveTodayBinding(rootView, activeLl, activeTv, activeWeekLl, activeWeekTv,
          countdownTv, progressCl, todayScrollView, weekProgressCl, weekScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
