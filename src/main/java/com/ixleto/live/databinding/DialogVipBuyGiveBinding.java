/*
 * Inflates or wraps the dialog_vip_buy_give layout and keeps typed references to its text views,
 * inner ConstraintLayout and image, with a ConstraintLayout as root. It has the same field set and
 * id order as DialogVipBuyBinding; only the inflated layout differs, so the two layouts must keep
 * the same ids. Both inflate overloads pass the new tree to bind. bind either returns a binding
 * with all seven views set, or throws naming the first missing id.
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

public final class DialogVipBuyGiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  /**
   * A ConstraintLayout found by id below the root; it is distinct from rootView, which getRoot
   * returns.
   */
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

  /**
   * Private so that every binding comes from bind, after all seven lookups have returned non-null
   * views.
   */
  private DialogVipBuyGiveBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogVipBuyGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, producing a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBuyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies the root's layout params; the addView below attaches it,
    // so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_vip_buy_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBuyGiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups follow field order, so with both cancel_tv and tips_tv absent, cancel_tv is the id
      // reported.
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

      // Only reached once the six earlier lookups have succeeded, so an absent vip_level_img is
      // reported only when everything else is present.
      id = R.id.vip_level_img;
      AppCompatImageView vipLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelImg == null) {
        break missingId;
      }

      // Assumes the bound view is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new DialogVipBuyGiveBinding((ConstraintLayout) rootView, cancelTv, contextCl, messageTv,
          okTv, tipsTv, titleTv, vipLevelImg);
    }
    // Turns the int id left by the failed lookup into a name of the form package:id/entry, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
