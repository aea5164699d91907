/*
 * Binds the popup_live_drawer layout, a LinearLayout root holding a single RefreshRecyclerView.
 * inflate builds the tree and passes it to bind, which requires that one child and wraps it with
 * the root. getRoot returns the root for display.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class PopupLiveDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refresh;

  private PopupLiveDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; when asked, the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_live_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so id can only name refresh when the block is left
      // early.
      id = R.id.refresh;
      RefreshRecyclerView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws a ClassCastException.
      return new PopupLiveDrawerBinding((LinearLayout) rootView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
