/*
 * Binds the message_item_image layout to typed fields. inflate builds the tree from that resource,
 * bind resolves each required child by id, and the private constructor keeps them. The left and
 * right picture views are ScaleImageView and both must exist, along with iv_state, tv_error, the
 * two avatar sub-layouts and the time sub-layout, which are wrapped in nested bindings. The first
 * missing child stops binding with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.ScaleImageView;

public final class MessageItemImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the LinearLayout cast in bind requires the layout's root to be a
   * LinearLayout.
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

  /**
   * The picture views are looked up typed as ScaleImageView, so the view found under each of these
   * ids is used as a ScaleImageView.
   */
  @NonNull
  public final ScaleImageView leftIvPic;

  @NonNull
  public final ScaleImageView rightIvPic;

  @NonNull
  public final TextView tvError;

  /**
   * Only bind creates instances, and only after all nine lookups have succeeded.
   */
  private MessageItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime, @NonNull ScaleImageView leftIvPic,
      @NonNull ScaleImageView rightIvPic, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.leftIvPic = leftIvPic;
    this.rightIvPic = rightIvPic;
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
  public static MessageItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout's root even when
    // parent is given; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.message_item_image, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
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
      // Nested binding for the left avatar, created right after its view is found so the lookups
      // continue in order.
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

      id = R.id.left_iv_pic;
      ScaleImageView leftIvPic = ViewBindings.findChildViewById(rootView, id);
      if (leftIvPic == null) {
        break missingId;
      }

      id = R.id.right_iv_pic;
      ScaleImageView rightIvPic = ViewBindings.findChildViewById(rootView, id);
      if (rightIvPic == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the arguments follow the
      // constructor's parameter order.
      return new MessageItemImageBinding((LinearLayout) rootView, ivState, layoutLeft,
          binding_layoutLeftAvatar, layoutRight, binding_layoutRightAvatar, binding_layoutTime,
          leftIvPic, rightIvPic, tvError);
    }
    // id is the one whose lookup failed; for example, with every view present but tv_error,
    // tv_error's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
