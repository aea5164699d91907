/*
 * Gives typed access to a UserStatusView and a plain View from a layout inflated directly into a
 * supplied parent. inflate attaches the views to parent and runs bind on that parent. bind finds
 * iv_state_live first and then v_state, keeps the parent as the root, and throws naming the first
 * ID it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserStatusView;

public final class WidgetUserRoundStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UserStatusView ivStateLive;

  /**
   * Typed as a plain View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View vState;

  private WidgetUserRoundStateBinding(@NonNull View rootView,
      @NonNull UserStatusView ivStateLive, @NonNull View vState) {
    this.rootView = rootView;
    this.ivStateLive = ivStateLive;
    this.vState = vState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserRoundStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time; this check reports a null parent by name
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind is given parent rather than a
    // returned view.
    inflater.inflate(R.layout.widget_user_round_state, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserRoundStateBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
        break missingId;
      }

      // Checked only after iv_state_live; if both are missing, the exception names iv_state_live
      // alone.
      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      return new WidgetUserRoundStateBinding(rootView, ivStateLive, vState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
