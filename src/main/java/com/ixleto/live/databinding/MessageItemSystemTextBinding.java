/*
 * Holds the views of the system text message item: a LinearLayout root with mirrored left and
 * right sides, a time row, a banner, a state icon and footer and error texts. The left avatar,
 * right avatar and time entries are included layouts, so they are kept as nested binding objects
 * rather than plain views. Both inflate overloads end in bind, which resolves every child by id in
 * a fixed order and throws on the first one that is absent, so every field of a built instance is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class MessageItemSystemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Built from the included avatar view's root; the views inside it are resolved by the nested
   * bind, not by this class.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Same nested head binding type as the left avatar, but built from a separate included view with
   * its own id.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  /**
   * Nested binding over the included time layout, resolved the same way as the avatars.
   */
  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  @NonNull
  public final ConstraintLayout messageItemSystemLeftClContent;

  @NonNull
  public final TextView messageItemSystemRightContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvLeftText;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private MessageItemSystemTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBanner, @NonNull ImageView ivState,
      @NonNull LinearLayout layoutLeft, @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime,
      @NonNull ConstraintLayout messageItemSystemLeftClContent,
      @NonNull TextView messageItemSystemRightContent, @NonNull TextView tvError,
      @NonNull TextView tvFooter, @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.messageItemSystemLeftClContent = messageItemSystemLeftClContent;
    this.messageItemSystemRightContent = messageItemSystemRightContent;
    this.tvError = tvError;
    this.tvFooter = tvFooter;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static MessageItemSystemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where and when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSystemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; when
    // attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.message_item_system_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemSystemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so when a check breaks out of the labelled block the
    // id of the failing view is still there for the message. Lookups run in field order: if both
    // iv_banner and tv_footer were missing, only iv_banner is reported.
    missingId: {
      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children come from the nested bind below.
      View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftAvatar == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before any later lookup, so a
      // view missing inside the avatar layout throws from that nested bind, naming its own id,
      // before layout_right is ever checked.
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
      // Same pattern for the time row: the include must exist here, and its contents are checked
      // by the nested bind.
      LayoutMessageAdapterTimeBinding binding_layoutTime = LayoutMessageAdapterTimeBinding.bind(layoutTime);

      id = R.id.message_item_system_left_cl_content;
      ConstraintLayout messageItemSystemLeftClContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSystemLeftClContent == null) {
        break missingId;
      }

      id = R.id.message_item_system_right_content;
      TextView messageItemSystemRightContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSystemRightContent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new MessageItemSystemTextBinding((LinearLayout) rootView, ivBanner, ivState,
          layoutLeft, binding_layoutLeftAvatar, layoutRight, binding_layoutRightAvatar,
          binding_layoutTime, messageItemSystemLeftClContent, messageItemSystemRightContent, tvError,
          tvFooter, tvLeftText);
    }
    // Only reached through a break, with id holding the first absent view; getResourceName gives
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
