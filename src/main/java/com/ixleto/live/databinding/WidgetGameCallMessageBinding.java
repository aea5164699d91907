/*
 * Holds typed references to the ten child views of the widget_game_call_message layout, so callers
 * can use them without repeated ID lookups. The layout is inflated straight into a parent the
 * caller supplies, and that parent then serves as the binding's root. The binding never owns a
 * separate root view. inflate hands off to bind, which resolves every child by ID and either
 * returns a fully populated instance or throws, so no instance ever has a missing field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.message.LiveChatView;

public final class WidgetGameCallMessageBinding implements ViewBinding {
  /**
   * Whatever view bind received; when built through inflate it is the caller's parent, which may
   * also hold children that are not from this layout.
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
  public final ImageView senderMessage;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final AppCompatImageView topBtn;

  @NonNull
  public final LinearLayout topControl;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private WidgetGameCallMessageBinding(@NonNull View rootView, @NonNull View allLine,
      @NonNull LinearLayout allLl, @NonNull LiveChatView baseMessage, @NonNull View chatLine,
      @NonNull LinearLayout chatLl, @NonNull ImageView senderMessage, @NonNull TextView textAll,
      @NonNull TextView textChat, @NonNull AppCompatImageView topBtn,
      @NonNull LinearLayout topControl) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.allLl = allLl;
    this.baseMessage = baseMessage;
    this.chatLine = chatLine;
    this.chatLl = chatLl;
    this.senderMessage = senderMessage;
    this.textAll = textAll;
    this.textChat = textChat;
    this.topBtn = topBtn;
    this.topControl = topControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGameCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with the message
    // "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is dropped
    // because the lookups below run on parent itself.
    inflater.inflate(R.layout.widget_game_call_message, parent);
    // Binding against parent means the lookups search all of parent's children, not only those
    // this call added.
    return bind(parent);
  }

  /**
   * Each lookup's result type is inferred from the local variable. A view with the right ID but an
   * incompatible class therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static WidgetGameCallMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Control leaves this labeled block only through a break, so the code after it is purely the
    // failure path.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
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

      id = R.id.sender_message;
      ImageView senderMessage = ViewBindings.findChildViewById(rootView, id);
      if (senderMessage == null) {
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
      AppCompatImageView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.top_control;
      LinearLayout topControl = ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new WidgetGameCallMessageBinding(rootView, allLine, allLl, baseMessage, chatLine,
          chatLl, senderMessage, textAll, textChat, topBtn, topControl);
    }
    // Example: if all_line is found but all_ll is not, id equals R.id.all_ll here, and
    // getResourceName yields a "package:id/all_ll" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
