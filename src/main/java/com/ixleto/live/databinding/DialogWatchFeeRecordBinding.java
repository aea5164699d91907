/*
 * Binds the dialog_watch_fee_record layout to typed fields for its bar, its refreshable list and
 * three text views. inflate loads the layout and hands its top view to bind. bind looks up each
 * child by id in a fixed order and either returns a complete binding or throws with the first
 * missing id.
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

/**
 * Fields are public and final and are set only by the private constructor that bind calls, so a
 * binding never holds a null view.
 */
public final class DialogWatchFeeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RefreshRecyclerView rvWatchFeeList;

  @NonNull
  public final TextView tvWatchFeeFooter;

  @NonNull
  public final TextView tvWatchFeeHeaderAmount;

  @NonNull
  public final TextView tvWatchFeeHeaderUser;

  private DialogWatchFeeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull RefreshRecyclerView rvWatchFeeList,
      @NonNull TextView tvWatchFeeFooter, @NonNull TextView tvWatchFeeHeaderAmount,
      @NonNull TextView tvWatchFeeHeaderUser) {
    this.rootView = rootView;
    this.barView = barView;
    this.rvWatchFeeList = rvWatchFeeList;
    this.tvWatchFeeFooter = tvWatchFeeFooter;
    this.tvWatchFeeHeaderAmount = tvWatchFeeHeaderAmount;
    this.tvWatchFeeHeaderUser = tvWatchFeeHeaderUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which after inflate is the layout's top ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogWatchFeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchFeeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind gets the layout root and not
    // the parent; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_watch_fee_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchFeeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, the code
    // after the block knows which id was missing.
    missingId: {
      id = R.id.bar_view;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.rv_watch_fee_list;
      RefreshRecyclerView rvWatchFeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchFeeList == null) {
        break missingId;
      }

      id = R.id.tv_watch_fee_footer;
      TextView tvWatchFeeFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchFeeFooter == null) {
        break missingId;
      }

      id = R.id.tv_watch_fee_header_amount;
      TextView tvWatchFeeHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchFeeHeaderAmount == null) {
        break missingId;
      }

      id = R.id.tv_watch_fee_header_user;
      TextView tvWatchFeeHeaderUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchFeeHeaderUser == null) {
        break missingId;
      }

      // Casting rootView here means bind fails with ClassCastException on a root that is not a
      // ConstraintLayout, even when all children were found.
      return new DialogWatchFeeRecordBinding((ConstraintLayout) rootView, barView, rvWatchFeeList,
          tvWatchFeeFooter, tvWatchFeeHeaderAmount, tvWatchFeeHeaderUser);
    }
    // Converts the failing id, for example R.id.rv_watch_fee_list, into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
