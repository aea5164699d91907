/*
 * Binds the six required children of popup_magic_lamp_win_reward to public fields under a
 * ConstraintLayout root. Callers inflate through either overload or bind an existing tree; bind
 * checks each id in order and either builds the binding or throws naming the first id it could not
 * find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

/**
 * Holds the views of R.layout.popup_magic_lamp_win_reward; the recycler and empty image are both
 * required even though they may not be shown together.
 */
public final class PopupMagicLampWinRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final ImageView okBtn;

  /**
   * Bound only as a RecyclerView; no adapter or layout manager is set here, so the caller supplies
   * them before any items can appear.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Shares the id name title_tv_2 with the reward popup; each binding resolves it only beneath its
   * own root, so the two lookups do not interfere.
   */
  @NonNull
  public final ShapeTextView titleTv2;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ConstraintLayout winCl;

  private PopupMagicLampWinRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImg, @NonNull ImageView okBtn, @NonNull RecyclerView recycler,
      @NonNull ShapeTextView titleTv2, @NonNull AppCompatTextView tvTips,
      @NonNull ConstraintLayout winCl) {
    // Plain assignments; every reference was checked for null by bind before this runs.
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.okBtn = okBtn;
    this.recycler = recycler;
    this.titleTv2 = titleTv2;
    this.tvTips = tvTips;
    this.winCl = winCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMagicLampWinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMagicLampWinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root itself, never parent.
    View root = inflater.inflate(R.layout.popup_magic_lamp_win_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMagicLampWinRewardBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block and is reported by its id.
    int id;
    // id keeps the value from the step that failed, giving the exception below its subject; later
    // ids are never looked up.
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv_2;
      ShapeTextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.win_cl;
      ConstraintLayout winCl = ViewBindings.findChildViewById(rootView, id);
      if (winCl == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; casting assumes a ConstraintLayout root.
      return new PopupMagicLampWinRewardBinding((ConstraintLayout) rootView, emptyImg, okBtn,
          recycler, titleTv2, tvTips, winCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the id's resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
