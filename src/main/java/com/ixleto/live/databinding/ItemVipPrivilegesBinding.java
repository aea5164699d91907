/*
 * Wraps the item_vip_privileges layout with typed access to a name text, a privileges image and a
 * nested RelativeLayout container. Either inflate overload builds the tree and hands the root to
 * bind. bind resolves the three children in declaration order and throws on the first one missing.
 * Otherwise it returns a holder around the ConstraintLayout root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemVipPrivilegesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView privilegesImg;

  @NonNull
  public final RelativeLayout privilegesRl;

  /**
   * Private, so every instance carries children already confirmed by bind.
   */
  private ItemVipPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatImageView privilegesImg,
      @NonNull RelativeLayout privilegesRl) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.privilegesImg = privilegesImg;
    this.privilegesRl = privilegesRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so it returns the new root. parent, when given,
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_vip_privileges, parent, false);
    // parent must not be null if attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first absent child. For example, a layout lacking name_tv is reported as
    // missing name_tv even if privileges_rl is also absent.
    missingId: {
      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.privileges_img;
      AppCompatImageView privilegesImg = ViewBindings.findChildViewById(rootView, id);
      if (privilegesImg == null) {
        break missingId;
      }

      id = R.id.privileges_rl;
      // privileges_rl is typed as a RelativeLayout, so a view with that id of any other class
      // throws ClassCastException when assigned.
      RelativeLayout privilegesRl = ViewBindings.findChildViewById(rootView, id);
      if (privilegesRl == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemVipPrivilegesBinding((ConstraintLayout) rootView, nameTv, privilegesImg,
          privilegesRl);
    }
    // The id left from the failed step is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
