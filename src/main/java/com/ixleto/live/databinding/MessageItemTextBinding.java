/*
 * Holds the views of the plain text message item: a LinearLayout root with a left side that has a
 * bubble, text, translation text and divider lines, and a right side with its own bubble and text.
 * The left avatar, right avatar and time entries are included layouts kept as nested binding
 * objects. A ConstraintLayout Group sits over the translation views. Both inflate overloads end in
 * bind, which resolves every child by id in a fixed order and throws on the first missing one, so
 * a built instance has no null fields.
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

public final class MessageItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group does not draw anything itself; setting its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupMessageTranslate;

  @NonNull
  public final AppCompatImageView ivMessageTranslate;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Built from the included avatar view's root; its inner views are resolved by the nested bind.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Same head binding type as the left avatar, built from a separate included view.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  /**
   * Nested binding over the included time layout.
   */
  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  @NonNull
  public final BubbleView messageTextBubbleLeft;

  @NonNull
  public final BubbleView messageTextBubbleRight;

  @NonNull
  public final LevelChangeColorText messageTextLeftText;

  @NonNull
  public final AppCompatTextView messageTextLeftTextTranslate;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View messageTextLeftTranslateLine;

  @NonNull
  public final View messageTextLeftTranslateLineRight;

  @NonNull
  public final LevelChangeColorText rightContentText;

  /**
   * Typed as AppCompatTextView here, while the system text item types its tv_error as a plain
   * TextView; each binding follows the class declared in its own layout.
   */
  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private so that instances only come from bind, after every argument has been checked for null.
   */
  private MessageItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupMessageTranslate, @NonNull AppCompatImageView ivMessageTranslate,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime,
      @NonNull BubbleView messageTextBubbleLeft, @NonNull BubbleView messageTextBubbleRight,
      @NonNull LevelChangeColorText messageTextLeftText,
      @NonNull AppCompatTextView messageTextLeftTextTranslate,
      @NonNull View messageTextLeftTranslateLine,
      @NonNull View messageTextLeftTranslateLineRight,
      @NonNull LevelChangeColorText rightContentText, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.groupMessageTranslate = groupMessageTranslate;
    this.ivMessageTranslate = ivMessageTranslate;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.messageTextBubbleLeft = messageTextBubbleLeft;
    this.messageTextBubbleRight = messageTextBubbleRight;
    this.messageTextLeftText = messageTextLeftText;
    this.messageTextLeftTextTranslate = messageTextLeftTextTranslate;
    this.messageTextLeftTranslateLine = messageTextLeftTranslateLine;
    this.messageTextLeftTranslateLineRight = messageTextLeftTranslateLineRight;
    this.rightContentText = rightContentText;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static MessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent;
    // attaching happens by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first
    // failing view for the message. The order is fixed: if both iv_state and tv_error were
    // missing, only iv_state is reported, since group_message_translate and iv_message_translate
    // come first and iv_state is checked before tv_error.
    missingId: {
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
      // Only the include's root is needed here, so it is found as a plain View and handed to the
      // nested bind.
      View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftAvatar == null) {
        break missingId;
      }
      // Runs before layout_right is looked up, so a view missing inside the left avatar layout
      // throws from the nested bind with that inner id.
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
      // Same for the right avatar: the include is found first, then its contents are checked by
      // the nested bind.
      LayoutMessageAdapterHeadBinding binding_layoutRightAvatar = LayoutMessageAdapterHeadBinding.bind(layoutRightAvatar);

      id = R.id.layout_time;
      View layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }
      // The time row's inner views are resolved by its own binding right after the include is
      // found.
      LayoutMessageAdapterTimeBinding binding_layoutTime = LayoutMessageAdapterTimeBinding.bind(layoutTime);

      id = R.id.message_text_bubble_left;
      BubbleView messageTextBubbleLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBubbleLeft == null) {
        break missingId;
      }

      id = R.id.message_text_bubble_right;
      BubbleView messageTextBubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBubbleRight == null) {
        break missingId;
      }

      id = R.id.message_text_left_text;
      // The generic lookup returns the type of the variable it is assigned to, so a view with this
      // id that is not a LevelChangeColorText throws ClassCastException rather than a missing-view
      // error.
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

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException even when every child was found.
      return new MessageItemTextBinding((LinearLayout) rootView, groupMessageTranslate,
          ivMessageTranslate, ivState, layoutLeft, binding_layoutLeftAvatar, layoutRight,
          binding_layoutRightAvatar, binding_layoutTime, messageTextBubbleLeft,
          messageTextBubbleRight, messageTextLeftText, messageTextLeftTextTranslate,
          messageTextLeftTranslateLine, messageTextLeftTranslateLineRight, rightContentText,
          tvError);
    }
    // Only reached through a break; getResourceName gives the full package:type/entry name of the
    // absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
