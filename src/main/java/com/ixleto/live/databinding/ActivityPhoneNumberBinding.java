/*
 * Binds the activity_phone_number layout to typed fields, so callers reach its views without their
 * own lookups. Either inflate overload builds the view tree from that layout and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It resolves nine child views in a
 * fixed order, and the first one that is absent stops the search with a NullPointerException
 * naming its ID. On success, the constructor stores the root and each child in final fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityPhoneNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to RelativeLayout,
   * so a root of any other class fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final TextView phoneAreaCode;

  @NonNull
  public final ImageView phoneNumberClear;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ShapeableImageView phoneNumberImg;

  @NonNull
  public final RelativeLayout selectGoogleLogin;

  /**
   * Private, so bind is its only caller here, and it passes views it has already checked for null.
   */
  private ActivityPhoneNumberBinding(@NonNull RelativeLayout rootView, @NonNull BarView bvTitle,
      @NonNull LinearLayout llAreaCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout loginButton, @NonNull TextView phoneAreaCode,
      @NonNull ImageView phoneNumberClear, @NonNull EditText phoneNumberEdit,
      @NonNull ShapeableImageView phoneNumberImg, @NonNull RelativeLayout selectGoogleLogin) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.llAreaCode = llAreaCode;
    this.llPhone = llPhone;
    this.loginButton = loginButton;
    this.phoneAreaCode = phoneAreaCode;
    this.phoneNumberClear = phoneNumberClear;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberImg = phoneNumberImg;
    this.selectGoogleLogin = selectGoogleLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params for the root. The addView below does the attaching, which means bind receives the
    // layout's own top view rather than the parent. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was not found. For example, if bv_title and ll_area_code resolve but ll_phone does not,
    // id holds R.id.ll_phone when control reaches the throw.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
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

      id = R.id.phone_area_code;
      TextView phoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneAreaCode == null) {
        break missingId;
      }

      id = R.id.phone_number_clear;
      ImageView phoneNumberClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberClear == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_img;
      ShapeableImageView phoneNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImg == null) {
        break missingId;
      }

      id = R.id.select_google_login;
      RelativeLayout selectGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleLogin == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new ActivityPhoneNumberBinding((RelativeLayout) rootView, bvTitle, llAreaCode, llPhone,
          loginButton, phoneAreaCode, phoneNumberClear, phoneNumberEdit, phoneNumberImg,
          selectGoogleLogin);
    }
    // getResourceName gives the full package:type/entry name for the message. Only the first
    // missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
