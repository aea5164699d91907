/*
 * Wraps the dialog_vip_buy_successful layout so callers get its root ConstraintLayout and seven
 * child views as typed fields instead of looking each up by id. Both inflate overloads funnel into
 * bind, which resolves every required child in a fixed order and either builds the holder or
 * throws naming the first id it could not find. The constructor is private, so bind is the only
 * way an instance is made, and each field is final and set once.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogVipBuySuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final ConstraintLayout contextCl;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView okTv;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView vipLevelImg;

  private DialogVipBuySuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull ConstraintLayout contextCl,
      @NonNull AppCompatTextView messageTv, @NonNull AppCompatTextView okTv,
      @NonNull AppCompatTextView tipsTv, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatImageView vipLevelImg) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contextCl = contextCl;
    this.messageTv = messageTv;
    this.okTv = okTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.vipLevelImg = vipLevelImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBuySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place getRoot into a window or
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBuySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can give the root layout params of the parent's
    // type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_vip_buy_successful, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBuySuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block past the constructor to the shared throw, while a
    // full run returns from inside it.
    missingId: {
      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.context_cl;
      ConstraintLayout contextCl = ViewBindings.findChildViewById(rootView, id);
      if (contextCl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      AppCompatTextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_level_img;
      AppCompatImageView vipLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after all seven children were found.
      return new DialogVipBuySuccessfulBinding((ConstraintLayout) rootView, cancelTv, contextCl,
          messageTv, okTv, tipsTv, titleTv, vipLevelImg);
    }
    // For example, if only tips_tv is absent, the four lookups before it succeed, the break lands
    // here, and getResourceName expands that id to its package:id/tips_tv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
