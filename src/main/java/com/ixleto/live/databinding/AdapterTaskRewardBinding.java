/*
 * Binds the adapter_task_reward layout: a ConstraintLayout root holding an image, its
 * RelativeLayout container and two text views named name and text. Both inflate overloads end in
 * bind, which looks up the four children by id in a fixed order. It builds the instance only after
 * all four lookups succeed. Otherwise it throws a NullPointerException naming the first child that
 * was not found.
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

public final class AdapterTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private AdapterTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull RelativeLayout imgRl, @NonNull TextView name,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.imgRl = imgRl;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent; the root is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order icon_img, img_rl, name, text decides which id is reported when several are
    // missing. For example, if both name and text are absent, only name appears in the message.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when the layout is otherwise complete.
      return new AdapterTaskRewardBinding((ConstraintLayout) rootView, iconImg, imgRl, name, text);
    }
    // Reached only through a break. getResourceName turns the id left by the failed lookup into
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
