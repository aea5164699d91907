/*
 * Binds the item_account_appeal layout, a RelativeLayout root with three ImageViews. inflate
 * builds the tree and passes its root to bind. bind requires all three ids below the root,
 * checking iv_appeal, iv_appeal_cover, then iv_delete, and throws naming the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemAccountAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppeal;

  @NonNull
  public final ImageView ivAppealCover;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Only bind calls this, with every view already found.
   */
  private ItemAccountAppealBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppeal,
      @NonNull ImageView ivAppealCover, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivAppeal = ivAppeal;
    this.ivAppealCover = ivAppealCover;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root even when attachToParent is
    // false. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_account_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAppealBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Each id is stored before its lookup, so after a break id holds the view that was not found.
    // Example: with iv_appeal present but iv_appeal_cover absent, the message names
    // iv_appeal_cover, and iv_delete is never checked.
    missingId: {
      id = R.id.iv_appeal;
      ImageView ivAppeal = ViewBindings.findChildViewById(rootView, id);
      if (ivAppeal == null) {
        break missingId;
      }

      id = R.id.iv_appeal_cover;
      ImageView ivAppealCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAppealCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Casting to RelativeLayout comes after the three lookups, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new ItemAccountAppealBinding((RelativeLayout) rootView, ivAppeal, ivAppealCover,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
