/*
 * Binds the views of layout widget_team_pk_ranking_avatar, which is inflated directly into a
 * required parent that then serves as the binding's root. bind finds the avatar, the shape frame,
 * the views named guidelineHorizontal and guidelineVertical, and the crown image beneath that
 * root, and it fails on the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetTeamPkRankingAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avView;

  @NonNull
  public final ShapeFrameLayout flShape;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final View guidelineVertical;

  @NonNull
  public final AppCompatImageView ivCrown;

  private WidgetTeamPkRankingAvatarBinding(@NonNull View rootView, @NonNull AvatarView avView,
      @NonNull ShapeFrameLayout flShape, @NonNull Guideline guidelineHorizontal,
      @NonNull View guidelineVertical, @NonNull AppCompatImageView ivCrown) {
    this.rootView = rootView;
    this.avView = avView;
    this.flShape = flShape;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivCrown = ivCrown;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view given to bind; after inflate it is the caller's parent, which may also
    // contain views from outside this layout.
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkRankingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are added to it; the check gives a clear
    // exception, since the annotation does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates and attaches in one call, then binds the parent itself, so the lookups below search
    // the parent.
    inflater.inflate(R.layout.widget_team_pk_ranking_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTeamPkRankingAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is av_view, fl_shape, guideline_horizontal, guideline_vertical, iv_crown; id
    // keeps the last one tried, so if fl_shape is absent the message names fl_shape and later IDs
    // are never checked.
    missingId: {
      id = R.id.av_view;
      AvatarView avView = ViewBindings.findChildViewById(rootView, id);
      if (avView == null) {
        break missingId;
      }

      id = R.id.fl_shape;
      ShapeFrameLayout flShape = ViewBindings.findChildViewById(rootView, id);
      if (flShape == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      View guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      return new WidgetTeamPkRankingAvatarBinding(rootView, avView, flShape, guidelineHorizontal,
          guidelineVertical, ivCrown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
