/*
 * Binds the fragment_dialog_message_stranger layout, whose LinearLayout root holds a FrameLayout
 * container and a bottom line view. inflate delegates to bind, which requires both children and
 * throws with the name of the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class FragmentDialogMessageStrangerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding fails with ClassCastException if the
   * layout's root changes type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final View vBottomLine;

  private FragmentDialogMessageStrangerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root is left detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentDialogMessageStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMessageStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_message_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMessageStrangerBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // If fl_fragment is found but v_bottom_line is not, id still holds v_bottom_line when the
    // block breaks, and the thrown NullPointerException names that id.
    missingId: {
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

      return new FragmentDialogMessageStrangerBinding((LinearLayout) rootView, flFragment,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
