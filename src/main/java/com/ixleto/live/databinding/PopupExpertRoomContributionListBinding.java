/*
 * Binds the expert-room contribution-list popup. inflate builds
 * R.layout.popup_expert_room_contribution_list and passes the tree to bind, which looks up eleven
 * children by id and keeps them, with the ConstraintLayout root, as final fields. The children
 * include a ViewPager2, three image views and a plain View. bind also works on a tree inflated
 * elsewhere, provided its root is a ConstraintLayout and all eleven ids are present below it.
 * Lookups run in a fixed order, and the first id not found ends binding with a
 * NullPointerException, so callers only ever receive a fully filled binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class PopupExpertRoomContributionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so the lookup succeeds whatever widget class carries this id; only
   * its presence is checked.
   */
  @NonNull
  public final View viewTopPleaseHolder;

  /**
   * This class only locates the pager and attaches no adapter to it, so its pages appear only
   * after the caller sets one.
   */
  @NonNull
  public final ViewPager2 vp2;

  private PopupExpertRoomContributionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCenter, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivQuestion,
      @NonNull LinearLayout titleLl, @NonNull TextView tvCharm, @NonNull TextView tvContribution,
      @NonNull TextView tvGame, @NonNull TextView tvTitle, @NonNull View viewTopPleaseHolder,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.consCenter = consCenter;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.titleLl = titleLl;
    this.tvCharm = tvCharm;
    this.tvContribution = tvContribution;
    this.tvGame = tvGame;
    this.tvTitle = tvTitle;
    this.viewTopPleaseHolder = viewTopPleaseHolder;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind received; every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static PopupExpertRoomContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExpertRoomContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching stays with the
    // addView below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.popup_expert_room_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExpertRoomContributionListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and when several views are missing only the earliest in this
    // sequence is reported. For example, with iv_close and vp2 both absent, the break after
    // iv_close skips the rest and the message names iv_close.
    missingId: {
      id = R.id.cons_center;
      ConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_please_holder;
      // With the target typed as View, findChildViewById returns whatever view has this id without
      // a narrower cast that could fail.
      View viewTopPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPleaseHolder == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups pass, so a wrong root
      // type shows up as a ClassCastException here.
      return new PopupExpertRoomContributionListBinding((ConstraintLayout) rootView, consCenter,
          ivBack, ivClose, ivQuestion, titleLl, tvCharm, tvContribution, tvGame, tvTitle,
          viewTopPleaseHolder, vp2);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
