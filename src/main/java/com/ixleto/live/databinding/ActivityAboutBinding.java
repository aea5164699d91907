/*
 * Gives typed, final access to the views of the activity_about layout, so callers need no lookups
 * of their own. An instance comes either from inflate, which builds the layout and passes the new
 * root to bind, or from bind on a view tree that already exists. bind checks eleven required IDs
 * in a fixed order and stops at the first one it cannot find, so an instance exists only when
 * every field holds a view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout csChildSafety;

  @NonNull
  public final ConstraintLayout csEmail;

  @NonNull
  public final ConstraintLayout csFacebook;

  @NonNull
  public final ConstraintLayout csPolicy;

  @NonNull
  public final ConstraintLayout csService;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvChatting;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFacebook;

  /**
   * The constructor is private, so bind is the only way to build an instance, which keeps every
   * field non-null. It only stores the references it is given.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle,
      @NonNull ConstraintLayout csChildSafety, @NonNull ConstraintLayout csEmail,
      @NonNull ConstraintLayout csFacebook, @NonNull ConstraintLayout csPolicy,
      @NonNull ConstraintLayout csService, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvChatting, @NonNull TextView tvDebug,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFacebook) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.csChildSafety = csChildSafety;
    this.csEmail = csEmail;
    this.csFacebook = csFacebook;
    this.csPolicy = csPolicy;
    this.csService = csService;
    this.ivAvatar = ivAvatar;
    this.tvChatting = tvChatting;
    this.tvDebug = tvDebug;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters, but attachment
    // is always left to the check below. This makes bind receive the layout's own root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_title;
      // Each ID is stored in id before its lookup, so after a break id still holds the ID that
      // failed. findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type, so a view of another class fails here with ClassCastException.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cs_child_safety;
      ConstraintLayout csChildSafety = ViewBindings.findChildViewById(rootView, id);
      if (csChildSafety == null) {
        break missingId;
      }

      id = R.id.cs_email;
      ConstraintLayout csEmail = ViewBindings.findChildViewById(rootView, id);
      if (csEmail == null) {
        break missingId;
      }

      id = R.id.cs_facebook;
      ConstraintLayout csFacebook = ViewBindings.findChildViewById(rootView, id);
      if (csFacebook == null) {
        break missingId;
      }

      id = R.id.cs_policy;
      ConstraintLayout csPolicy = ViewBindings.findChildViewById(rootView, id);
      if (csPolicy == null) {
        break missingId;
      }

      id = R.id.cs_service;
      ConstraintLayout csService = ViewBindings.findChildViewById(rootView, id);
      if (csService == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chatting;
      AppCompatTextView tvChatting = ViewBindings.findChildViewById(rootView, id);
      if (tvChatting == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      AppCompatTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned a view.
      return new ActivityAboutBinding((ConstraintLayout) rootView, bvTitle, csChildSafety, csEmail,
          csFacebook, csPolicy, csService, ivAvatar, tvChatting, tvDebug, tvEmail, tvFacebook);
    }
    // Example: the bv_title and cs_child_safety lookups succeed but the cs_email lookup returns
    // null. Then id holds R.id.cs_email, and the message ends with its full name in
    // package:type/entry form, com.ixleto.live:id/cs_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
