/*
 * Binds the activity_red_bag_record layout, whose root is a ConstraintLayout, to six typed child
 * fields. Inflation always goes through bind, which checks each child in the order bv_title,
 * ll_container, tv_record_join, tv_record_send, v_bottom_line, vp_page. The binding is created
 * only when every lookup returns non-null. A single missing view aborts with a
 * NullPointerException, and no partial binding is returned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityRedBagRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvRecordJoin;

  @NonNull
  public final AppCompatTextView tvRecordSend;

  /**
   * Declared as Space, so the view under v_bottom_line must be a Space or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final Space vBottomLine;

  @NonNull
  public final ViewPager2 vpPage;

  /**
   * Private; bind is its only caller here and passes views it has already checked for null.
   */
  private ActivityRedBagRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvRecordJoin, @NonNull AppCompatTextView tvRecordSend,
      @NonNull Space vBottomLine, @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.llContainer = llContainer;
    this.tvRecordJoin = tvRecordJoin;
    this.tvRecordSend = tvRecordSend;
    this.vBottomLine = vBottomLine;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type apply to the root, while attachToRoot false keeps
    // the inflater from adding it. addView then attaches that same root, so bind always receives
    // the layout's top view.
    View root = inflater.inflate(R.layout.activity_red_bag_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBagRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup share one throw. Because id is set before each
    // search, a missing tv_record_send leaves id equal to R.id.tv_record_send at the break.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_join;
      AppCompatTextView tvRecordJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordJoin == null) {
        break missingId;
      }

      id = R.id.tv_record_send;
      AppCompatTextView tvRecordSend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSend == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      Space vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      return new ActivityRedBagRecordBinding((ConstraintLayout) rootView, bvTitle, llContainer,
          tvRecordJoin, tvRecordSend, vBottomLine, vpPage);
    }
    // getResourceName converts the numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
