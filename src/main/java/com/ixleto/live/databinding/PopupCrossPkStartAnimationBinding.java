/*
 * Binds a popup whose ConstraintLayout root holds a PAGView, and exposes the root twice, as
 * getRoot and as baseLl, along with the animation view. inflate builds the tree and hands the root
 * to bind, which finds the one required child or throws.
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

public final class PopupCrossPkStartAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseLl;

  @NonNull
  public final PAGView pagView;

  private PopupCrossPkStartAnimationBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupCrossPkStartAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCrossPkStartAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the popup root, not the parent, is returned; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cross_pk_start_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCrossPkStartAnimationBinding bind(@NonNull View rootView) {
    // baseLl is the root itself, cast before any lookup. A root that is not a ConstraintLayout
    // therefore fails with ClassCastException before the id check, and baseLl and getRoot refer to
    // the same object.
    ConstraintLayout baseLl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      return new PopupCrossPkStartAnimationBinding((ConstraintLayout) rootView, baseLl, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
