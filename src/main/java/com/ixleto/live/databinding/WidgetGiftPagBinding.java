/*
 * Binds the widget_gift_pag layout, rooted at a RelativeLayout, to a nested RelativeLayout and a
 * ShapeLinearLayout. Inflation creates a standalone root that can be attached to a parent. bind
 * then resolves ll_pag and skip_ll in that order and throws naming whichever is missing first.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class WidgetGiftPagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout. The lookup casts to this type, so a view of another class with id
   * ll_pag throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPag;

  @NonNull
  public final ShapeLinearLayout skipLl;

  private WidgetGiftPagBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llPag,
      @NonNull ShapeLinearLayout skipLl) {
    this.rootView = rootView;
    this.llPag = llPag;
    this.skipLl = skipLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGiftPagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so no layout params are generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGiftPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_gift_pag, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws, root remains in parent. A null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGiftPagBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_pag;
      RelativeLayout llPag = ViewBindings.findChildViewById(rootView, id);
      if (llPag == null) {
        break missingId;
      }

      id = R.id.skip_ll;
      ShapeLinearLayout skipLl = ViewBindings.findChildViewById(rootView, id);
      if (skipLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast is the only check of that, and it runs after
      // both children are found.
      return new WidgetGiftPagBinding((RelativeLayout) rootView, llPag, skipLl);
    }
    // Example: if ll_pag resolves but skip_ll does not, id holds R.id.skip_ll and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
