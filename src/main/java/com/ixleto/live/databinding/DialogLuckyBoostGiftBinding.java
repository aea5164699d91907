/*
 * Binds the dialog_lucky_boost_gift layout: a ShapeConstraintLayout root with a confirm button,
 * three images and three text views, exposed as public final fields. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up seven children by ID in a
 * fixed order and stops at the first one missing. Callers read the fields after construction;
 * nothing is reassigned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class DialogLuckyBoostGiftBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHelp;

  /**
   * The same object as rootView, exposed publicly; getRoot returns it as well.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTitle;

  private DialogLuckyBoostGiftBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull ImageView ivHelp, @NonNull ShapeConstraintLayout root, @NonNull TextView tvDesc,
      @NonNull TextView tvGiftName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHelp = ivHelp;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBoostGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBoostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters, because attachToRoot is
    // false. A true attachToParent then adds the view explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_boost_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBoostGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so leaving this block by break leaves id at the
    // failing ID. For example, if iv_help is missing, btn_confirm, ivClose and iv_gift are found,
    // id equals R.id.iv_help, and that name goes into the message.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so id keeps its last value here; no break
      // follows this step.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new DialogLuckyBoostGiftBinding((ShapeConstraintLayout) rootView, btnConfirm, ivClose,
          ivGift, ivHelp, root, tvDesc, tvGiftName, tvTitle);
    }
    // Turns the failing ID into its resource name for the message, so a layout missing a view
    // fails at bind time instead of later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
