/*
 * Maps the dialog_administrator_list layout, which has a LinearLayout root, onto five typed
 * fields. These are two image views, a count text view, the user RecyclerView and a divider-style
 * View. inflate creates the tree and hands it to bind. bind resolves iv_close, iv_illustrate,
 * tv_user_num, user_recycler and v_line in that order and builds the binding only if all are
 * present. A missing child raises an exception naming its id, and the RecyclerView is only bound
 * here, not given an adapter or layout manager.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogAdministratorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustrate;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final RecyclerView userRecycler;

  @NonNull
  public final View vLine;

  private DialogAdministratorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIllustrate, @NonNull TextView tvUserNum,
      @NonNull RecyclerView userRecycler, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIllustrate = ivIllustrate;
    this.tvUserNum = tvUserNum;
    this.userRecycler = userRecycler;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdministratorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching. The caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdministratorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation skips attaching, so the inflater returns the layout root and not the parent, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.dialog_administrator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdministratorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first and breaks on null, so after the block id identifies the child
    // that was absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_illustrate;
      ImageView ivIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // user_recycler must exist as a RecyclerView. A lookup that finds another view type under
      // this id throws ClassCastException, not the missing-view error.
      id = R.id.user_recycler;
      RecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all five lookups succeed.
      return new DialogAdministratorListBinding((LinearLayout) rootView, ivClose, ivIllustrate,
          tvUserNum, userRecycler, vLine);
    }
    // The resource name of the first failing id becomes part of the NullPointerException message.
    // If iv_close is absent, for example, it is reported even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
