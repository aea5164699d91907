/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding three PAGImageViews and
 * a TextView. Unlike the parent-filling bindings, inflate here creates a standalone root view,
 * optionally adds it to a parent, and hands that root to bind. bind finds the four children by ID
 * and throws, naming the first one it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetUserProfileFreeMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView callIcon;

  @NonNull
  public final PAGImageView pagPhone;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextView tvMatch;

  private WidgetUserProfileFreeMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView callIcon, @NonNull PAGImageView pagPhone, @NonNull PAGImageView pagView,
      @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.pagPhone = pagPhone;
    this.pagView = pagView;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserProfileFreeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserProfileFreeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent without adding the view, so root is the new ConstraintLayout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.widget_user_profile_free_match, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserProfileFreeMatchBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.call_icon;
      PAGImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.pag_phone;
      PAGImageView pagPhone = ViewBindings.findChildViewById(rootView, id);
      if (pagPhone == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new WidgetUserProfileFreeMatchBinding((ConstraintLayout) rootView, callIcon, pagPhone,
          pagView, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
