/*
 * Holds typed references to the popup_live_party_game_drawer layout: a ConstraintLayout root with
 * an operation container, exit, invite and minimize icons and labels, a RefreshRecyclerView, a
 * title and a to_party text. The inflate overloads create the tree and delegate to bind. bind
 * requires all ten children, checks them in a fixed order and throws on the first absent one. The
 * field set matches the party drawer binding except that the list is bound from the recycler ID.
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

public final class PopupLivePartyGameDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatImageView ivMinimize;

  /**
   * Looked up under R.id.recycler, not R.id.refresh, so this layout must declare the list under
   * that ID or bind fails.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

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

  private PopupLivePartyGameDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperation, @NonNull AppCompatImageView ivExit,
      @NonNull AppCompatImageView ivInvite, @NonNull AppCompatImageView ivMinimize,
      @NonNull RefreshRecyclerView recycler, @NonNull TextView title, @NonNull TextView toParty,
      @NonNull TextView tvExit, @NonNull TextView tvInvite, @NonNull TextView tvMinimize) {
    this.rootView = rootView;
    this.clOperation = clOperation;
    this.ivExit = ivExit;
    this.ivInvite = ivInvite;
    this.ivMinimize = ivMinimize;
    this.recycler = recycler;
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
  public static PopupLivePartyGameDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLivePartyGameDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent only supplies layout params, and manual
    // attaching follows when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_live_party_game_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLivePartyGameDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so after a break it names the first missing
    // view in the order listed here.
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

      id = R.id.recycler;
      // A view with this ID that is not a RefreshRecyclerView throws a ClassCastException on this
      // assignment instead of producing the missing-view message.
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // Built only after every lookup has returned a view. The root must be a ConstraintLayout, or
      // this cast throws.
      return new PopupLivePartyGameDrawerBinding((ConstraintLayout) rootView, clOperation, ivExit,
          ivInvite, ivMinimize, recycler, title, toParty, tvExit, tvInvite, tvMinimize);
    }
    // The integer ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
