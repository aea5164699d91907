/*
 * Holds typed references to the views of the popup_recharge layout: a RelativeLayout root and
 * sixteen children, including a RecyclerView, three ShapeTextViews and a LuckyBagView from the
 * app's own widget package. inflate builds the layout and passes its root to bind, which looks up
 * each child by ID in declaration order. bind throws on the first absent child, so a constructed
 * instance has every field set. The private constructor only copies the references.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LuckyBagView;

public final class PopupRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final TextView callTimeText2;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llCallTime;

  @NonNull
  public final LinearLayout llCallTime2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycler;

  /**
   * relCommonTitle is a RelativeLayout, while relTitle below is a ConstraintLayout. Each lookup
   * must match the class of the view carrying that ID.
   */
  @NonNull
  public final RelativeLayout relCommonTitle;

  @NonNull
  public final ConstraintLayout relTitle;

  @NonNull
  public final TextView runText;

  /**
   * timeHour, timeMinute and timeSecond are ShapeTextViews, so the views with those IDs must be
   * that class or a subclass.
   */
  @NonNull
  public final ShapeTextView timeHour;

  @NonNull
  public final ShapeTextView timeMinute;

  @NonNull
  public final ShapeTextView timeSecond;

  @NonNull
  public final TextView tvLuckyBagCoin;

  @NonNull
  public final TextView userCion;

  @NonNull
  public final LuckyBagView widgetLucky;

  /**
   * Seventeen positional parameters, several of the same type. The call in bind must list them in
   * exactly this order.
   */
  private PopupRechargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView callTimeText,
      @NonNull TextView callTimeText2, @NonNull ImageView icClose,
      @NonNull LinearLayout llCallTime, @NonNull LinearLayout llCallTime2,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relCommonTitle, @NonNull ConstraintLayout relTitle,
      @NonNull TextView runText, @NonNull ShapeTextView timeHour,
      @NonNull ShapeTextView timeMinute, @NonNull ShapeTextView timeSecond,
      @NonNull TextView tvLuckyBagCoin, @NonNull TextView userCion,
      @NonNull LuckyBagView widgetLucky) {
    this.rootView = rootView;
    this.callTimeText = callTimeText;
    this.callTimeText2 = callTimeText2;
    this.icClose = icClose;
    this.llCallTime = llCallTime;
    this.llCallTime2 = llCallTime2;
    this.llTime = llTime;
    this.recycler = recycler;
    this.relCommonTitle = relCommonTitle;
    this.relTitle = relTitle;
    this.runText = runText;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
    this.tvLuckyBagCoin = tvLuckyBagCoin;
    this.userCion = userCion;
    this.widgetLucky = widgetLucky;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only gives the root layout params from parent.
    // The root is attached by addView when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id on the missing view. If
    // every view through rel_title is found but run_text is absent, the message names run_text and
    // the later lookups never run.
    missingId: {
      id = R.id.call_time_text;
      TextView callTimeText = ViewBindings.findChildViewById(rootView, id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.call_time_text2;
      TextView callTimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (callTimeText2 == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ll_call_time;
      LinearLayout llCallTime = ViewBindings.findChildViewById(rootView, id);
      if (llCallTime == null) {
        break missingId;
      }

      id = R.id.ll_call_time2;
      LinearLayout llCallTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llCallTime2 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_common_title;
      RelativeLayout relCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (relCommonTitle == null) {
        break missingId;
      }

      id = R.id.rel_title;
      ConstraintLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.run_text;
      TextView runText = ViewBindings.findChildViewById(rootView, id);
      if (runText == null) {
        break missingId;
      }

      id = R.id.time_hour;
      // If the view with ID time_hour is of some other class, the generic result is cast on
      // assignment and throws ClassCastException instead of breaking out.
      ShapeTextView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      ShapeTextView timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.time_second;
      ShapeTextView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_coin;
      TextView tvLuckyBagCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBagCoin == null) {
        break missingId;
      }

      id = R.id.user_cion;
      TextView userCion = ViewBindings.findChildViewById(rootView, id);
      if (userCion == null) {
        break missingId;
      }

      id = R.id.widget_lucky;
      // widget_lucky must be a LuckyBagView or a subclass, or this assignment throws
      // ClassCastException.
      LuckyBagView widgetLucky = ViewBindings.findChildViewById(rootView, id);
      if (widgetLucky == null) {
        break missingId;
      }

      // A cast failure here means the layout root is not a RelativeLayout. TextView arguments
      // swapped in this list would compile but bind the wrong views.
      return new PopupRechargeBinding((RelativeLayout) rootView, callTimeText, callTimeText2,
          icClose, llCallTime, llCallTime2, llTime, recycler, relCommonTitle, relTitle, runText,
          timeHour, timeMinute, timeSecond, tvLuckyBagCoin, userCion, widgetLucky);
    }
    // id holds the ID of the first missing view, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
