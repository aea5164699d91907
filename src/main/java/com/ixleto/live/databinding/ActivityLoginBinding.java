/*
 * Provides typed fields for the activity_login layout: a checkbox, an image, a PAGView from
 * libpag, a text view and five RelativeLayout rows under a ConstraintLayout root. inflate creates
 * the tree and passes its root to bind. bind resolves each field by id and either returns a
 * complete holder or throws a NullPointerException naming the first missing id. No field can be
 * null once an instance exists, and the holder does not change afterwards.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout selectGmailLogin;

  @NonNull
  public final RelativeLayout selectGoogleLogin;

  @NonNull
  public final RelativeLayout selectNumber;

  @NonNull
  public final RelativeLayout selectPhoneLogin;

  @NonNull
  public final RelativeLayout selectQuick;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once all nine
   * lookups have found their views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPrivacy, @NonNull ImageView ivArrow, @NonNull PAGView pagView,
      @NonNull TextView privacyAgreement, @NonNull RelativeLayout selectGmailLogin,
      @NonNull RelativeLayout selectGoogleLogin, @NonNull RelativeLayout selectNumber,
      @NonNull RelativeLayout selectPhoneLogin, @NonNull RelativeLayout selectQuick) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.ivArrow = ivArrow;
    this.pagView = pagView;
    this.privacyAgreement = privacyAgreement;
    this.selectGmailLogin = selectGmailLogin;
    this.selectGoogleLogin = selectGoogleLogin;
    this.selectNumber = selectNumber;
    this.selectPhoneLogin = selectPhoneLogin;
    this.selectQuick = selectQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root LayoutParams matching it, while the false
    // flag keeps attaching separate; bind then runs on the inflated root whether or not it was
    // added.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result exits this block with id naming the failed view. The five RelativeLayout
    // lookups are checked from select_gmail_login to select_quick, so the earliest absent one is
    // the one reported.
    missingId: {
      id = R.id.cb_privacy;
      AppCompatCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.select_gmail_login;
      RelativeLayout selectGmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectGmailLogin == null) {
        break missingId;
      }

      id = R.id.select_google_login;
      RelativeLayout selectGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleLogin == null) {
        break missingId;
      }

      id = R.id.select_number;
      RelativeLayout selectNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectNumber == null) {
        break missingId;
      }

      id = R.id.select_phone_login;
      RelativeLayout selectPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneLogin == null) {
        break missingId;
      }

      id = R.id.select_quick;
      RelativeLayout selectQuick = ViewBindings.findChildViewById(rootView, id);
      if (selectQuick == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view exception.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbPrivacy, ivArrow, pagView,
          privacyAgreement, selectGmailLogin, selectGoogleLogin, selectNumber, selectPhoneLogin,
          selectQuick);
    }
    // A missing cb_privacy, for example, produces a message ending in ":id/cb_privacy", because
    // getResourceName returns the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
