/*
 * Binds the adapter_week_star layout, whose root must be a ConstraintLayout, to three typed child
 * views. inflate builds the view tree, and bind resolves icon_img, img_rl and text in that order.
 * bind returns a binding only when all three exist, and otherwise throws naming the first one
 * missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterWeekStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView text;

  private AdapterWeekStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull RelativeLayout imgRl,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.imgRl = imgRl;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, by addView, so a null parent is allowed only
    // when it is false.
    View root = inflater.inflate(R.layout.adapter_week_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeekStarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null leaves the block through break, reaching the throw with id set
    // to that view's id.
    missingId: {
      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RelativeLayout imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new AdapterWeekStarBinding((ConstraintLayout) rootView, iconImg, imgRl, text);
    }
    // getResourceName turns the numeric id into its package:type/entry form so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
