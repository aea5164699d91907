/*
 * Binds the adapter_home_user_head layout, a ConstraintLayout root holding one AvatarView with id
 * widget_head. Both inflate overloads build the view tree and pass it to bind. bind finds
 * widget_head below the root and returns a binding holding both views, or throws a
 * NullPointerException naming the missing id.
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

public final class AdapterHomeUserHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView widgetHead;

  private AdapterHomeUserHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView widgetHead) {
    this.rootView = rootView;
    this.widgetHead = widgetHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a container, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, when requested, is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeUserHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.widget_head;
      // Only descendants are searched, so a root that itself carries widget_head would not satisfy
      // this lookup.
      AvatarView widgetHead = ViewBindings.findChildViewById(rootView, id);
      if (widgetHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterHomeUserHeadBinding((ConstraintLayout) rootView, widgetHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
