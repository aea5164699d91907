/*
 * Holds typed references to the views of the party game message layout: a chat view, LinearLayout
 * rows with their TextViews and plain Views, a top button with its control row, and a
 * random-select widget. inflate adds the layout's views into a given parent and then calls bind on
 * that same parent, so the parent becomes the root. bind looks up each required id in a fixed
 * order and either builds the holder with all ten views or throws, so a returned instance never
 * carries a null reference.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView;
import com.ixleto.live.ui.live.widget.message.LiveChatView;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was found under rootView.
 */
public final class WidgetPartyGameMessageBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent group, not a view taken
   * from the layout.
   */
  @NonNull
  private final View rootView;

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
  public final ImageView topBtn;

  @NonNull
  public final LinearLayout topControl;

  @NonNull
  public final RandomSelectWidgetView widgetRandomSelect;

  /**
   * Stores the references as given, with no checks of its own, because bind has already rejected
   * every null before calling it.
   */
  private WidgetPartyGameMessageBinding(@NonNull View rootView, @NonNull View allLine,
      @NonNull LinearLayout allLl, @NonNull LiveChatView baseMessage, @NonNull View chatLine,
      @NonNull LinearLayout chatLl, @NonNull TextView textAll, @NonNull TextView textChat,
      @NonNull ImageView topBtn, @NonNull LinearLayout topControl,
      @NonNull RandomSelectWidgetView widgetRandomSelect) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.allLl = allLl;
    this.baseMessage = baseMessage;
    this.chatLine = chatLine;
    this.chatLl = chatLl;
    this.textAll = textAll;
    this.textChat = textChat;
    this.topBtn = topBtn;
    this.topControl = topControl;
    this.widgetRandomSelect = widgetRandomSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built through inflate, this returns the parent that was passed in, with the layout's
    // views sitting beneath it.
    return rootView;
  }

  @NonNull
  public static WidgetPartyGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the views need a container both to be attached to
    // and to be searched from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the following bind
    // can find them by id beneath it.
    inflater.inflate(R.layout.widget_party_game_message, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyGameMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Reaching the return at the end of this block means all ten lookups succeeded.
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
      // The lookup casts the found view to the declared type, so a view with this id but a
      // different class fails here with ClassCastException rather than with the missing-view
      // message.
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

      id = R.id.top_btn;
      ImageView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.top_control;
      LinearLayout topControl = ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }

      id = R.id.widget_random_select;
      RandomSelectWidgetView widgetRandomSelect = ViewBindings.findChildViewById(rootView, id);
      if (widgetRandomSelect == null) {
        break missingId;
      }

      return new WidgetPartyGameMessageBinding(rootView, allLine, allLl, baseMessage, chatLine,
          chatLl, textAll, textChat, topBtn, topControl, widgetRandomSelect);
    }
    // getResourceName gives the package:type/entry form, so a missing chat_ll yields a message
    // ending in id/chat_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
