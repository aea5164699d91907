/*
 * Binds the seventeen required views of the activity_account_bind layout: containers, image views
 * (some of them the project's AdaptiveImageView) and text views. These are exposed as public final
 * fields. inflate builds the layout without letting the inflater attach it, adds it to a parent
 * only on request, and then delegates to bind. bind resolves each ID in a fixed sequence, and
 * either returns a fully populated binding or throws at the first ID it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class ActivityAccountBindBinding implements ViewBinding {
  /**
   * This field keeps the root that bind was handed, and getRoot returns it unchanged. Because bind
   * casts it to ConstraintLayout, the layout's root element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout csGmail;

  @NonNull
  public final ConstraintLayout csGoogle;

  @NonNull
  public final ConstraintLayout csPhone;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AdaptiveImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGmail;

  @NonNull
  public final AdaptiveImageView ivGmailBack;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AdaptiveImageView ivPhoneBack;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvGmailBind;

  @NonNull
  public final AppCompatTextView tvGoogleBind;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneBind;

  /**
   * The constructor is private and only bind calls it, after every lookup has passed. Since each
   * field is final and assigned exactly once, the references stay fixed for the life of the
   * binding.
   */
  private ActivityAccountBindBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle,
      @NonNull ConstraintLayout csGmail, @NonNull ConstraintLayout csGoogle,
      @NonNull ConstraintLayout csPhone, @NonNull ShapeableImageView ivAvatar,
      @NonNull AdaptiveImageView ivBack, @NonNull AppCompatImageView ivGmail,
      @NonNull AdaptiveImageView ivGmailBack, @NonNull AppCompatImageView ivGoogle,
      @NonNull AdaptiveImageView ivPhoneBack, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatTextView tvDeleteAccount, @NonNull AppCompatTextView tvGmailBind,
      @NonNull AppCompatTextView tvGoogleBind, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneBind) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.csGmail = csGmail;
    this.csGoogle = csGoogle;
    this.csPhone = csPhone;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGmail = ivGmail;
    this.ivGmailBack = ivGmailBack;
    this.ivGoogle = ivGoogle;
    this.ivPhoneBack = ivPhoneBack;
    this.ivPhoto = ivPhoto;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvGmailBind = tvGmailBind;
    this.tvGoogleBind = tvGoogleBind;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhoneBind = tvPhoneBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes a null parent and false, so nothing is attached. The root's XML
    // layout parameters also go unresolved until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout parameters. Hard-coding false
    // keeps the inflater from attaching and from returning the parent, so bind always receives the
    // layout's own root. Attaching then happens explicitly, and a true attachToParent with a null
    // parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_title;
      // Assigning id before every lookup is what lets the code after the block name the failing
      // view. If the assignment were moved below the lookup, the message would report the
      // previous, successful ID.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cs_gmail;
      ConstraintLayout csGmail = ViewBindings.findChildViewById(rootView, id);
      if (csGmail == null) {
        break missingId;
      }

      id = R.id.cs_google;
      ConstraintLayout csGoogle = ViewBindings.findChildViewById(rootView, id);
      if (csGoogle == null) {
        break missingId;
      }

      id = R.id.cs_phone;
      ConstraintLayout csPhone = ViewBindings.findChildViewById(rootView, id);
      if (csPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Several lookups expect the project's AdaptiveImageView, and others expect
      // AppCompatImageView. The generic result is cast to whichever type the local declares, so
      // the layout must use the same classes, or a ClassCastException is thrown instead of the
      // missing-view exception.
      id = R.id.iv_back;
      AdaptiveImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gmail;
      AppCompatImageView ivGmail = ViewBindings.findChildViewById(rootView, id);
      if (ivGmail == null) {
        break missingId;
      }

      id = R.id.iv_gmail_back;
      AdaptiveImageView ivGmailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGmailBack == null) {
        break missingId;
      }

      id = R.id.iv_google;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_phone_back;
      AdaptiveImageView ivPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_gmail_bind;
      AppCompatTextView tvGmailBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailBind == null) {
        break missingId;
      }

      id = R.id.tv_google_bind;
      AppCompatTextView tvGoogleBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleBind == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind;
      AppCompatTextView tvPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBind == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups returned views. The cast of rootView
      // is the last point at which binding can still fail.
      return new ActivityAccountBindBinding((ConstraintLayout) rootView, bvTitle, csGmail, csGoogle,
          csPhone, ivAvatar, ivBack, ivGmail, ivGmailBack, ivGoogle, ivPhoneBack, ivPhoto,
          tvDeleteAccount, tvGmailBind, tvGoogleBind, tvId, tvName, tvPhoneBind);
    }
    // Example: bv_title, cs_gmail, cs_google, cs_phone and iv_avatar are found but iv_back is not.
    // Then id holds R.id.iv_back, getResourceName turns it into com.ixleto.live:id/iv_back, and
    // the NullPointerException carries "Missing required view with ID:
    // com.ixleto.live:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
