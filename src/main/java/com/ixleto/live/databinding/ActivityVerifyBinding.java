/*
 * Binds the activity_verify layout: a bind button, a title bar, four EditText fields, a phone row,
 * a PAG image view and three text views. inflate builds the tree and delegates to bind. bind
 * resolves all eleven children and throws on the first missing one, so a returned binding never
 * holds a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

import org.libpag.PAGImageView;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnBind;

  @NonNull
  public final BarView bvTitle;

  /**
   * The four EditText fields are declared, assigned and looked up in alphabetical order of their
   * names (Four, One, Three, Two), not numeric order; code that walks them in input order has to
   * list them itself.
   */
  @NonNull
  public final EditText etNumberFour;

  @NonNull
  public final EditText etNumberOne;

  @NonNull
  public final EditText etNumberThree;

  @NonNull
  public final EditText etNumberTwo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final PAGImageView selectGoogleLogin;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView verifyPhoneNumber;

  @NonNull
  public final TextView verifyTime;

  /**
   * Arguments are positional and include four EditTexts of the same type, so swapping two of them
   * at the call in bind would still compile but bind the wrong boxes.
   */
  private ActivityVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnBind,
      @NonNull BarView bvTitle, @NonNull EditText etNumberFour, @NonNull EditText etNumberOne,
      @NonNull EditText etNumberThree, @NonNull EditText etNumberTwo,
      @NonNull LinearLayout llPhone, @NonNull PAGImageView selectGoogleLogin,
      @NonNull TextView tvTitleLogin, @NonNull TextView verifyPhoneNumber,
      @NonNull TextView verifyTime) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.bvTitle = bvTitle;
    this.etNumberFour = etNumberFour;
    this.etNumberOne = etNumberOne;
    this.etNumberThree = etNumberThree;
    this.etNumberTwo = etNumberTwo;
    this.llPhone = llPhone;
    this.selectGoogleLogin = selectGoogleLogin;
    this.tvTitleLogin = tvTitleLogin;
    this.verifyPhoneNumber = verifyPhoneNumber;
    this.verifyTime = verifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent true
    // the root is added by hand, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bind;
      ShapeButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      // Because Four is checked before One, a layout missing both etNumberOne and etNumberFour
      // reports etNumberFour.
      id = R.id.etNumberFour;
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

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from the assignment, so a view of another
      // class under this id throws ClassCastException here rather than the missing-view exception.
      id = R.id.select_google_login;
      PAGImageView selectGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.verify_phone_number;
      TextView verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verify_time;
      TextView verifyTime = ViewBindings.findChildViewById(rootView, id);
      if (verifyTime == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityVerifyBinding((RelativeLayout) rootView, btnBind, bvTitle, etNumberFour,
          etNumberOne, etNumberThree, etNumberTwo, llPhone, selectGoogleLogin, tvTitleLogin,
          verifyPhoneNumber, verifyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
