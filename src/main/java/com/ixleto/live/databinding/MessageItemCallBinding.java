/*
 * Binds the message_item_call layout to typed fields. inflate builds the view tree from that
 * layout resource and hands the root to bind, which resolves each required child by id and passes
 * them all to the private constructor. Both the left and the right variants of the container,
 * avatar, image and text must be present, so a layout that keeps only one side fails to bind. The
 * avatar and time sub-layouts are wrapped in their own binding objects rather than kept as plain
 * views, and callers reach the root LinearLayout through getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class MessageItemCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Nested binding over the left avatar view; bind finds that view as a plain View and then wraps
   * it with LayoutMessageAdapterHeadBinding.bind, and the right avatar below is handled the same
   * way.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  /**
   * Nested binding over the time sub-layout, built the same way as the avatar bindings.
   */
  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  @NonNull
  public final LinearLayout llCallLeft;

  @NonNull
  public final LinearLayout llCallRight;

  @NonNull
  public final ImageView messageLeftImg;

  @NonNull
  public final AppCompatTextView messageLeftText;

  @NonNull
  public final ImageView messageRightImg;

  @NonNull
  public final AppCompatTextView messageRightText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field of an existing
   * instance refers to a found view or binding.
   */
  private MessageItemCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime, @NonNull LinearLayout llCallLeft,
      @NonNull LinearLayout llCallRight, @NonNull ImageView messageLeftImg,
      @NonNull AppCompatTextView messageLeftText, @NonNull ImageView messageRightImg,
      @NonNull AppCompatTextView messageRightText) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.llCallLeft = llCallLeft;
    this.llCallRight = llCallRight;
    this.messageLeftImg = messageLeftImg;
    this.messageLeftText = messageLeftText;
    this.messageRightImg = messageRightImg;
    this.messageRightText = messageRightText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static MessageItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller wants attaching, so that the value
    // it returns is the layout's own root rather than the parent; the parent is still passed so
    // that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.message_item_call, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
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
      LayoutMessageAdapterTimeBinding binding_layoutTime = LayoutMessageAdapterTimeBinding.bind(layoutTime);

      id = R.id.ll_call_left;
      LinearLayout llCallLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCallLeft == null) {
        break missingId;
      }

      id = R.id.ll_call_right;
      LinearLayout llCallRight = ViewBindings.findChildViewById(rootView, id);
      if (llCallRight == null) {
        break missingId;
      }

      id = R.id.message_left_img;
      ImageView messageLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftImg == null) {
        break missingId;
      }

      id = R.id.message_left_text;
      AppCompatTextView messageLeftText = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftText == null) {
        break missingId;
      }

      id = R.id.message_right_img;
      ImageView messageRightImg = ViewBindings.findChildViewById(rootView, id);
      if (messageRightImg == null) {
        break missingId;
      }

      id = R.id.message_right_text;
      AppCompatTextView messageRightText = ViewBindings.findChildViewById(rootView, id);
      if (messageRightText == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out; the cast assumes the layout's root
      // is a LinearLayout.
      return new MessageItemCallBinding((LinearLayout) rootView, layoutLeft, binding_layoutLeftAvatar,
          layoutRight, binding_layoutRightAvatar, binding_layoutTime, llCallLeft, llCallRight,
          messageLeftImg, messageLeftText, messageRightImg, messageRightText);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup failed;
    // for example, if layout_left is found but layout_left_avatar is not, the message names
    // layout_left_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing rather than by returning null, so any returned
    // binding has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
