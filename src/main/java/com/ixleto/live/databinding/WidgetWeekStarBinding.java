/*
 * Binds the eight child views of the week star layout: two image views, two linear layouts and
 * four text views. inflate adds the layout's views into the given parent and binds that parent, so
 * getRoot returns the caller's container. bind can also be called on any root that already holds
 * these views. Ids are looked up one by one, and the first missing one ends binding with a
 * NullPointerException naming it, so a returned binding always has all eight views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetWeekStarBinding implements ViewBinding {
  /**
   * Kept as a plain View: whatever root bind was given, which after inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView tipImg;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final AppCompatTextView weekDetail;

  @NonNull
  public final AppCompatTextView weekGift;

  @NonNull
  public final LinearLayout weekLl;

  @NonNull
  public final AppCompatTextView weekRank;

  @NonNull
  public final AppCompatTextView weekRankDelta;

  @NonNull
  public final AppCompatImageView weekStar;

  private WidgetWeekStarBinding(@NonNull View rootView, @NonNull AppCompatImageView tipImg,
      @NonNull LinearLayout titleLl, @NonNull AppCompatTextView weekDetail,
      @NonNull AppCompatTextView weekGift, @NonNull LinearLayout weekLl,
      @NonNull AppCompatTextView weekRank, @NonNull AppCompatTextView weekRankDelta,
      @NonNull AppCompatImageView weekStar) {
    this.rootView = rootView;
    this.tipImg = tipImg;
    this.titleLl = titleLl;
    this.weekDetail = weekDetail;
    this.weekGift = weekGift;
    this.weekLl = weekLl;
    this.weekRank = weekRank;
    this.weekRankDelta = weekRankDelta;
    this.weekStar = weekStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent. The returned view is dropped because bind works on
    // parent.
    inflater.inflate(R.layout.widget_week_star, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetWeekStarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id at the failing value and jumps past the return. Example: with
    // tip_img, title_ll and week_detail present but week_gift absent, id ends as R.id.week_gift
    // and the four later ids are never checked.
    missingId: {
      id = R.id.tip_img;
      AppCompatImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.week_detail;
      AppCompatTextView weekDetail = ViewBindings.findChildViewById(rootView, id);
      if (weekDetail == null) {
        break missingId;
      }

      id = R.id.week_gift;
      AppCompatTextView weekGift = ViewBindings.findChildViewById(rootView, id);
      if (weekGift == null) {
        break missingId;
      }

      id = R.id.week_ll;
      LinearLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      id = R.id.week_rank;
      AppCompatTextView weekRank = ViewBindings.findChildViewById(rootView, id);
      if (weekRank == null) {
        break missingId;
      }

      id = R.id.week_rank_delta;
      AppCompatTextView weekRankDelta = ViewBindings.findChildViewById(rootView, id);
      if (weekRankDelta == null) {
        break missingId;
      }

      id = R.id.week_star;
      AppCompatImageView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      // All eight lookups passed, so no field of the binding is null.
      return new WidgetWeekStarBinding(rootView, tipImg, titleLl, weekDetail, weekGift, weekLl,
          weekRank, weekRankDelta, weekStar);
    }
    // Converts the failing id to its full resource name. The exception then reports a layout that
    // lacks a view this binding needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
