/*
 * Binds the widget_task_reward layout, inflated directly into a caller-given parent, to its single
 * flex_box FlexboxLayout. inflate adds the views to parent and binds against parent, so getRoot
 * returns that parent. bind throws a NullPointerException naming flex_box when no such view is
 * found under the root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixleto.live.R;

public final class WidgetTaskRewardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexBox;

  private WidgetTaskRewardBinding(@NonNull View rootView, @NonNull FlexboxLayout flexBox) {
    this.rootView = rootView;
    this.flexBox = flexBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept. parent, now holding the inflated views, is both what bind
    // searches and what getRoot later returns.
    inflater.inflate(R.layout.widget_task_reward, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTaskRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is checked, so any break here leaves id at R.id.flex_box for the message
    // below.
    missingId: {
      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      return new WidgetTaskRewardBinding(rootView, flexBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
