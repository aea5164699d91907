/*
 * Wraps the dialog_task_reward layout, whose root is a LinearLayout, and exposes four text views
 * and a RecyclerView as final fields. inflate builds the tree and hands its root to bind, which
 * may also be called on an existing tree. bind resolves context_tv, ok, recycler, tips_tv and wear
 * in that order and throws on the first absent one, so every field of a returned binding is set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView wear;

  private DialogTaskRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView contextTv,
      @NonNull TextView ok, @NonNull RecyclerView recycler, @NonNull TextView tipsTv,
      @NonNull TextView wear) {
    this.rootView = rootView;
    this.contextTv = contextTv;
    this.ok = ok;
    this.recycler = recycler;
    this.tipsTv = tipsTv;
    this.wear = wear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root itself rather than the
    // parent, and that root is what bind casts; attaching is done only by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, and a null result breaks out with id unchanged. So if
    // recycler is missing, the exception names recycler, and tips_tv and wear are never searched.
    missingId: {
      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.wear;
      TextView wear = ViewBindings.findChildViewById(rootView, id);
      if (wear == null) {
        break missingId;
      }

      return new DialogTaskRewardBinding((LinearLayout) rootView, contextTv, ok, recycler, tipsTv,
          wear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
