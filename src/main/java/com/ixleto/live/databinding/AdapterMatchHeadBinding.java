/*
 * Wraps the match head item, a ConstraintLayout whose one bound child is an AvatarView under
 * R.id.item_head. inflate loads R.layout.adapter_match_head and passes the root to bind. bind
 * resolves that child and fails with the missing ID's name if it is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterMatchHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under item_head to an AvatarView variable, so a different class at
   * that ID throws ClassCastException.
   */
  @NonNull
  public final AvatarView itemHead;

  private AdapterMatchHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemHead) {
    this.rootView = rootView;
    this.itemHead = itemHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.adapter_match_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // With a single lookup, the only ID this block can report is item_head.
    missingId: {
      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      return new AdapterMatchHeadBinding((ConstraintLayout) rootView, itemHead);
    }
    // getResourceName turns R.id.item_head into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
