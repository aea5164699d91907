/*
 * Exposes the views of the activity_input_password layout under a RelativeLayout root: a title
 * bar, two text views, a LinearLayout, a password EditText and an ImageView. inflate creates the
 * tree and hands it to bind. bind locates each of the six IDs in turn before calling the private
 * constructor. It stops with a NullPointerException naming the first missing ID, so a returned
 * binding always has all fields set.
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
import com.ixleto.live.widget.BarView;

public final class ActivityInputPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final TextView forsakePassword;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordVisible;

  private ActivityInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull BarView bvTitle, @NonNull TextView forsakePassword, @NonNull TextView goLogin,
      @NonNull LinearLayout llPhone, @NonNull EditText passwordEdit,
      @NonNull ImageView passwordVisible) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.forsakePassword = forsakePassword;
    this.goLogin = goLogin;
    this.llPhone = llPhone;
    this.passwordEdit = passwordEdit;
    this.passwordVisible = passwordVisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent.
    // When attaching is requested, addView does it afterwards, and bind still gets the right view.
    View root = inflater.inflate(R.layout.activity_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed. For example,
    // if bv_title, forsake_password and go_login resolve but ll_phone is missing, the message
    // names ll_phone and the password views are not searched for.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.forsake_password;
      TextView forsakePassword = ViewBindings.findChildViewById(rootView, id);
      if (forsakePassword == null) {
        break missingId;
      }

      id = R.id.go_login;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.password_edit;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // with this ID of another class throws ClassCastException instead of reaching the
      // missing-view path.
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_visible;
      ImageView passwordVisible = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisible == null) {
        break missingId;
      }

      // The root handed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityInputPasswordBinding((RelativeLayout) rootView, bvTitle, forsakePassword,
          goLogin, llPhone, passwordEdit, passwordVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
