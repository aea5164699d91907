/*
 * Inflates the widget_audio_party_seat layout into a given parent and wraps that parent; the
 * binding exposes no child views, only its root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class WidgetAudioPartySeatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetAudioPartySeatBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAudioPartySeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views to parent, so the binding's root is parent itself.
    inflater.inflate(R.layout.widget_audio_party_seat, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAudioPartySeatBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetAudioPartySeatBinding(rootView);
  }
}
