/*
 * Gives typed access to the views of the dialog_my_beans_instruction layout: a ConstraintLayout
 * root plus an ImageView and three text views. The two inflate methods build the view tree and
 * pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * every child once, so later field reads do no searching. It throws rather than return an object
 * with a missing view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogMyBeansInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once by the private constructor. Only bind calls that constructor,
   * and only after all lookups succeeded, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView centerBack;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final TextView tvMyBeansWhatTitle;

  @NonNull
  public final AppCompatTextView tvReward;

  private DialogMyBeansInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerBack, @NonNull AppCompatTextView tvIncome,
      @NonNull TextView tvMyBeansWhatTitle, @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.centerBack = centerBack;
    this.tvIncome = tvIncome;
    this.tvMyBeansWhatTitle = tvMyBeansWhatTitle;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyBeansInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBeansInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. The explicit
    // addView below is the only attach, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_my_beans_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBeansInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.center_back;
      ImageView centerBack = ViewBindings.findChildViewById(rootView, id);
      if (centerBack == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_my_beans_what_title;
      TextView tvMyBeansWhatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBeansWhatTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogMyBeansInstructionBinding((ConstraintLayout) rootView, centerBack, tvIncome,
          tvMyBeansWhatTitle, tvReward);
    }
    // If, say, tv_income is absent, the centerBack lookup passes and id is left at R.id.tv_income.
    // The message then ends with a name of the form package:id/tv_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
