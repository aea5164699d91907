/*
 * Binds the popup_task_dialog_fragment layout to its RelativeLayout root, a View and a
 * FrameLayout. inflate parses the layout and passes the root to bind. bind checks both ids before
 * constructing the binding and otherwise throws, naming the missing one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupTaskDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Typed as FrameLayout, so the view with id fl_fragment in the layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flFragment;

  private PopupTaskDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand so that the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.popup_task_dialog_fragment, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // Only reached when both lookups have passed; the root cast needs a RelativeLayout at the
      // top of the layout.
      return new PopupTaskDialogFragmentBinding((RelativeLayout) rootView, bottomView, flFragment);
    }
    // With two lookups, the message names bottom_view if it is absent, since that id is checked
    // first, and names fl_fragment only when bottom_view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
