/*
 * Binds the single MarqueeView of widget_actscroll_magic_lamp_marquee into a parent supplied by
 * the caller. inflate adds the layout's views to parent, then bind finds the marquee beneath
 * parent and uses parent as the root, so getRoot returns the caller's own view.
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

public final class WidgetActscrollMagicLampMarqueeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeView marquee;

  private WidgetActscrollMagicLampMarqueeBinding(@NonNull View rootView,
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
  public static WidgetActscrollMagicLampMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at runtime despite the @NonNull annotation, because the views must
    // be attached to it and bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_actscroll_magic_lamp_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetActscrollMagicLampMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup the label still routes a missing R.id.marquee to the shared throw,
    // whose message carries its resource name.
    missingId: {
      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      return new WidgetActscrollMagicLampMarqueeBinding(rootView, marquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
