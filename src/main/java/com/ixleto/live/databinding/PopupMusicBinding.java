/*
 * Binds the popup_music layout, a FrameLayout root holding a CardView, two FrameLayouts and one
 * plain View. Both inflate paths produce a root and pass it to bind. bind checks each child in
 * turn and throws on the first missing one, so every field is non-null on any returned instance.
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

public final class PopupMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView flBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flFragmentAdd;

  @NonNull
  public final View vBottomLine;

  /**
   * Private, so instances exist only through bind's checked lookups.
   */
  private PopupMusicBinding(@NonNull FrameLayout rootView, @NonNull CardView flBg,
      @NonNull FrameLayout flFragment, @NonNull FrameLayout flFragmentAdd,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flFragment = flFragment;
    this.flFragmentAdd = flFragmentAdd;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds manually, which lets the parent shape the root's layout
    // params without attaching it twice. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.popup_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so the ID of a failed lookup is still known after the break.
    int id;
    missingId: {
      id = R.id.fl_bg;
      // Lookups run fl_bg, fl_fragment, fl_fragment_add, v_bottom_line. Stopping at the first null
      // means at most one missing ID is ever reported.
      CardView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fl_fragment_add;
      FrameLayout flFragmentAdd = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentAdd == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException.
      return new PopupMusicBinding((FrameLayout) rootView, flBg, flFragment, flFragmentAdd,
          vBottomLine);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
