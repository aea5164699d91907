/*
 * Holds typed references to the popup_live_party_drawer layout: a ConstraintLayout root containing
 * an operation container, three icon-and-label pairs for exit, invite and minimize, a
 * RefreshRecyclerView list, a title and a to_party text. The inflate overloads build the tree and
 * call bind, which checks the ten required children in a fixed order and stops at the first
 * missing one. All references are final, so a binding stays tied to the tree it was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class PopupLivePartyDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clOperation is a ConstraintLayout inside the root that the layout defines under cl_operation.
   * The icon and label views are looked up separately from the root, whatever container they sit
   * in.
   */
  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatImageView ivMinimize;

  /**
   * The list is found under the ID refresh. The game drawer binding uses recycler for the same
   * role, so code shared between the two must read different fields.
   */
  @NonNull
  public final RefreshRecyclerView refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toParty;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMinimize;

  private PopupLivePartyDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperation, @NonNull AppCompatImageView ivExit,
      @NonNull AppCompatImageView ivInvite, @NonNull AppCompatImageView ivMinimize,
      @NonNull RefreshRecyclerView refresh, @NonNull TextView title, @NonNull TextView toParty,
      @NonNull TextView tvExit, @NonNull TextView tvInvite, @NonNull TextView tvMinimize) {
    this.rootView = rootView;
    this.clOperation = clOperation;
    this.ivExit = ivExit;
    this.ivInvite = ivInvite;
    this.ivMinimize = ivMinimize;
    this.refresh = refresh;
    this.title = title;
    this.toParty = toParty;
    this.tvExit = tvExit;
    this.tvInvite = tvInvite;
    this.tvMinimize = tvMinimize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLivePartyDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLivePartyDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if any, only shapes layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_live_party_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLivePartyDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, leaving the block early keeps the ID of the first
    // missing view. For example, if tv_exit and tv_invite were both absent, only tv_exit would be
    // reported.
    missingId: {
      id = R.id.cl_operation;
      ConstraintLayout clOperation = ViewBindings.findChildViewById(rootView, id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      AppCompatImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_minimize;
      AppCompatImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      // The declared type must match the layout. A view with this ID that is not a
      // RefreshRecyclerView fails on assignment with a ClassCastException.
      id = R.id.refresh;
      RefreshRecyclerView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_party;
      TextView toParty = ViewBindings.findChildViewById(rootView, id);
      if (toParty == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_minimize;
      TextView tvMinimize = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimize == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root itself must be a ConstraintLayout for
      // this cast to pass.
      return new PopupLivePartyDrawerBinding((ConstraintLayout) rootView, clOperation, ivExit,
          ivInvite, ivMinimize, refresh, title, toParty, tvExit, tvInvite, tvMinimize);
    }
    // getResourceName resolves the failing integer ID to its name, so the exception shows which
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
