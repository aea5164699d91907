/*
 * Binds popup_party_task, exposing its task RecyclerView and its time text view. inflate creates
 * the tree and calls bind, which either returns a binding with both references set or throws
 * naming the first one not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Binding for R.layout.popup_party_task: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class PopupPartyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final AppCompatTextView tvTime;

  private PopupPartyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView taskRecycler, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.taskRecycler = taskRecycler;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPartyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPartyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.popup_party_task, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPartyTaskBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // task_recycler is checked before tv_time. If both are absent, only task_recycler is reported,
    // since the first miss leaves the block.
    missingId: {
      id = R.id.task_recycler;
      RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast assumes the layout's top
      // view is a ConstraintLayout.
      return new PopupPartyTaskBinding((ConstraintLayout) rootView, taskRecycler, tvTime);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
