/*
 * Binds the single text view of the widget_live_network layout. The layout is inflated straight
 * into a caller-supplied parent rather than into a root of its own, so that parent becomes the
 * binding's root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetLiveNetworkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvNetwork;

  private WidgetLiveNetworkBinding(@NonNull View rootView, @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveNetworkBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      return new WidgetLiveNetworkBinding(rootView, tvNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetLiveNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_live_network, parent);
    // The layout's children now sit inside parent, so parent itself is bound and is what getRoot
    // returns.
    return bind(parent);
  }
}
