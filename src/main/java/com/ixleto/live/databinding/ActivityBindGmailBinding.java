/*
 * Gives typed access to the views of the Gmail binding screen: title bar, input field, clear icon,
 * area-code and phone rows, and the login button row. Inflation and binding follow one path:
 * either inflate method builds the view tree, then bind resolves the six children by id and builds
 * an instance only if all are present.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

/**
 * Binding for R.layout.activity_bind_gmail; bind either returns a binding with every view found or
 * throws.
 */
public final class ActivityBindGmailBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed RelativeLayout because bind casts the root to that class; any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final EditText etGmail;

  @NonNull
  public final ImageView gmailClear;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout loginButton;

  private ActivityBindGmailBinding(@NonNull RelativeLayout rootView, @NonNull BarView bvTitle,
      @NonNull EditText etGmail, @NonNull ImageView gmailClear, @NonNull LinearLayout llAreaCode,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout loginButton) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.etGmail = etGmail;
    this.gmailClear = gmailClear;
    this.llAreaCode = llAreaCode;
    this.llPhone = llPhone;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the inflater returns the layout root,
    // not parent, while still using parent to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_bind_gmail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.et_gmail;
      EditText etGmail = ViewBindings.findChildViewById(rootView, id);
      if (etGmail == null) {
        break missingId;
      }

      id = R.id.gmail_clear;
      ImageView gmailClear = ViewBindings.findChildViewById(rootView, id);
      if (gmailClear == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_button;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every public field
      // be declared non-null.
      return new ActivityBindGmailBinding((RelativeLayout) rootView, bvTitle, etGmail, gmailClear,
          llAreaCode, llPhone, loginButton);
    }
    // Lookups stop at the first failure, so only one id is ever reported; if bv_title, et_gmail,
    // gmail_clear and ll_area_code are found but ll_phone is not, the message names ll_phone and
    // login_button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
