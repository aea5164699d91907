/*
 * Binds the widget_recharge_act layout, a ConstraintLayout root holding a single PAGImageView,
 * into a binding object. Both inflate methods end in bind, which finds the one required child or
 * throws with its resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetRechargeActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView rechargePag;

  private WidgetRechargeActBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView rechargePag) {
    this.rootView = rootView;
    this.rechargePag = rechargePag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRechargeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; attaching happens in the following step.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_recharge_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRechargeActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the only possible failure is recharge_pag being absent, which
    // breaks out with id already set to it.
    missingId: {
      id = R.id.recharge_pag;
      PAGImageView rechargePag = ViewBindings.findChildViewById(rootView, id);
      if (rechargePag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new WidgetRechargeActBinding((ConstraintLayout) rootView, rechargePag);
    }
    // getResourceName converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
