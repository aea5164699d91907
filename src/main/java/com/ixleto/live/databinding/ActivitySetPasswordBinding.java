/*
 * Binds the activity_set_password layout, whose root is a RelativeLayout, to twenty-two typed view
 * fields. Calls flow the same way in every path: inflate inflates the layout, optionally adds it
 * to a parent, then hands the root to bind. Bind checks each id in turn. On the first miss it
 * throws a NullPointerException carrying that id's resource name; otherwise it builds the instance
 * through the private constructor. The class holds no other state.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * The class is immutable. Every public field is final and non-null once bind has returned.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNumberFour;

  @NonNull
  public final EditText etNumberOne;

  @NonNull
  public final EditText etNumberThree;

  @NonNull
  public final EditText etNumberTwo;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView icTitle;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Declared as plain View, so whatever widget class carries this id in the layout is accepted;
   * only its absence fails binding.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSetTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final ImageView oldPwdVisible;

  @NonNull
  public final LinearLayout passwordDangerous;

  @NonNull
  public final TextView passwordDetail;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView passwordNumber;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final ImageView passwordVisible;

  @NonNull
  public final TextView verifyTime;

  /**
   * Reached only from bind. The argument order must match the order in bind's return statement,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNumberFour, @NonNull EditText etNumberOne,
      @NonNull EditText etNumberThree, @NonNull EditText etNumberTwo, @NonNull TextView goLogin,
      @NonNull ImageView icBack, @NonNull TextView icTitle, @NonNull LinearLayout llCode,
      @NonNull View llLine, @NonNull LinearLayout llOldPwd, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSetTitle, @NonNull LinearLayout llTitle,
      @NonNull EditText oldPwdEdit, @NonNull ImageView oldPwdVisible,
      @NonNull LinearLayout passwordDangerous, @NonNull TextView passwordDetail,
      @NonNull EditText passwordEdit, @NonNull TextView passwordNumber,
      @NonNull TextView passwordTitle, @NonNull ImageView passwordVisible,
      @NonNull TextView verifyTime) {
    // Each field keeps a reference to the live view in the inflated tree; nothing is copied.
    this.rootView = rootView;
    this.etNumberFour = etNumberFour;
    this.etNumberOne = etNumberOne;
    this.etNumberThree = etNumberThree;
    this.etNumberTwo = etNumberTwo;
    this.goLogin = goLogin;
    this.icBack = icBack;
    this.icTitle = icTitle;
    this.llCode = llCode;
    this.llLine = llLine;
    this.llOldPwd = llOldPwd;
    this.llPhone = llPhone;
    this.llSetTitle = llSetTitle;
    this.llTitle = llTitle;
    this.oldPwdEdit = oldPwdEdit;
    this.oldPwdVisible = oldPwdVisible;
    this.passwordDangerous = passwordDangerous;
    this.passwordDetail = passwordDetail;
    this.passwordEdit = passwordEdit;
    this.passwordNumber = passwordNumber;
    this.passwordTitle = passwordTitle;
    this.passwordVisible = passwordVisible;
    this.verifyTime = verifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is then responsible for placing
    // the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root that bind expects
    // and not the parent. The parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    // Binding happens after the optional attach. A failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order (Four, One, Three, Two), not numeric order. If etNumberTwo and
      // etNumberFour are both missing, the message names etNumberFour.
      id = R.id.etNumberFour;
      // The generic return type is fixed by this EditText variable. A view of another class under
      // this id fails with ClassCastException instead of the missing-id message.
      EditText etNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (etNumberFour == null) {
        break missingId;
      }

      id = R.id.etNumberOne;
      EditText etNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOne == null) {
        break missingId;
      }

      id = R.id.etNumberThree;
      EditText etNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (etNumberThree == null) {
        break missingId;
      }

      id = R.id.etNumberTwo;
      EditText etNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (etNumberTwo == null) {
        break missingId;
      }

      id = R.id.go_login;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_title;
      TextView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_old_pwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_set_title;
      LinearLayout llSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSetTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.old_pwd_edit;
      EditText oldPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.old_pwd_visible;
      ImageView oldPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdVisible == null) {
        break missingId;
      }

      // R.id constants are shared across all layouts in the module, so this is the same
      // password_dangerous id the party-cover binding uses. The search is still limited to this
      // rootView's tree.
      id = R.id.password_dangerous;
      LinearLayout passwordDangerous = ViewBindings.findChildViewById(rootView, id);
      if (passwordDangerous == null) {
        break missingId;
      }

      id = R.id.password_detail;
      TextView passwordDetail = ViewBindings.findChildViewById(rootView, id);
      if (passwordDetail == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_number;
      TextView passwordNumber = ViewBindings.findChildViewById(rootView, id);
      if (passwordNumber == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.password_visible;
      ImageView passwordVisible = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisible == null) {
        break missingId;
      }

      id = R.id.verify_time;
      TextView verifyTime = ViewBindings.findChildViewById(rootView, id);
      if (verifyTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. It is reached
      // only when all twenty-two lookups have succeeded.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, etNumberFour, etNumberOne,
          etNumberThree, etNumberTwo, goLogin, icBack, icTitle, llCode, llLine, llOldPwd, llPhone,
          llSetTitle, llTitle, oldPwdEdit, oldPwdVisible, passwordDangerous, passwordDetail,
          passwordEdit, passwordNumber, passwordTitle, passwordVisible, verifyTime);
    }
    // The id still holds the value from the failed lookup, so the resource name, in
    // package:type/entry form, is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
