/*
 * Binds the popup_task_help layout to its LinearLayout root, a ShapeTextView and a TextView. The
 * inflate overloads feed the parsed root into bind. bind resolves btn_help, then tv_help_tip, and
 * either builds the binding or throws with the name of the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class PopupTaskHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported ShapeTextView, so the btn_help view in the layout must be of that class
   * or a subclass.
   */
  @NonNull
  public final ShapeTextView btnHelp;

  @NonNull
  public final TextView tvHelpTip;

  private PopupTaskHelpBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnHelp,
      @NonNull TextView tvHelpTip) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.tvHelpTip = tvHelpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.popup_task_help, parent, false);
    // A true flag needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_help;
      ShapeTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_tip;
      TextView tvHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupTaskHelpBinding((LinearLayout) rootView, btnHelp, tvHelpTip);
    }
    // If btn_help is missing, tv_help_tip is never looked up, so only btn_help is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
