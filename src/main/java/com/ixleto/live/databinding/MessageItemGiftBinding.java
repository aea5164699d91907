/*
 * Binds the message_item_gift layout to typed fields. The path is the same as in the other message
 * item bindings: inflate builds the tree, bind looks up every required child by id in a fixed
 * order, and the private constructor stores what was found. Besides the mirrored left and right
 * containers, avatars, bubbles, images and texts, this layout also requires iv_state,
 * message_text_right_state, message_right_gift_text_num and tv_error. The avatar and time
 * sub-layouts are wrapped in nested binding objects. Any missing child aborts binding with an
 * exception naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.bubble.BubbleView;

public final class MessageItemGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts its argument to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  @NonNull
  public final LinearLayout messageGiftRightContent;

  /**
   * Typed as the app's BubbleView, so the view found under message_left_gift_bubble_left is used
   * as a BubbleView; the right bubble field is typed the same way.
   */
  @NonNull
  public final BubbleView messageLeftGiftBubbleLeft;

  @NonNull
  public final ImageView messageLeftGiftImg;

  @NonNull
  public final AppCompatTextView messageLeftGiftText;

  @NonNull
  public final BubbleView messageRightGiftBubbleRight;

  @NonNull
  public final ImageView messageRightGiftImg;

  @NonNull
  public final AppCompatTextView messageRightGiftText;

  @NonNull
  public final AppCompatTextView messageRightGiftTextNum;

  @NonNull
  public final TextView messageTextRightState;

  @NonNull
  public final TextView tvError;

  /**
   * Called only from bind once all sixteen children have been found, so no field is left unset.
   */
  private MessageItemGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime,
      @NonNull LinearLayout messageGiftRightContent,
      @NonNull BubbleView messageLeftGiftBubbleLeft, @NonNull ImageView messageLeftGiftImg,
      @NonNull AppCompatTextView messageLeftGiftText,
      @NonNull BubbleView messageRightGiftBubbleRight, @NonNull ImageView messageRightGiftImg,
      @NonNull AppCompatTextView messageRightGiftText,
      @NonNull AppCompatTextView messageRightGiftTextNum, @NonNull TextView messageTextRightState,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.messageGiftRightContent = messageGiftRightContent;
    this.messageLeftGiftBubbleLeft = messageLeftGiftBubbleLeft;
    this.messageLeftGiftImg = messageLeftGiftImg;
    this.messageLeftGiftText = messageLeftGiftText;
    this.messageRightGiftBubbleRight = messageRightGiftBubbleRight;
    this.messageRightGiftImg = messageRightGiftImg;
    this.messageRightGiftText = messageRightGiftText;
    this.messageRightGiftTextNum = messageRightGiftTextNum;
    this.messageTextRightState = messageTextRightState;
    this.tvError = tvError;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the returned view is the
    // layout's root and not the parent that the inflater would return on attaching; passing parent
    // still yields fitting layout params.
    View root = inflater.inflate(R.layout.message_item_gift, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // iv_state comes first in the lookup order, so a layout missing several views reports
      // iv_state before any of the others.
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
      View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftAvatar == null) {
        break missingId;
      }
      // The avatar is wrapped in its nested binding before the next id is tried, so the order of
      // the lookups matches the order in which failures are reported.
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
      LayoutMessageAdapterHeadBinding binding_layoutRightAvatar = LayoutMessageAdapterHeadBinding.bind(layoutRightAvatar);

      id = R.id.layout_time;
      View layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }
      // The time sub-layout is found as a plain View and then wrapped in its own binding, like the
      // avatars.
      LayoutMessageAdapterTimeBinding binding_layoutTime = LayoutMessageAdapterTimeBinding.bind(layoutTime);

      id = R.id.message_gift_right_content;
      LinearLayout messageGiftRightContent = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftRightContent == null) {
        break missingId;
      }

      id = R.id.message_left_gift_bubble_left;
      // ViewBindings.findChildViewById infers the BubbleView type from the assignment, so a view
      // of another type under this id would fail with ClassCastException here rather than take the
      // null branch.
      BubbleView messageLeftGiftBubbleLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftGiftBubbleLeft == null) {
        break missingId;
      }

      id = R.id.message_left_gift_img;
      ImageView messageLeftGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftGiftImg == null) {
        break missingId;
      }

      id = R.id.message_left_gift_text;
      AppCompatTextView messageLeftGiftText = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftGiftText == null) {
        break missingId;
      }

      id = R.id.message_right_gift_bubble_right;
      BubbleView messageRightGiftBubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (messageRightGiftBubbleRight == null) {
        break missingId;
      }

      id = R.id.message_right_gift_img;
      ImageView messageRightGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (messageRightGiftImg == null) {
        break missingId;
      }

      id = R.id.message_right_gift_text;
      AppCompatTextView messageRightGiftText = ViewBindings.findChildViewById(rootView, id);
      if (messageRightGiftText == null) {
        break missingId;
      }

      id = R.id.message_right_gift_text_num;
      AppCompatTextView messageRightGiftTextNum = ViewBindings.findChildViewById(rootView, id);
      if (messageRightGiftTextNum == null) {
        break missingId;
      }

      id = R.id.message_text_right_state;
      TextView messageTextRightState = ViewBindings.findChildViewById(rootView, id);
      if (messageTextRightState == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the argument order must match the constructor's
      // parameter order, since several parameters share a type.
      return new MessageItemGiftBinding((LinearLayout) rootView, ivState, layoutLeft,
          binding_layoutLeftAvatar, layoutRight, binding_layoutRightAvatar, binding_layoutTime,
          messageGiftRightContent, messageLeftGiftBubbleLeft, messageLeftGiftImg, messageLeftGiftText,
          messageRightGiftBubbleRight, messageRightGiftImg, messageRightGiftText,
          messageRightGiftTextNum, messageTextRightState, tvError);
    }
    // id holds the id that failed last; for example, if every view up to message_left_gift_img is
    // found but message_left_gift_text is missing, the resource name of message_left_gift_text is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
