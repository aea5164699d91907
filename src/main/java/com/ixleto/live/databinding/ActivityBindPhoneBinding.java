/*
 * Maps the phone-binding screen layout onto typed fields: title bar, phone row, login button row,
 * area-code text, clear icon, number input and a shaped image. A caller obtains an instance only
 * through inflate or bind; both inflate methods create the view tree and pass its root to bind.
 * bind checks the seven children in a fixed order and constructs the binding once every one is
 * found, otherwise it throws.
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

/**
 * Binding for R.layout.activity_bind_phone; all seven child views are required and exposed as
 * non-null public fields.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot hands this view back to whoever
   * attaches it to a window or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView bvTitle;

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

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull BarView bvTitle,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout loginButton,
      @NonNull TextView phoneAreaCode, @NonNull ImageView phoneNumberClear,
      @NonNull EditText phoneNumberEdit, @NonNull ShapeableImageView phoneNumberImg) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.llPhone = llPhone;
    this.loginButton = loginButton;
    this.phoneAreaCode = phoneAreaCode;
    this.phoneNumberClear = phoneNumberClear;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberImg = phoneNumberImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root and giving it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind expects; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The search order decides which missing view is reported: if both phone_area_code and
    // phone_number_edit are absent, the break happens at phone_area_code and only that name
    // appears in the exception.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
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

      // Every local here has passed its null check, so the constructor receives seven non-null
      // children plus the cast root.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, bvTitle, llPhone, loginButton,
          phoneAreaCode, phoneNumberClear, phoneNumberEdit, phoneNumberImg);
    }
    // getResourceName turns the saved numeric id into its readable package:id/name form, for
    // example ending in phone_number_img when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
