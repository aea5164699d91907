/*
 * Binds the activity_forget_pas_activity layout's ImageView and TextView under a ConstraintLayout
 * root, giving callers typed, non-null references. Inflation always ends in bind, which finds both
 * views by ID or throws an exception naming the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ActivityForgetPasActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvSetPas;

  private ActivityForgetPasActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack, @NonNull TextView tvSetPas) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.tvSetPas = tvSetPas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind casts to
    // ConstraintLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_forget_pas_activity, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ic_back is checked before tv_set_pas, so when both are absent the error names ic_back.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tv_set_pas;
      TextView tvSetPas = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPas == null) {
        break missingId;
      }

      return new ActivityForgetPasActivityBinding((ConstraintLayout) rootView, icBack, tvSetPas);
    }
    // Only a break reaches here; the numeric ID left in id becomes its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
