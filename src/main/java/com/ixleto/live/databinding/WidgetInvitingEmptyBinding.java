/*
 * Binds the widget_inviting_empty layout, whose root must be a RelativeLayout, together with its
 * ll_not_hava child. Both inflate overloads create a detached root, optionally add it to a parent,
 * and pass that root to bind. bind looks up the one required child and casts the root before
 * building the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetInvitingEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotHava;

  private WidgetInvitingEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNotHava) {
    this.rootView = rootView;
    this.llNotHava = llNotHava;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInvitingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInvitingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand returns the layout's own root rather than
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_inviting_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInvitingEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout type that getRoot promises, and it throws
      // ClassCastException if bind is handed any other kind of view.
      return new WidgetInvitingEmptyBinding((RelativeLayout) rootView, llNotHava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
