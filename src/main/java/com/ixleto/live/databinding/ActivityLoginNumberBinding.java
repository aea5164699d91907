/*
 * Binds the activity_login_number layout's root and six required descendants to typed, final
 * fields. The inflate overloads build the tree and delegate to bind. bind looks each view up by id
 * and reports the first one missing. Only then does it call the private constructor, with the root
 * cast to RelativeLayout.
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

public final class ActivityLoginNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final ImageView numberClear;

  @NonNull
  public final RelativeLayout selectGoogleLogin;

  private ActivityLoginNumberBinding(@NonNull RelativeLayout rootView, @NonNull BarView bvTitle,
      @NonNull EditText etNumber, @NonNull LinearLayout llPhone, @NonNull LinearLayout loginButton,
      @NonNull ImageView numberClear, @NonNull RelativeLayout selectGoogleLogin) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.etNumber = etNumber;
    this.llPhone = llPhone;
    this.loginButton = loginButton;
    this.numberClear = numberClear;
    this.selectGoogleLogin = selectGoogleLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind gets the inflated root, not the parent. Attaching happens
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one. If number_clear is missing,
    // the first four succeed, id ends as R.id.number_clear and select_google_login is never
    // searched.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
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

      id = R.id.number_clear;
      ImageView numberClear = ViewBindings.findChildViewById(rootView, id);
      if (numberClear == null) {
        break missingId;
      }

      id = R.id.select_google_login;
      RelativeLayout selectGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleLogin == null) {
        break missingId;
      }

      // Only reached when all six views were found.
      return new ActivityLoginNumberBinding((RelativeLayout) rootView, bvTitle, etNumber, llPhone,
          loginButton, numberClear, selectGoogleLogin);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
