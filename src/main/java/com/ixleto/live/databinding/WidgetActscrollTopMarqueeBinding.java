/*
 * Binds a layout holding one required MarqueeView. bind looks the view up under a given root and
 * fails with a named error when it is absent. inflate adds the layout's views straight into a
 * caller's parent and then binds that parent, so getRoot returns the parent itself.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.marqueen.MarqueeView;

public final class WidgetActscrollTopMarqueeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeView marquee;

  private WidgetActscrollTopMarqueeBinding(@NonNull View rootView,
      @NonNull MarqueeView marquee) {
    this.rootView = rootView;
    this.marquee = marquee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActscrollTopMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a break jumps past the return
    // and leaves id holding the identifier that was not found.
    missingId: {
      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      return new WidgetActscrollTopMarqueeBinding(rootView, marquee);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetActscrollTopMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the new views to it and keeps no separate root, which is why
    // bind searches parent rather than the inflate result.
    inflater.inflate(R.layout.widget_actscroll_top_marquee, parent);
    return bind(parent);
  }
}
