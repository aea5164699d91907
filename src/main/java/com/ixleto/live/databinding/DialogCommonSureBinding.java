/*
 * Binds the dialog_common_sure layout, whose root must be a LinearLayout, to its two TextViews,
 * confirm and title. inflate passes the layout root to bind. bind finds both views by ID and
 * creates the object only when both are present.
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

import com.ixleto.live.R;

public final class DialogCommonSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once both views are known to be non-null.
   */
  private DialogCommonSureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the LinearLayout from the layout.
    View root = inflater.inflate(R.layout.dialog_common_sure, parent, false);
    if (attachToParent) {
      // A null parent here, when attachToParent is true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_confirm is checked before tv_title, so if both are absent the error names tv_confirm.
   */
  @NonNull
  public static DialogCommonSureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; any other root type fails
      // here with ClassCastException.
      return new DialogCommonSureBinding((LinearLayout) rootView, tvConfirm, tvTitle);
    }
    // Uses the ID of the lookup that returned null to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
