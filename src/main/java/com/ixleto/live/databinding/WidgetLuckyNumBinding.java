/*
 * Binds the three DigitRollView children of the widget_lucky_num layout, whose views are inflated
 * directly into a caller's parent. inflate attaches the layout to parent and then binds parent
 * itself, so getRoot returns that parent. bind throws, naming the first of iv_num_1, iv_num_2 and
 * iv_num_3 that it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.DigitRollView;

public final class WidgetLuckyNumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DigitRollView ivNum1;

  @NonNull
  public final DigitRollView ivNum2;

  @NonNull
  public final DigitRollView ivNum3;

  /**
   * It is private, so instances come only from bind, after all three views were found.
   */
  private WidgetLuckyNumBinding(@NonNull View rootView, @NonNull DigitRollView ivNum1,
      @NonNull DigitRollView ivNum2, @NonNull DigitRollView ivNum3) {
    this.rootView = rootView;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivNum3 = ivNum3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLuckyNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_num_1;
      DigitRollView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num_2;
      DigitRollView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_num_3;
      DigitRollView ivNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum3 == null) {
        break missingId;
      }

      return new WidgetLuckyNumBinding(rootView, ivNum1, ivNum2, ivNum3);
    }
    // id still holds the id of the lookup that failed. For example, if iv_num_1 and iv_num_2 exist
    // but iv_num_3 does not, the message names iv_num_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetLuckyNumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This form needs a parent to receive the views, so a null parent is rejected up front with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_lucky_num, parent);
    return bind(parent);
  }
}
