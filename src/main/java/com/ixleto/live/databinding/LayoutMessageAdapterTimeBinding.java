/*
 * Binds a one-child layout whose only required view is a text view for a message time. Because
 * there is a single lookup, bind checks it directly instead of using a labeled block, and throws
 * if the view is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutMessageAdapterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextTime;

  private LayoutMessageAdapterTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextTime) {
    this.rootView = rootView;
    this.messageTextTime = messageTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageAdapterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageAdapterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, then added to the parent
    // below if requested.
    View root = inflater.inflate(R.layout.layout_message_adapter_time, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageAdapterTimeBinding bind(@NonNull View rootView) {
    int id = R.id.message_text_time;
    // Returns null when no view under rootView carries this id, which the next check turns into an
    // exception.
    TextView messageTextTime = ViewBindings.findChildViewById(rootView, id);
    if (messageTextTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new LayoutMessageAdapterTimeBinding((LinearLayout) rootView, messageTextTime);
  }
}
