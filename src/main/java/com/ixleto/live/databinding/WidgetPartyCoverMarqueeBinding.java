/*
 * Inflates widget_party_cover_marquee directly into a caller-supplied parent, which then serves as
 * the binding's root. Its one required MarqueeView child, marquee, is found under that parent.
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

public final class WidgetPartyCoverMarqueeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeView marquee;

  private WidgetPartyCoverMarqueeBinding(@NonNull View rootView, @NonNull MarqueeView marquee) {
    this.rootView = rootView;
    this.marquee = marquee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyCoverMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", even when a
    // caller ignores the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated content is added to parent and parent
    // is returned, which is why bind receives parent rather than a new view.
    inflater.inflate(R.layout.widget_party_cover_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyCoverMarqueeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast is needed and any parent type is accepted.
      return new WidgetPartyCoverMarqueeBinding(rootView, marquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
