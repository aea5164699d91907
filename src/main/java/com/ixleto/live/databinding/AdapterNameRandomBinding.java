/*
 * Binds the adapter_name_random layout, whose root is itself the single AppCompatTextView. bind
 * does no child lookup: it casts the root and stores the same object as both rootView and tvName.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class AdapterNameRandomBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Both arguments receive the same instance from bind, so getRoot() and tvName refer to one view.
   */
  private AdapterNameRandomBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNameRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNameRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides the addView below; a null parent with true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_name_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNameRandomBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException with the message rootView, since no
    // lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvName = (AppCompatTextView) rootView;

    return new AdapterNameRandomBinding((AppCompatTextView) rootView, tvName);
  }
}
