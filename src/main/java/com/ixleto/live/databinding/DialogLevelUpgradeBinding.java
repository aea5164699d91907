/*
 * Binds the dialog_level_upgrade layout to a holder whose final fields expose the dialog's images,
 * banner pager, title row and level text. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and hands them to the private constructor. getRoot returns the
 * ConstraintLayout root. If any lookup finds nothing, binding stops with a NullPointerException
 * naming that id, so a holder never carries a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogLevelUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final AdaptiveImageView ivLeft;

  @NonNull
  public final AdaptiveImageView ivRight;

  @NonNull
  public final BannerViewPager levelBanner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLevel;

  /**
   * Private so that only bind can create an instance, and only after all seven lookups have
   * returned views.
   */
  private DialogLevelUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBack, @NonNull ImageView icClose, @NonNull AdaptiveImageView ivLeft,
      @NonNull AdaptiveImageView ivRight, @NonNull BannerViewPager levelBanner,
      @NonNull LinearLayout llTitle, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.icClose = icClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.levelBanner = levelBanner;
    this.llTitle = llTitle;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout params are not built
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching and the addView call below does the attaching.
    // As a result a null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_level_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups go top to bottom and the first null jumps past the return to the throw. For example,
    // if iv_left and tv_level were both absent, the message would name iv_left.
    missingId: {
      id = R.id.dialog_back;
      ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The generic result is cast to AdaptiveImageView at this assignment. A view of another
      // class under iv_left throws ClassCastException here, not the NullPointerException below.
      AdaptiveImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AdaptiveImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.level_banner;
      BannerViewPager levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogLevelUpgradeBinding((ConstraintLayout) rootView, dialogBack, icClose, ivLeft,
          ivRight, levelBanner, llTitle, tvLevel);
    }
    // getResourceName gives the id's full name in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
