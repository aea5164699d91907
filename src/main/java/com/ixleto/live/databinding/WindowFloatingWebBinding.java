/*
 * Binds the five child views of the floating web window layout: three image views, a
 * ConstraintLayout and a text view, all found by id beneath a root. inflate adds the layout's
 * views to the caller's parent and binds that parent, so getRoot returns that parent. bind throws
 * a NullPointerException naming the first id it cannot find, so a returned binding holds all five
 * views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WindowFloatingWebBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * dataFl is a ConstraintLayout here, while the field of the same name in WindowFloatingBinding
   * is a ShapeFrameLayout. Each binding casts the found view to its own declared type.
   */
  @NonNull
  public final ConstraintLayout dataFl;

  @NonNull
  public final AppCompatImageView floatingWelt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatImageView userImg;

  private WindowFloatingWebBinding(@NonNull View rootView, @NonNull AppCompatImageView closeBtn,
      @NonNull ConstraintLayout dataFl, @NonNull AppCompatImageView floatingWelt,
      @NonNull TextView tvContent, @NonNull AppCompatImageView userImg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dataFl = dataFl;
    this.floatingWelt = floatingWelt;
    this.tvContent = tvContent;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatingWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, as the annotation is not enforced at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent. The return value is ignored because bind(parent)
    // finds them there.
    inflater.inflate(R.layout.window_floating_web, parent);
    return bind(parent);
  }

  @NonNull
  public static WindowFloatingWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with id still holding its value. Example: with close_btn found
    // but data_fl absent, the message names data_fl, and floating_welt and the later ids are not
    // checked.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_fl;
      ConstraintLayout dataFl = ViewBindings.findChildViewById(rootView, id);
      if (dataFl == null) {
        break missingId;
      }

      id = R.id.floating_welt;
      AppCompatImageView floatingWelt = ViewBindings.findChildViewById(rootView, id);
      if (floatingWelt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_img;
      AppCompatImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // All five lookups returned non-null views, so the binding is complete.
      return new WindowFloatingWebBinding(rootView, closeBtn, dataFl, floatingWelt, tvContent,
          userImg);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
