/*
 * Gives typed access to the three text views of the dialog_pws_error_prohibit_login layout under a
 * ConstraintLayout root. Either inflate overload builds the view tree and calls bind. bind looks
 * up tv_cancel, tv_forget_pws and tv_title in that order and builds the binding only when all
 * three exist.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogPwsErrorProhibitLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForgetPws;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind, and only with views already checked for null.
   */
  private DialogPwsErrorProhibitLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvForgetPws, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvForgetPws = tvForgetPws;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwsErrorProhibitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwsErrorProhibitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets parent supply layout params without attaching; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_pws_error_prohibit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwsErrorProhibitLoginBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If tv_cancel was present but this lookup fails, id now holds R.id.tv_forget_pws, so the
      // exception names that view and tv_title is never searched.
      id = R.id.tv_forget_pws;
      TextView tvForgetPws = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPws == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPwsErrorProhibitLoginBinding((ConstraintLayout) rootView, tvCancel,
          tvForgetPws, tvTitle);
    }
    // Reached only through a break, with id naming the missing view; the NullPointerException
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
