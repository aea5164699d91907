/*
 * Binds the adapter_home_game_num_select layout: a ConstraintLayout root holding one required
 * TextView, tv_game_type_coin. The inflate overloads create the view tree and pass it to bind,
 * which either returns a binding with both fields set or throws.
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

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_home_game_num_select</code> layout XML file.
 */
public final class AdapterHomeGameNumSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameTypeCoin;

  private AdapterHomeGameNumSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameTypeCoin) {
    this.rootView = rootView;
    this.tvGameTypeCoin = tvGameTypeCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGameNumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached to it by addView
   * only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static AdapterHomeGameNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_home_game_num_select;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGameNumSelectBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path can name the id.
    int id;
    missingId: {
      id = R.id.tv_game_type_coin;
      TextView tvGameTypeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTypeCoin == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new AdapterHomeGameNumSelectBinding((ConstraintLayout) rootView, tvGameTypeCoin);
    }
    // The message is the fixed prefix followed by the id's resource name, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
