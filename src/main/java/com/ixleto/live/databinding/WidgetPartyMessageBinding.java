/*
 * Binds the widget_party_message layout. inflate adds the layout's views to a given parent and
 * binds that parent. bind looks up eight required views under the root in field order and builds
 * the binding only if all of them are present. The first id it cannot find ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView;
import com.ixleto.live.ui.live.widget.message.LiveChatView;

public final class WidgetPartyMessageBinding implements ViewBinding {
  @NonNull
  public final View allLine;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final LiveChatView baseMessage;

  @NonNull
  public final View chatLine;

  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final RandomSelectWidgetView widgetRandomSelect;

  /**
   * The parent passed to inflate or the view passed to bind; getRoot returns it as is.
   */
  @NonNull
  private final View rootView;

  private WidgetPartyMessageBinding(@NonNull View rootView, @NonNull View allLine,
      @NonNull LinearLayout allLl, @NonNull LiveChatView baseMessage, @NonNull View chatLine,
      @NonNull LinearLayout chatLl, @NonNull TextView textAll, @NonNull TextView textChat,
      @NonNull RandomSelectWidgetView widgetRandomSelect) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.allLl = allLl;
    this.baseMessage = baseMessage;
    this.chatLine = chatLine;
    this.chatLl = chatLl;
    this.textAll = textAll;
    this.textChat = textChat;
    this.widgetRandomSelect = widgetRandomSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not reject null at run time, so this explicit check fails fast before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent rather than returned as a separate root, so bind
    // must search parent.
    inflater.inflate(R.layout.widget_party_message, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If text_all is the first view not found, id is
    // R.id.text_all when the block is left, and that name appears in the message.
    missingId: {
      id = R.id.all_line;
      View allLine = ViewBindings.findChildViewById(rootView, id);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.all_ll;
      LinearLayout allLl = ViewBindings.findChildViewById(rootView, id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.base_message;
      LiveChatView baseMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseMessage == null) {
        break missingId;
      }

      id = R.id.chat_line;
      View chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.chat_ll;
      LinearLayout chatLl = ViewBindings.findChildViewById(rootView, id);
      if (chatLl == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_chat;
      TextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.widget_random_select;
      RandomSelectWidgetView widgetRandomSelect = ViewBindings.findChildViewById(rootView, id);
      if (widgetRandomSelect == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned a view, so no constructor argument is null.
      return new WidgetPartyMessageBinding(rootView, allLine, allLl, baseMessage, chatLine, chatLl,
          textAll, textChat, widgetRandomSelect);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
