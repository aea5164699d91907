/*
 * Wraps an inflated widget_home_live_start_live layout and holds its ConstraintLayout root, a
 * PAGImageView and a TextView, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each required child by ID and throws if one is absent.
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

import org.libpag.PAGImageView;

public final class WidgetHomeLiveStartLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pagRedView;

  @NonNull
  public final TextView tvMatch;

  private WidgetHomeLiveStartLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pagRedView, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.pagRedView = pagRedView;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeLiveStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeLiveStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root still gets layout params generated from parent,
    // then adds it by hand only when asked; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.widget_home_live_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeLiveStartLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so breaking out of this block leaves id
    // naming the first missing child; the code after the block runs only on that path.
    missingId: {
      id = R.id.pag_red_view;
      PAGImageView pagRedView = ViewBindings.findChildViewById(rootView, id);
      if (pagRedView == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetHomeLiveStartLiveBinding((ConstraintLayout) rootView, pagRedView, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
