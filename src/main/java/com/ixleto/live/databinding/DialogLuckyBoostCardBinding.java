/*
 * Binds the views of the dialog_lucky_boost_card layout so callers use typed fields instead of
 * repeated ID lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * can also take a tree inflated elsewhere. It resolves four required children by ID and throws a
 * NullPointerException naming the first one it cannot find. The binding only holds view references
 * and keeps no other state.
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

public final class DialogLuckyBoostCardBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView ivGift;

  /**
   * The same object as rootView, cast to ShapeConstraintLayout, so getRoot and this field return
   * one view.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogLuckyBoostCardBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView ivGift,
      @NonNull ShapeConstraintLayout root, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivGift = ivGift;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBoostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBoostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the add happens below. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_boost_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBoostCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that failed.
    // For example, if tv_desc is absent, btn_confirm and iv_gift resolve, id is R.id.tv_desc, and
    // the exception names that resource.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Needs no lookup, only a cast, which throws ClassCastException if the layout's root is not
      // a ShapeConstraintLayout.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLuckyBoostCardBinding((ShapeConstraintLayout) rootView, btnConfirm, ivGift,
          root, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
