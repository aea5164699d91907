/*
 * Turns an inflated message_item_tips layout into one object holding typed references to its named
 * child views, including two LayoutMessageAdapterHeadBinding sections and one
 * LayoutMessageAdapterTimeBinding section for included layouts. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up each id in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so no instance ever holds a missing
 * view. After that the object does no further lookups: callers read its final fields, or reach the
 * root through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
public final class MessageItemTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubbleLeftLiveTips;

  @NonNull
  public final ConstraintLayout bubbleLeftTips;

  @NonNull
  public final ConstraintLayout bubbleRightLiveTips;

  @NonNull
  public final ConstraintLayout bubbleRightTips;

  @NonNull
  public final AppCompatImageView coverImgLive;

  @NonNull
  public final AppCompatImageView coverImgRight;

  @NonNull
  public final AppCompatTextView goLiveTv;

  @NonNull
  public final ImageView ivLeftToolsIcon;

  @NonNull
  public final ImageView ivRightToolsIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Holds a nested binding rather than a View, so the views inside the included head layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  /**
   * Also a nested binding for an included layout; its root is the view found under
   * R.id.layout_time.
   */
  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  @NonNull
  public final View lineLive;

  @NonNull
  public final AppCompatTextView messageTvLive;

  @NonNull
  public final AppCompatTextView messageTvRight;

  @NonNull
  public final View toolsLeftPleaceHolder;

  @NonNull
  public final View toolsRightPleaceHolder;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final TextView tvLeftToolsContent;

  @NonNull
  public final TextView tvRightToolsContent;

  private MessageItemTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubbleLeftLiveTips, @NonNull ConstraintLayout bubbleLeftTips,
      @NonNull ConstraintLayout bubbleRightLiveTips, @NonNull ConstraintLayout bubbleRightTips,
      @NonNull AppCompatImageView coverImgLive, @NonNull AppCompatImageView coverImgRight,
      @NonNull AppCompatTextView goLiveTv, @NonNull ImageView ivLeftToolsIcon,
      @NonNull ImageView ivRightToolsIcon, @NonNull ImageView ivState,
      @NonNull LinearLayout layoutLeft, @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight, @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime, @NonNull View lineLive,
      @NonNull AppCompatTextView messageTvLive, @NonNull AppCompatTextView messageTvRight,
      @NonNull View toolsLeftPleaceHolder, @NonNull View toolsRightPleaceHolder,
      @NonNull AppCompatTextView tvError, @NonNull TextView tvLeftToolsContent,
      @NonNull TextView tvRightToolsContent) {
    this.rootView = rootView;
    this.bubbleLeftLiveTips = bubbleLeftLiveTips;
    this.bubbleLeftTips = bubbleLeftTips;
    this.bubbleRightLiveTips = bubbleRightLiveTips;
    this.bubbleRightTips = bubbleRightTips;
    this.coverImgLive = coverImgLive;
    this.coverImgRight = coverImgRight;
    this.goLiveTv = goLiveTv;
    this.ivLeftToolsIcon = ivLeftToolsIcon;
    this.ivRightToolsIcon = ivRightToolsIcon;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.lineLive = lineLive;
    this.messageTvLive = messageTvLive;
    this.messageTvRight = messageTvRight;
    this.toolsLeftPleaceHolder = toolsLeftPleaceHolder;
    this.toolsRightPleaceHolder = toolsRightPleaceHolder;
    this.tvError = tvError;
    this.tvLeftToolsContent = tvLeftToolsContent;
    this.tvRightToolsContent = tvRightToolsContent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so its layout params come only from the
   * layout file and not from any container.
   */
  @NonNull
  public static MessageItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view. The add, when requested, happens once on the next line, and
    // bind runs in either case.
    View root = inflater.inflate(R.layout.message_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the looked-up ids, so a bad layout fails here
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a LinearLayout, or the cast before the
   * constructor call throws ClassCastException, and that check runs only after all lookups
   * succeed.
   */
  @NonNull
  public static MessageItemTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // For example, if bubble_left_live_tips is found but bubble_left_tips is not, the break
      // happens with id still holding R.id.bubble_left_tips. The exception then names that view,
      // not the first or last one looked up.
      id = R.id.bubble_left_live_tips;
      ConstraintLayout bubbleLeftLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLeftLiveTips == null) {
        break missingId;
      }

      id = R.id.bubble_left_tips;
      ConstraintLayout bubbleLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLeftTips == null) {
        break missingId;
      }

      id = R.id.bubble_right_live_tips;
      ConstraintLayout bubbleRightLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRightLiveTips == null) {
        break missingId;
      }

      id = R.id.bubble_right_tips;
      ConstraintLayout bubbleRightTips = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRightTips == null) {
        break missingId;
      }

      id = R.id.cover_img_live;
      AppCompatImageView coverImgLive = ViewBindings.findChildViewById(rootView, id);
      if (coverImgLive == null) {
        break missingId;
      }

      id = R.id.cover_img_right;
      AppCompatImageView coverImgRight = ViewBindings.findChildViewById(rootView, id);
      if (coverImgRight == null) {
        break missingId;
      }

      id = R.id.go_live_tv;
      AppCompatTextView goLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (goLiveTv == null) {
        break missingId;
      }

      id = R.id.iv_left_tools_icon;
      ImageView ivLeftToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftToolsIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_tools_icon;
      ImageView ivRightToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightToolsIcon == null) {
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
      // The included layout is fetched as a plain View and wrapped by its own binding on the next
      // step. Anything that bind throws propagates out of this method unchanged.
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

      id = R.id.line_live;
      View lineLive = ViewBindings.findChildViewById(rootView, id);
      if (lineLive == null) {
        break missingId;
      }

      id = R.id.message_tv_live;
      AppCompatTextView messageTvLive = ViewBindings.findChildViewById(rootView, id);
      if (messageTvLive == null) {
        break missingId;
      }

      id = R.id.message_tv_right;
      AppCompatTextView messageTvRight = ViewBindings.findChildViewById(rootView, id);
      if (messageTvRight == null) {
        break missingId;
      }

      id = R.id.tools_left_pleace_holder;
      View toolsLeftPleaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolsLeftPleaceHolder == null) {
        break missingId;
      }

      id = R.id.tools_right_pleace_holder;
      View toolsRightPleaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolsRightPleaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_left_tools_content;
      TextView tvLeftToolsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftToolsContent == null) {
        break missingId;
      }

      id = R.id.tv_right_tools_content;
      TextView tvRightToolsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightToolsContent == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The nested bindings are passed in place
      // of their root views.
      return new MessageItemTipsBinding((LinearLayout) rootView, bubbleLeftLiveTips,
          bubbleLeftTips, bubbleRightLiveTips, bubbleRightTips, coverImgLive, coverImgRight,
          goLiveTv, ivLeftToolsIcon, ivRightToolsIcon, ivState, layoutLeft,
          binding_layoutLeftAvatar, layoutRight, binding_layoutRightAvatar, binding_layoutTime,
          lineLive, messageTvLive, messageTvRight, toolsLeftPleaceHolder, toolsRightPleaceHolder,
          tvError, tvLeftToolsContent, tvRightToolsContent);
    }
    // Resources.getResourceName converts the numeric id into its package:type/entry name, so a
    // missing tv_error yields a message ending in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a binding that is
    // only partly filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
