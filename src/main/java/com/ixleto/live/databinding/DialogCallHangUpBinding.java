/*
 * Binds the dialog_call_hang_up layout, a LinearLayout root with three TextViews, to final fields.
 * inflate builds the tree, and bind looks up cancel, close_call and title_message by id in that
 * order. The object is created only when all three are present; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class DialogCallHangUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView closeCall;

  @NonNull
  public final TextView titleMessage;

  private DialogCallHangUpBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView closeCall, @NonNull TextView titleMessage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeCall = closeCall;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallHangUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is then called on it.
   * The inflater is always told not to attach, so the returned view stays the layout root that
   * bind expects.
   */
  @NonNull
  public static DialogCallHangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_hang_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallHangUpBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so that, after a break, the exception below names
    // exactly the view that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_call;
      TextView closeCall = ViewBindings.findChildViewById(rootView, id);
      if (closeCall == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogCallHangUpBinding((LinearLayout) rootView, cancel, closeCall, titleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
