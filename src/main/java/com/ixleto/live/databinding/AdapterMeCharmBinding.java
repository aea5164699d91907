/*
 * Gives typed access to the ten child views of the charm item, which has a ConstraintLayout root.
 * inflate loads R.layout.adapter_me_charm and passes the root to bind. bind resolves each child by
 * ID in a fixed order and stores them in final public fields. lin1 to lin4 and view3 are kept as
 * plain View, so the layout may use any view class for them. The other children must match their
 * declared types.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;

public final class AdapterMeCharmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * bind assigns the view found under level_view to a LevelView variable, so any other class at
   * that ID throws ClassCastException.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Declared as View, so no cast is applied. Any view with ID lin1 is accepted, and the same holds
   * for lin2, lin3, lin4 and view3.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  /**
   * Declared as ShapeLinearLayout, unlike the plain LinearLayout contentLl. The view under
   * ll_start must be that class.
   */
  @NonNull
  public final ShapeLinearLayout llStart;

  /**
   * tvDiamond and tvPrivilege must be AppCompatTextView instances. A plain TextView at either ID
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvPrivilege;

  @NonNull
  public final View view3;

  private AdapterMeCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull LevelView levelView, @NonNull View lin1,
      @NonNull View lin2, @NonNull View lin3, @NonNull View lin4,
      @NonNull ShapeLinearLayout llStart, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvPrivilege, @NonNull View view3) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.levelView = levelView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.llStart = llStart;
    this.tvDiamond = tvDiamond;
    this.tvPrivilege = tvPrivilege;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_me_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeCharmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Order of checks: content_ll, level_view, lin1, lin2, lin3, lin4, ll_start, tv_diamond,
    // tv_privilege, view3. A layout missing both lin3 and view3 reports only lin3.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      View lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      View lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.ll_start;
      ShapeLinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      AppCompatTextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The root cast happens here, after the
      // children are found.
      return new AdapterMeCharmBinding((ConstraintLayout) rootView, contentLl, levelView, lin1,
          lin2, lin3, lin4, llStart, tvDiamond, tvPrivilege, view3);
    }
    // id holds the first ID that returned null. For example, R.id.tv_privilege when the earlier
    // eight lookups succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
