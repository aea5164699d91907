/*
 * Binds the adapter_task_anchor_1 layout, whose ConstraintLayout root also serves as the bg field,
 * to its image, reward row and text views. Either inflate overload ends in bind, which casts the
 * root first and then looks up eight children by id in a fixed order. Only when every lookup
 * succeeds is the instance built. Otherwise a NullPointerException names the first child that was
 * not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterTaskAnchor1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView question;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final TextView state2Tv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNum;

  private AdapterTaskAnchor1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView iconImg, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView question, @NonNull LinearLayout rewardLl,
      @NonNull TextView state2Tv, @NonNull TextView stateTv, @NonNull TextView titleTv,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconImg = iconImg;
    this.img = img;
    this.question = question;
    this.rewardLl = rewardLl;
    this.state2Tv = state2Tv;
    this.stateTv = stateTv;
    this.titleTv = titleTv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskAnchor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskAnchor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent without adding
    // it; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_task_anchor_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskAnchor1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in the order icon_img, img, question, reward_ll, state_2_tv, state_tv,
    // title_tv, tv_num. If img is missing, id still holds R.id.img when the break is taken, and
    // the message names it.
    missingId: {
      // bg needs no lookup because it is the root itself. This cast comes before id is first set,
      // so a root that is not a ConstraintLayout throws ClassCastException and never reaches the
      // message path.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.reward_ll;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      // state_2_tv and state_tv are separate ids bound to separate fields, so each must be
      // present.
      id = R.id.state_2_tv;
      TextView state2Tv = ViewBindings.findChildViewById(rootView, id);
      if (state2Tv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast again and passed alongside bg, so getRoot and bg return the same object.
      return new AdapterTaskAnchor1Binding((ConstraintLayout) rootView, bg, iconImg, img, question,
          rewardLl, state2Tv, stateTv, titleTv, tvNum);
    }
    // Reached only through a break, with id on the missing child; getResourceName yields its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
