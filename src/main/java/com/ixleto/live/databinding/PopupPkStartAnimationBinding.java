/*
 * Binds the popup_pk_start_animation layout, a ConstraintLayout root with one required PAG
 * animation view. inflate builds the tree, and bind wraps the root and that child, throwing when
 * the child is missing.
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

import org.libpag.PAGView;

public final class PopupPkStartAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, assigned in bind from rootView itself rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout baseLl;

  @NonNull
  public final PAGView pagView;

  private PopupPkStartAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLl, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkStartAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkStartAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pk_start_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkStartAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout baseLl = (ConstraintLayout) rootView;

    int id;
    // With a single lookup, reaching the code after this block always means pag_view was not found
    // below the root.
    missingId: {
      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // rootView is cast once for the root field and once for baseLl, so both fields refer to the
      // same ConstraintLayout.
      return new PopupPkStartAnimationBinding((ConstraintLayout) rootView, baseLl, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
