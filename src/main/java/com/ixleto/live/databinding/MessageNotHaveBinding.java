/*
 * Turns an inflated message_not_have layout into typed references to its named views, including
 * two LayoutMessageAdapterHeadBinding sections and one LayoutMessageAdapterTimeBinding section for
 * included layouts. The inflate overloads inflate the layout and call bind. bind resolves each id
 * in order and builds the object only once every lookup has succeeded; otherwise it throws, naming
 * the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Callers that expect any ViewBinding can reach this layout's LinearLayout root through getRoot.
 */
public final class MessageNotHaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llNoHaveLeft;

  /**
   * Unlike its left-hand counterpart, which is a LinearLayout, this one must be a RelativeLayout
   * in the layout file, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNoHaveRight;

  @NonNull
  public final TextView messageTextLeftText;

  @NonNull
  public final TextView rightContent;

  /**
   * Only bind calls this, after checking each argument for null, so every field can stay non-null.
   */
  private MessageNotHaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime, @NonNull LinearLayout llNoHaveLeft,
      @NonNull RelativeLayout llNoHaveRight, @NonNull TextView messageTextLeftText,
      @NonNull TextView rightContent) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.llNoHaveLeft = llNoHaveLeft;
    this.llNoHaveRight = llNoHaveRight;
    this.messageTextLeftText = messageTextLeftText;
    this.rightContent = rightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the layout params. attachToRoot is always false here, and
    // the add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.message_not_have, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotHaveBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if, say, ll_no_have_right is absent, the exception
      // message names ll_no_have_right even though the earlier views were found.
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
      // Wraps the found head view in its own binding. A failure inside that bind stops this method
      // before any later id is checked.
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

      id = R.id.ll_no_have_left;
      LinearLayout llNoHaveLeft = ViewBindings.findChildViewById(rootView, id);
      if (llNoHaveLeft == null) {
        break missingId;
      }

      id = R.id.ll_no_have_right;
      RelativeLayout llNoHaveRight = ViewBindings.findChildViewById(rootView, id);
      if (llNoHaveRight == null) {
        break missingId;
      }

      id = R.id.message_text_left_text;
      TextView messageTextLeftText = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeftText == null) {
        break missingId;
      }

      id = R.id.right_content;
      TextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed; a root of any
      // other type throws ClassCastException.
      return new MessageNotHaveBinding((LinearLayout) rootView, layoutLeft, binding_layoutLeftAvatar,
          layoutRight, binding_layoutRightAvatar, binding_layoutTime, llNoHaveLeft, llNoHaveRight,
          messageTextLeftText, rightContent);
    }
    // Converts the stored id into its resource name for the message, and the thrown
    // NullPointerException prevents a partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
