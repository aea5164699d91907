/*
 * Binds layout_user_null_room: a ConstraintLayout root containing a ConstraintLayout consCreate
 * and a LinearLayout ivCreateImg. Both inflate overloads end in bind, which looks up the two
 * children once and stores them in final fields. If either child is missing, bind throws rather
 * than returning a binding with null fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutUserNullRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCreate;

  /**
   * Typed as LinearLayout despite its name, so only LinearLayout and View methods are available on
   * it.
   */
  @NonNull
  public final LinearLayout ivCreateImg;

  private LayoutUserNullRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCreate, @NonNull LinearLayout ivCreateImg) {
    this.rootView = rootView;
    this.consCreate = consCreate;
    this.ivCreateImg = ivCreateImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserNullRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserNullRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. Attaching happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_null_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserNullRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // cons_create is checked first. If it is missing, the exception names it and iv_create_img is
    // never looked up.
    missingId: {
      id = R.id.cons_create;
      ConstraintLayout consCreate = ViewBindings.findChildViewById(rootView, id);
      if (consCreate == null) {
        break missingId;
      }

      id = R.id.iv_create_img;
      // The generic lookup result is cast to LinearLayout on assignment, so a view with this id of
      // another type throws ClassCastException instead of reaching the null check.
      LinearLayout ivCreateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateImg == null) {
        break missingId;
      }

      return new LayoutUserNullRoomBinding((ConstraintLayout) rootView, consCreate, ivCreateImg);
    }
    // getResourceName turns the stored id into its resource name for the message thrown on the
    // next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
