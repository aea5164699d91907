/*
 * Holds five required views of a like display: a layout, two image views and two text views. bind
 * checks them under the root in a fixed order and stops at the first absent one, reporting its
 * resource name. inflate adds the layout's views into a caller's parent and binds that parent as
 * root, so all five fields then refer to views under it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetAddLikeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clLiked;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final ImageView tvIconAdd;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNumAdd;

  private WidgetAddLikeViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clLiked,
      @NonNull ImageView tvIcon, @NonNull ImageView tvIconAdd, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLikeNumAdd) {
    this.rootView = rootView;
    this.clLiked = clLiked;
    this.tvIcon = tvIcon;
    this.tvIconAdd = tvIconAdd;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumAdd = tvLikeNumAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAddLikeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both tv_icon and tv_like_num are absent, the break after
    // tv_icon fires first, so only tv_icon is named in the error.
    missingId: {
      id = R.id.cl_liked;
      ConstraintLayout clLiked = ViewBindings.findChildViewById(rootView, id);
      if (clLiked == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_add;
      ImageView tvIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvIconAdd == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num_add;
      TextView tvLikeNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumAdd == null) {
        break missingId;
      }

      return new WidgetAddLikeViewBinding(rootView, clLiked, tvIcon, tvIconAdd, tvLikeNum,
          tvLikeNumAdd);
    }
    // Reached only through a break. At that point id is the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetAddLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with the message parent before anything is inflated, even though
    // the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent itself and no single new root is returned for binding, so the
    // next line binds parent.
    inflater.inflate(R.layout.widget_add_like_view, parent);
    return bind(parent);
  }
}
