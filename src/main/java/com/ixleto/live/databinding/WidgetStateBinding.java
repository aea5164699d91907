/*
 * Exposes the status view, the text view and the plain view of the widget_state layout once it is
 * inflated into a parent that doubles as the root. bind resolves them in the order iv_state_live,
 * tv_state, v_state and throws an exception naming the first one that is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserStatusView;

public final class WidgetStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup; callers needing
   * more than View methods must cast it.
   */
  @NonNull
  public final View vState;

  private WidgetStateBinding(@NonNull View rootView, @NonNull UserStatusView ivStateLive,
      @NonNull TextView tvState, @NonNull View vState) {
    this.rootView = rootView;
    this.ivStateLive = ivStateLive;
    this.tvState = tvState;
    this.vState = vState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Only reachable after all three lookups have succeeded.
      return new WidgetStateBinding(rootView, ivStateLive, tvState, vState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are added to parent directly, so calling inflate twice on one parent adds the views
    // twice.
    inflater.inflate(R.layout.widget_state, parent);
    return bind(parent);
  }
}
