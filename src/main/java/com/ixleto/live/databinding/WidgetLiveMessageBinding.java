/*
 * Binds the live message layout, whose two required views are an AllChatView and a LiveChatView.
 * The layout is merged into a parent the caller supplies, and both views are then found by ID
 * under it. The parent serves as the binding's root, and a missing view makes bind throw a
 * NullPointerException naming its ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.message.LiveChatView;
import com.ixleto.live.widget.all_chart.AllChatView;

public final class WidgetLiveMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AllChatView allChat;

  @NonNull
  public final LiveChatView baseMessage;

  private WidgetLiveMessageBinding(@NonNull View rootView, @NonNull AllChatView allChat,
      @NonNull LiveChatView baseMessage) {
    this.rootView = rootView;
    this.allChat = allChat;
    this.baseMessage = baseMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views directly to parent, which bind then searches and keeps as the
    // root.
    inflater.inflate(R.layout.widget_live_message, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLiveMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // all_chat is checked first, so when both views are absent the message reports all_chat.
    missingId: {
      id = R.id.all_chat;
      AllChatView allChat = ViewBindings.findChildViewById(rootView, id);
      if (allChat == null) {
        break missingId;
      }

      id = R.id.base_message;
      LiveChatView baseMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseMessage == null) {
        break missingId;
      }

      return new WidgetLiveMessageBinding(rootView, allChat, baseMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
