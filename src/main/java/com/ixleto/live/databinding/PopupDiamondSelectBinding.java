/*
 * Binds the diamond-select popup, whose root is a ShapeConstraintLayout, to typed fields for its
 * line view, list and back text. Instances come only through bind, reached directly or through
 * inflate. bind checks the three children in the order line, recycler, tv_back and reports the
 * first one that is missing by its resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class PopupDiamondSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  private PopupDiamondSelectBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView recycler, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.line = line;
    this.recycler = recycler;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiamondSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiamondSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attaching is done by hand so bind
    // always receives the popup root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_diamond_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiamondSelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path after the block can name whichever view was
    // not found; for example, if line and recycler exist but tv_back does not, the exception
    // message names tv_back's id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ShapeConstraintLayout.
      return new PopupDiamondSelectBinding((ShapeConstraintLayout) rootView, line, recycler, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
