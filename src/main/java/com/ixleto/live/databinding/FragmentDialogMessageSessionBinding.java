/*
 * Binds the fragment_dialog_message_session layout, whose FrameLayout root holds a CardView
 * background, a FrameLayout container and a bottom line view. inflate delegates to bind, which
 * finds the three children in order and throws with the resource name of the first one missing. A
 * returned binding therefore always has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class FragmentDialogMessageSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView flBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final View vBottomLine;

  private FragmentDialogMessageSessionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView flBg, @NonNull FrameLayout flFragment, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flFragment = flFragment;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMessageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, then adds the view itself. A
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentDialogMessageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_message_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMessageSessionBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // The block ends either in a return or a break, so reaching the lines after it means id names
    // a view that was not found.
    missingId: {
      id = R.id.fl_bg;
      CardView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new FragmentDialogMessageSessionBinding((FrameLayout) rootView, flBg, flFragment,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
