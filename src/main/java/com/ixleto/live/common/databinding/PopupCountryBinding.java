/*
 * Turns an inflated popup_country tree into typed references to its list and save button. Both
 * inflate overloads defer to bind, which resolves the two views once, so a binding exists only
 * when both are present.
 */
package com.ixleto.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;

import com.ixleto.live.common.R;

/**
 * Binding for R.layout.popup_country: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class PopupCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView spSave;

  private PopupCountryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ShapeTextView spSave) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spSave = spSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent, which bind must
    // receive. A null parent leaves the root's layout attributes unapplied.
    View root = inflater.inflate(R.layout.popup_country, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountryBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // The checks run in order, and id keeps the last id tried. For example, if recyclerView is
    // absent, the break leaves id as R.id.recyclerView and sp_save is never searched, so the error
    // names the list.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_save;
      ShapeTextView spSave = ViewBindings.findChildViewById(rootView, id);
      if (spSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new PopupCountryBinding((ConstraintLayout) rootView, recyclerView, spSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
