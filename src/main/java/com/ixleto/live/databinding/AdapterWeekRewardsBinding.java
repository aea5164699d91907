/*
 * Holds typed references to the views of the adapter_week_rewards layout so that callers do not
 * repeat id lookups. Both inflate overloads end in bind, and a caller holding an already inflated
 * root can call bind directly. bind resolves each required child in a fixed order and builds the
 * instance only if every one is found. If one is missing, it throws and names the first absent id.
 * The LinearLayout root is exposed both by getRoot and as llItem.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class AdapterWeekRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEndNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AdaptiveImageView weekImg;

  @NonNull
  public final TextView weekTime;

  private AdapterWeekRewardsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cons,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llEnd, @NonNull LinearLayout llItem,
      @NonNull TextView tvEndNum, @NonNull TextView tvNum, @NonNull AdaptiveImageView weekImg,
      @NonNull TextView weekTime) {
    this.rootView = rootView;
    this.cons = cons;
    this.llCenter = llCenter;
    this.llEnd = llEnd;
    this.llItem = llItem;
    this.tvEndNum = tvEndNum;
    this.tvNum = tvNum;
    this.weekImg = weekImg;
    this.weekTime = weekTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWeekRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to become layout params, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeekRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root. The attach step
    // follows, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_week_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeekRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block to the throw below. id still holds the id that
    // failed.
    missingId: {
      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      // llItem is cast from the root instead of looked up, so llItem and getRoot() are the same
      // view. A root that is not a LinearLayout throws ClassCastException here, once the three
      // lookups above have succeeded.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_end_num;
      TextView tvEndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.week_img;
      AdaptiveImageView weekImg = ViewBindings.findChildViewById(rootView, id);
      if (weekImg == null) {
        break missingId;
      }

      id = R.id.week_time;
      TextView weekTime = ViewBindings.findChildViewById(rootView, id);
      if (weekTime == null) {
        break missingId;
      }

      return new AdapterWeekRewardsBinding((LinearLayout) rootView, cons, llCenter, llEnd, llItem,
          tvEndNum, tvNum, weekImg, weekTime);
    }
    // For example, if cons, ll_center, ll_end and tv_end_num exist but tv_num does not, id equals
    // R.id.tv_num here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
