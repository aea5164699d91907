/*
 * Gives typed access to the adapter_lucky_bag_chat_item layout, a LinearLayout root, through
 * fourteen fields. Two of those fields are not views but nested LayoutMessageAdapterHeadBinding
 * objects, each built from an included view. bind checks the ids in a fixed order and creates each
 * nested binding as soon as its view is found. The private constructor runs only after every id
 * has resolved. Callers reach these objects through the inflate overloads, which delegate to bind,
 * or by calling bind on a tree they inflated themselves.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.bubble.BubbleView;

public final class AdapterLuckyBagChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleView bubbleLeft;

  @NonNull
  public final BubbleView bubbleRight;

  @NonNull
  public final Group groupMessageTranslate;

  @NonNull
  public final AppCompatImageView ivMessageTranslate;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * This field is a binding, not a view. bind builds it from the child with id layout_left_avatar,
   * and its own fields give access to the views inside that included layout.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * A second instance of the same binding class, built from the separate layout_right_avatar view,
   * so the left and right heads are bound independently.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  @NonNull
  public final LevelChangeColorText messageTextLeftText;

  @NonNull
  public final AppCompatTextView messageTextLeftTextTranslate;

  @NonNull
  public final View messageTextLeftTranslateLine;

  @NonNull
  public final View messageTextLeftTranslateLineRight;

  @NonNull
  public final LevelChangeColorText rightContentText;

  /**
   * Private, so the only route to an instance is bind after all of its null checks.
   */
  private AdapterLuckyBagChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleView bubbleLeft, @NonNull BubbleView bubbleRight,
      @NonNull Group groupMessageTranslate, @NonNull AppCompatImageView ivMessageTranslate,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LevelChangeColorText messageTextLeftText,
      @NonNull AppCompatTextView messageTextLeftTextTranslate,
      @NonNull View messageTextLeftTranslateLine, @NonNull View messageTextLeftTranslateLineRight,
      @NonNull LevelChangeColorText rightContentText) {
    this.rootView = rootView;
    this.bubbleLeft = bubbleLeft;
    this.bubbleRight = bubbleRight;
    this.groupMessageTranslate = groupMessageTranslate;
    this.ivMessageTranslate = ivMessageTranslate;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.messageTextLeftText = messageTextLeftText;
    this.messageTextLeftTextTranslate = messageTextLeftTextTranslate;
    this.messageTextLeftTranslateLine = messageTextLeftTranslateLine;
    this.messageTextLeftTranslateLineRight = messageTextLeftTranslateLineRight;
    this.rightContentText = rightContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckyBagChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyBagChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, is done explicitly
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_lucky_bag_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckyBagChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bubble_left;
      BubbleView bubbleLeft = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLeft == null) {
        break missingId;
      }

      id = R.id.bubble_right;
      BubbleView bubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRight == null) {
        break missingId;
      }

      id = R.id.group_message_translate;
      Group groupMessageTranslate = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageTranslate == null) {
        break missingId;
      }

      id = R.id.iv_message_translate;
      AppCompatImageView ivMessageTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTranslate == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_left_avatar;
      // Fetched as a plain View because the only use here is to hand it to the nested binding's
      // bind.
      View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftAvatar == null) {
        break missingId;
      }
      // The nested bind runs at once, before layout_right and the later ids are looked up. An
      // exception it raises leaves this method without reaching the missing-id message below.
      LayoutMessageAdapterHeadBinding binding_layoutLeftAvatar = LayoutMessageAdapterHeadBinding.bind(layoutLeftAvatar);

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_avatar;
      View layoutRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightAvatar == null) {
        break missingId;
      }
      // Built the same way as the left head, but from a different view, so the two nested bindings
      // share no views.
      LayoutMessageAdapterHeadBinding binding_layoutRightAvatar = LayoutMessageAdapterHeadBinding.bind(layoutRightAvatar);

      id = R.id.message_text_left_text;
      LevelChangeColorText messageTextLeftText = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeftText == null) {
        break missingId;
      }

      id = R.id.message_text_left_text_translate;
      AppCompatTextView messageTextLeftTextTranslate = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeftTextTranslate == null) {
        break missingId;
      }

      id = R.id.message_text_left_translate_line;
      // For this and the following plain-View field, only the null check applies. Any view type
      // carrying the id is accepted.
      View messageTextLeftTranslateLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeftTranslateLine == null) {
        break missingId;
      }

      id = R.id.message_text_left_translate_line_right;
      View messageTextLeftTranslateLineRight = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeftTranslateLineRight == null) {
        break missingId;
      }

      id = R.id.right_content_text;
      LevelChangeColorText rightContentText = ViewBindings.findChildViewById(rootView, id);
      if (rightContentText == null) {
        break missingId;
      }

      // The constructor receives the nested bindings rather than the included root views, so
      // callers reach the head views through layoutLeftAvatar and layoutRightAvatar.
      return new AdapterLuckyBagChatItemBinding((LinearLayout) rootView, bubbleLeft, bubbleRight,
          groupMessageTranslate, ivMessageTranslate, ivState, layoutLeft, binding_layoutLeftAvatar,
          layoutRight, binding_layoutRightAvatar, messageTextLeftText, messageTextLeftTextTranslate,
          messageTextLeftTranslateLine, messageTextLeftTranslateLineRight, rightContentText);
    }
    // Example: if layout_left is missing, id still holds R.id.layout_left, neither head binding is
    // built, and the message names layout_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
