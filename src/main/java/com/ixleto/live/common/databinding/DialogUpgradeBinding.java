/*
 * Turns an inflated dialog_upgrade tree into typed references. Both inflate overloads defer to
 * bind, which looks up the four views in a fixed order and either builds the binding or throws.
 * The fields are final and set only through the private constructor, so a binding never holds a
 * partial set of views.
 */
package com.ixleto.live.common.databinding;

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

import com.ixleto.live.common.R;

/**
 * Binding for R.layout.dialog_upgrade: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNext;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivUpgrade, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.ivUpgrade = ivUpgrade;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root instead of the parent, so bind receives
    // the right view. The parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // The first missing view in order is the one reported. For example, with iv_upgrade present
    // and tv_confirm absent, id is R.id.tv_confirm, and tv_message and tv_next are never searched.
    missingId: {
      id = R.id.iv_upgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // rather than the NullPointerException below.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, ivUpgrade, tvConfirm, tvMessage, tvNext);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
