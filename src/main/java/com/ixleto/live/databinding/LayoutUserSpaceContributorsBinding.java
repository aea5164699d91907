/*
 * Binds the views of the layout_user_space_contributors layout to typed fields. inflate creates
 * the layout and hands the root to bind. bind resolves each child id in turn and takes clTop from
 * the root itself. It then either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LayoutUserSpaceContributorsBinding implements ViewBinding {
  /**
   * This is the same object as clTop: both hold the root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView afv;

  @NonNull
  public final AvatarView av;

  /**
   * This is taken from the root rather than looked up, because findChildViewById only searches
   * below the root and never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LevelChangeColorText tvNickname;

  @NonNull
  public final TextView tvTop;

  private LayoutUserSpaceContributorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView afv, @NonNull AvatarView av, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flTop, @NonNull LevelChangeColorText tvNickname,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.afv = afv;
    this.av = av;
    this.clTop = clTop;
    this.flTop = flTop;
    this.tvNickname = tvNickname;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSpaceContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent. The inflater is never told to
   * attach, so it returns the inflated root for bind instead of the parent.
   */
  @NonNull
  public static LayoutUserSpaceContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_space_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks afv, av, fl_top, tv_nickname and tv_top in that order. Only the first missing id
   * reaches the exception message, so later missing views stay unreported until the earlier ones
   * exist.
   */
  @NonNull
  public static LayoutUserSpaceContributorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.afv;
      AvatarFrameView afv = ViewBindings.findChildViewById(rootView, id);
      if (afv == null) {
        break missingId;
      }

      id = R.id.av;
      AvatarView av = ViewBindings.findChildViewById(rootView, id);
      if (av == null) {
        break missingId;
      }

      // The cast runs after afv and av are found, so a root of the wrong type throws
      // ClassCastException here, before fl_top is checked.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      LevelChangeColorText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new LayoutUserSpaceContributorsBinding((ConstraintLayout) rootView, afv, av, clTop,
          flTop, tvNickname, tvTop);
    }
    // The id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
