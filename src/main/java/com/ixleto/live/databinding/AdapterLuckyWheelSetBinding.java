/*
 * Binds the lucky-wheel set item, whose layout root is itself a single TextView. inflate loads
 * R.layout.adapter_lucky_wheel_set, and bind wraps that view without looking up any children.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class AdapterLuckyWheelSetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNumber;

  private AdapterLuckyWheelSetBinding(@NonNull TextView rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckyWheelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyWheelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the view is added afterwards. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_lucky_wheel_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckyWheelSetBinding bind(@NonNull View rootView) {
    // This gives a NullPointerException naming rootView, instead of a failure at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNumber is the root view itself, so tvNumber and getRoot() return the same object. A root
    // that is not a TextView throws ClassCastException here.
    TextView tvNumber = (TextView) rootView;

    return new AdapterLuckyWheelSetBinding((TextView) rootView, tvNumber);
  }
}
