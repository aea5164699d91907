/*
 * Binds the dialog_live_luck_backpack_gift layout to a typed holder for its gift image, count text
 * and title. inflate builds the tree and bind fills the fields; csBg is the root itself, not a
 * looked-up child. Binding fails with a NullPointerException naming the first id in lookup order
 * that has no view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogLiveLuckBackpackGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csBg;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, with all views already found.
   */
  private DialogLiveLuckBackpackGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csBg, @NonNull ImageView ivGiftImg, @NonNull TextView tvGiftNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csBg = csBg;
    this.ivGiftImg = ivGiftImg;
    this.tvGiftNum = tvGiftNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveLuckBackpackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveLuckBackpackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The addView call below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_luck_backpack_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveLuckBackpackGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // csBg is not looked up. It is the root cast to ConstraintLayout, so csBg and getRoot()
      // return the same object and no missing-id case exists for it.
      ConstraintLayout csBg = (ConstraintLayout) rootView;

      // From here the lookups run in order; if iv_gift_img and tv_title were both absent,
      // iv_gift_img would be reported.
      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveLuckBackpackGiftBinding((ConstraintLayout) rootView, csBg, ivGiftImg,
          tvGiftNum, tvTitle);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
