/*
 * Binds the adapter_emoji_tab layout, a ConstraintLayout holding three image views. The inflate
 * overloads create the tree and pass it to bind. bind looks up each image by id, in declaration
 * order, and builds the binding only if all are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterEmojiTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmojiTab;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSelect;

  private AdapterEmojiTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmojiTab, @NonNull ImageView ivLock, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivEmojiTab = ivEmojiTab;
    this.ivLock = ivLock;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_emoji_tab, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmojiTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The order of the three checks fixes the reported id. If iv_emoji_tab and iv_select are
      // both absent, iv_emoji_tab is named.
      id = R.id.iv_emoji_tab;
      ImageView ivEmojiTab = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiTab == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all three
      // children are found.
      return new AdapterEmojiTabBinding((ConstraintLayout) rootView, ivEmojiTab, ivLock, ivSelect);
    }
    // The numeric id left by the break is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
