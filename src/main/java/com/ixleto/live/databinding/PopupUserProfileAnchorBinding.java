/*
 * Resolves eight required children of the popup_user_profile_anchor layout into final fields
 * behind a FrameLayout root, including the custom UserProfileBaseView and AddFollowView. inflate
 * builds the view tree and passes its root to bind. bind checks the children one by one in
 * declaration order. It either returns a complete binding or throws, so callers never see a null
 * field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserProfileBaseView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class PopupUserProfileAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddFollowView addFollower;

  @NonNull
  public final UserProfileBaseView baseView;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout goMessage;

  @NonNull
  public final ImageView icMoreCard;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout topLl;

  private PopupUserProfileAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull AddFollowView addFollower, @NonNull UserProfileBaseView baseView,
      @NonNull View bottom, @NonNull LinearLayout goMessage, @NonNull ImageView icMoreCard,
      @NonNull ImageView ivAt, @NonNull LinearLayout llBottom, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.addFollower = addFollower;
    this.baseView = baseView;
    this.bottom = bottom;
    this.goMessage = goMessage;
    this.icMoreCard = icMoreCard;
    this.ivAt = ivAt;
    this.llBottom = llBottom;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserProfileAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserProfileAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent,
    // which bind needs; addView below attaches it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_profile_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserProfileAnchorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.add_follower;
      // add_follower is checked first, so when several children are missing the error names
      // whichever comes earliest in this order.
      AddFollowView addFollower = ViewBindings.findChildViewById(rootView, id);
      if (addFollower == null) {
        break missingId;
      }

      id = R.id.base_view;
      UserProfileBaseView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Assigning to View accepts whatever widget class carries the bottom id, so only its
      // presence is checked here.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.go_message;
      LinearLayout goMessage = ViewBindings.findChildViewById(rootView, id);
      if (goMessage == null) {
        break missingId;
      }

      id = R.id.ic_more_card;
      ImageView icMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (icMoreCard == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new PopupUserProfileAnchorBinding((FrameLayout) rootView, addFollower, baseView,
          bottom, goMessage, icMoreCard, ivAt, llBottom, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example one ending in id/top_ll
    // when only top_ll is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
