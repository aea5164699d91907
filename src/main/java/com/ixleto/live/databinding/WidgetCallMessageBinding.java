/*
 * Binds a layout with one required BaseLiveChatView found under the root. inflate adds the
 * layout's views straight into a caller's parent and binds that parent, so getRoot returns the
 * parent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.message.BaseLiveChatView;

public final class WidgetCallMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseLiveChatView baseMessage;

  private WidgetCallMessageBinding(@NonNull View rootView, @NonNull BaseLiveChatView baseMessage) {
    this.rootView = rootView;
    this.baseMessage = baseMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallMessageBinding bind(@NonNull View rootView) {
    int id;
    // If base_message is missing, the break skips the constructor, and the error message gives its
    // resource name.
    missingId: {
      id = R.id.base_message;
      BaseLiveChatView baseMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseMessage == null) {
        break missingId;
      }

      return new WidgetCallMessageBinding(rootView, baseMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflation, so a null parent fails with the message parent instead of
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, and bind then searches all of parent for base_message.
    inflater.inflate(R.layout.widget_call_message, parent);
    return bind(parent);
  }
}
