/*
 * Binds the widget_roll_dice layout, a ConstraintLayout root with a dice image inside a
 * FrameLayout container, into final fields. Inflation and direct binding both go through bind,
 * which exposes the root as consDice and requires the two children, throwing with the name of the
 * first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetRollDiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout consDice;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final FrameLayout llDice;

  private WidgetRollDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDice, @NonNull ImageView ivDice,
      @NonNull FrameLayout llDice) {
    this.rootView = rootView;
    this.consDice = consDice;
    this.ivDice = ivDice;
    this.llDice = llDice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRollDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRollDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, only shapes layout params; attachToParent set to true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.widget_roll_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRollDiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made, so this field cannot cause the missing-view error; a root of another
      // type fails this cast before the children are checked.
      ConstraintLayout consDice = (ConstraintLayout) rootView;

      id = R.id.iv_dice;
      ImageView ivDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      // ll_dice is looked up as a FrameLayout, so if the layout declares a different type under
      // this id, the assignment fails at runtime.
      id = R.id.ll_dice;
      FrameLayout llDice = ViewBindings.findChildViewById(rootView, id);
      if (llDice == null) {
        break missingId;
      }

      return new WidgetRollDiceBinding((ConstraintLayout) rootView, consDice, ivDice, llDice);
    }
    // Reached only when iv_dice or ll_dice is absent, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
