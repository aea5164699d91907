/*
 * Turns an inflated popup_data_select tree into typed references to its date wheel, back icon and
 * selected-date text. Both inflate overloads defer to bind, which looks up the three views once in
 * a fixed order. The binding is built only when all three are found, and the fields then never
 * change.
 */
package com.ixleto.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import com.ixleto.live.common.R;

/**
 * Binding for R.layout.popup_data_select: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class PopupDataSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout dataSelect;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView selectData;

  private PopupDataSelectBinding(@NonNull ConstraintLayout rootView, @NonNull DateWheelLayout dataSelect, @NonNull AppCompatImageView icBack, @NonNull AppCompatTextView selectData) {
    this.rootView = rootView;
    this.dataSelect = dataSelect;
    this.icBack = icBack;
    this.selectData = selectData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind instead of the parent. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_data_select, parent, false);
    // A true attachToParent with a null parent fails here, so callers pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDataSelectBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // id is overwritten before each search, so after a break it holds the first missing id. For
    // example, if data_select and ic_back are found but select_data is not, id is
    // R.id.select_data.
    missingId: {
      id = R.id.data_select;
      // The lookup is cast to the assigned type. A view with this id that is not a DateWheelLayout
      // throws ClassCastException instead of the NullPointerException below.
      DateWheelLayout dataSelect = ViewBindings.findChildViewById(rootView, id);
      if (dataSelect == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.select_data;
      AppCompatTextView selectData = ViewBindings.findChildViewById(rootView, id);
      if (selectData == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new PopupDataSelectBinding((ConstraintLayout) rootView, dataSelect, icBack, selectData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
