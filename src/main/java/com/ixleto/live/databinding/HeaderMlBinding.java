/*
 * Binds the header_ml layout by inflating it straight into a caller-supplied parent, then treating
 * that parent as the binding's root. The only required child is a PAGView, and bind throws if the
 * parent's subtree lacks it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGView;

public final class HeaderMlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PAGView pagView;

  private HeaderMlBinding(@NonNull View rootView, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate(resource, root) attaches the content to it, and bind
    // then searches from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_ml, parent);
    // The parent, not a newly inflated view, becomes the root, so getRoot returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static HeaderMlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // No cast is needed, since the root is typed as plain View.
      return new HeaderMlBinding(rootView, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
