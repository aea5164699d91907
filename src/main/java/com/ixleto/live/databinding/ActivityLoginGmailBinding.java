/*
 * Binds the views of the activity_login_gmail layout to typed fields, so callers need no id
 * lookups of their own. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind finds seven required descendants by id and gives them, with the root cast to
 * RelativeLayout, to the private constructor. The fields are final and set once, so each binding
 * stays tied to the tree it was made from.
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

public final class ActivityLoginGmailBinding implements ViewBinding {
  /**
   * Root given to bind; the cast there means a layout whose root is not a RelativeLayout fails
   * with ClassCastException.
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

  @NonNull
  public final RelativeLayout selectGoogleLogin;

  private ActivityLoginGmailBinding(@NonNull RelativeLayout rootView, @NonNull BarView bvTitle,
      @NonNull EditText etGmail, @NonNull ImageView gmailClear, @NonNull LinearLayout llAreaCode,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout loginButton,
      @NonNull RelativeLayout selectGoogleLogin) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.etGmail = etGmail;
    this.gmailClear = gmailClear;
    this.llAreaCode = llAreaCode;
    this.llPhone = llPhone;
    this.loginButton = loginButton;
    this.selectGoogleLogin = selectGoogleLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached nowhere, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so bind receives the layout's
    // own root. A non-null parent still supplies layout params. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_gmail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view. If
    // et_gmail is absent, bv_title is found, id becomes R.id.et_gmail, the break fires and the
    // five later lookups never run.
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

      id = R.id.select_google_login;
      RelativeLayout selectGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleLogin == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new ActivityLoginGmailBinding((RelativeLayout) rootView, bvTitle, etGmail, gmailClear,
          llAreaCode, llPhone, loginButton, selectGoogleLogin);
    }
    // Turns the numeric id into its resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
