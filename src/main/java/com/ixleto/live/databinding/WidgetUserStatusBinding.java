/*
 * Gives typed access to an AppCompatImageView and a PAGImageView from a layout that is inflated
 * straight into a caller's parent. inflate attaches the views to parent and passes that parent to
 * bind as the root. bind resolves iv_state and then pag_state, returning a holder only when both
 * exist, and otherwise throws naming the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetUserStatusBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent, so getRoot returns that container and not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final PAGImageView pagState;

  private WidgetUserStatusBinding(@NonNull View rootView, @NonNull AppCompatImageView ivState,
      @NonNull PAGImageView pagState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.pagState = pagState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this check fails early with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_user_status, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserStatusBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Reached only if iv_state was found; if both are absent, the message names iv_state only.
      id = R.id.pag_state;
      PAGImageView pagState = ViewBindings.findChildViewById(rootView, id);
      if (pagState == null) {
        break missingId;
      }

      return new WidgetUserStatusBinding(rootView, ivState, pagState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
