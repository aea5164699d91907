/*
 * Binds the adapter_income_target_task layout, whose ConstraintLayout root holds one required
 * IncomeTargetTaskView, llTask. Both inflate overloads create the tree and pass its root to bind.
 * bind finds llTask by id or throws a NullPointerException naming ll_task.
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
import com.ixleto.live.widget.task.IncomeTargetTaskView;

public final class AdapterIncomeTargetTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncomeTargetTaskView llTask;

  private AdapterIncomeTargetTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncomeTargetTaskView llTask) {
    this.rootView = rootView;
    this.llTask = llTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeTargetTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeTargetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the root is attached separately below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_income_target_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeTargetTaskBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ll_task;
      IncomeTargetTaskView llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      // With llTask found, the root is cast to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterIncomeTargetTaskBinding((ConstraintLayout) rootView, llTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
