/*
 * Wraps the dialog_game_beans_what layout, whose root is a LinearLayout with no child views
 * exposed, so the binding holds only the root. inflate creates the view and bind wraps it without
 * any child lookups.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

@SuppressWarnings("unused")
public final class DialogGameBeansWhatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogGameBeansWhatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBeansWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBeansWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_beans_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBeansWhatBinding bind(@NonNull View rootView) {
    // There are no ID lookups to fail, so a null root is the only input rejected with a named
    // exception; a root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogGameBeansWhatBinding((LinearLayout) rootView);
  }
}
