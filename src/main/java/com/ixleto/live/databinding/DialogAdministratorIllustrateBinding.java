/*
 * Binds the dialog_administrator_illustrate layout to its text view tv_administrator_num and its
 * v_line view, with a LinearLayout root. bind checks both children in that order and throws,
 * naming the first one missing, before any instance exists.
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

public final class DialogAdministratorIllustrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdministratorNum;

  /**
   * Typed as plain View because only its presence and id are bound, not any subclass behaviour.
   */
  @NonNull
  public final View vLine;

  private DialogAdministratorIllustrateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdministratorNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAdministratorNum = tvAdministratorNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdministratorIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdministratorIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_administrator_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdministratorIllustrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null result, break jumps past the return to the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.tv_administrator_num;
      TextView tvAdministratorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministratorNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even when both children exist.
      return new DialogAdministratorIllustrateBinding((LinearLayout) rootView, tvAdministratorNum,
          vLine);
    }
    // For example, a root containing tv_administrator_num but no v_line reaches here with id equal
    // to R.id.v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
