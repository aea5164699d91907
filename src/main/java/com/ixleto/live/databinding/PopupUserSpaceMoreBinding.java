/*
 * Gives typed access to the views of the popup_user_space_more layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor. An instance holds only these final references and
 * has no other state.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupUserSpaceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelFollower;

  @NonNull
  public final View followerLine;

  @NonNull
  public final TextView moveBlackList;

  @NonNull
  public final TextView report;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked that each
   * view exists.
   */
  private PopupUserSpaceMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cancelFollower, @NonNull View followerLine,
      @NonNull TextView moveBlackList, @NonNull TextView report) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelFollower = cancelFollower;
    this.followerLine = followerLine;
    this.moveBlackList = moveBlackList;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserSpaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserSpaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater build layout params from
    // parent without attaching the view. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_user_space_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserSpaceMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_follower;
      TextView cancelFollower = ViewBindings.findChildViewById(rootView, id);
      if (cancelFollower == null) {
        break missingId;
      }

      id = R.id.follower_line;
      View followerLine = ViewBindings.findChildViewById(rootView, id);
      if (followerLine == null) {
        break missingId;
      }

      id = R.id.move_black_list;
      TextView moveBlackList = ViewBindings.findChildViewById(rootView, id);
      if (moveBlackList == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PopupUserSpaceMoreBinding((LinearLayout) rootView, cancel, cancelFollower,
          followerLine, moveBlackList, report);
    }
    // getResourceName returns the full name, for example com.ixleto.live:id/cancel_follower when
    // cancel is found but cancel_follower is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
