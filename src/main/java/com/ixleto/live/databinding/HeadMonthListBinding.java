/*
 * Binds the head_month_list layout to typed fields: a ConstraintLayout root holding three parallel
 * groups of views suffixed One, Two and Three, plus one ImageView. Each group has an avatar frame,
 * an avatar, a container, a score text, a name text and a label view. The inflate overloads create
 * the tree and pass its root to bind. bind looks up every child by id and only then constructs the
 * binding, so no instance exists with a missing field. A layout lacking any of the ids makes bind
 * throw instead.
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
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class HeadMonthListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is held privately so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The One, Two and Three fields are filled by separate lookups, so each group is independent.
   * The declaration order is alphabetical by id rather than by suffix, which puts Three before
   * Two.
   */
  @NonNull
  public final AvatarFrameView avFvOne;

  @NonNull
  public final AvatarFrameView avFvThree;

  @NonNull
  public final AvatarFrameView avFvTwo;

  @NonNull
  public final ImageView icList;

  @NonNull
  public final AvatarView ivUserHeadOne;

  @NonNull
  public final AvatarView ivUserHeadThree;

  @NonNull
  public final AvatarView ivUserHeadTwo;

  @NonNull
  public final LinearLayout llUserOne;

  @NonNull
  public final LinearLayout llUserThree;

  @NonNull
  public final LinearLayout llUserTwo;

  @NonNull
  public final TextView tvScoreOne;

  @NonNull
  public final TextView tvScoreThree;

  @NonNull
  public final TextView tvScoreTwo;

  @NonNull
  public final LevelChangeColorText tvUserNameOne;

  @NonNull
  public final LevelChangeColorText tvUserNameThree;

  @NonNull
  public final LevelChangeColorText tvUserNameTwo;

  @NonNull
  public final UserLabelsView vUserLabel1;

  @NonNull
  public final UserLabelsView vUserLabel2;

  @NonNull
  public final UserLabelsView vUserLabel3;

  /**
   * Private, so the only route to an instance is bind, which passes views it has already checked
   * for null.
   */
  private HeadMonthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFvOne, @NonNull AvatarFrameView avFvThree,
      @NonNull AvatarFrameView avFvTwo, @NonNull ImageView icList,
      @NonNull AvatarView ivUserHeadOne, @NonNull AvatarView ivUserHeadThree,
      @NonNull AvatarView ivUserHeadTwo, @NonNull LinearLayout llUserOne,
      @NonNull LinearLayout llUserThree, @NonNull LinearLayout llUserTwo,
      @NonNull TextView tvScoreOne, @NonNull TextView tvScoreThree, @NonNull TextView tvScoreTwo,
      @NonNull LevelChangeColorText tvUserNameOne, @NonNull LevelChangeColorText tvUserNameThree,
      @NonNull LevelChangeColorText tvUserNameTwo, @NonNull UserLabelsView vUserLabel1,
      @NonNull UserLabelsView vUserLabel2, @NonNull UserLabelsView vUserLabel3) {
    this.rootView = rootView;
    this.avFvOne = avFvOne;
    this.avFvThree = avFvThree;
    this.avFvTwo = avFvTwo;
    this.icList = icList;
    this.ivUserHeadOne = ivUserHeadOne;
    this.ivUserHeadThree = ivUserHeadThree;
    this.ivUserHeadTwo = ivUserHeadTwo;
    this.llUserOne = llUserOne;
    this.llUserThree = llUserThree;
    this.llUserTwo = llUserTwo;
    this.tvScoreOne = tvScoreOne;
    this.tvScoreThree = tvScoreThree;
    this.tvScoreTwo = tvScoreTwo;
    this.tvUserNameOne = tvUserNameOne;
    this.tvUserNameThree = tvUserNameThree;
    this.tvUserNameTwo = tvUserNameTwo;
    this.vUserLabel1 = vUserLabel1;
    this.vUserLabel2 = vUserLabel2;
    this.vUserLabel3 = vUserLabel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers adding
    // it. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.head_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static HeadMonthListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Each lookup first writes its id, then breaks out on null. findChildViewById searches only
    // below rootView, so the root's own id is never matched. Example: if tv_score_two and
    // v_user_label3 are both absent, the break at tv_score_two leaves id at R.id.tv_score_two, and
    // only that name is reported.
    missingId: {
      id = R.id.av_fv_one;
      AvatarFrameView avFvOne = ViewBindings.findChildViewById(rootView, id);
      if (avFvOne == null) {
        break missingId;
      }

      id = R.id.av_fv_three;
      AvatarFrameView avFvThree = ViewBindings.findChildViewById(rootView, id);
      if (avFvThree == null) {
        break missingId;
      }

      id = R.id.av_fv_two;
      AvatarFrameView avFvTwo = ViewBindings.findChildViewById(rootView, id);
      if (avFvTwo == null) {
        break missingId;
      }

      id = R.id.ic_list;
      ImageView icList = ViewBindings.findChildViewById(rootView, id);
      if (icList == null) {
        break missingId;
      }

      id = R.id.iv_user_head_one;
      AvatarView ivUserHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_user_head_three;
      AvatarView ivUserHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_user_head_two;
      AvatarView ivUserHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadTwo == null) {
        break missingId;
      }

      id = R.id.ll_user_one;
      LinearLayout llUserOne = ViewBindings.findChildViewById(rootView, id);
      if (llUserOne == null) {
        break missingId;
      }

      id = R.id.ll_user_three;
      LinearLayout llUserThree = ViewBindings.findChildViewById(rootView, id);
      if (llUserThree == null) {
        break missingId;
      }

      id = R.id.ll_user_two;
      LinearLayout llUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (llUserTwo == null) {
        break missingId;
      }

      id = R.id.tv_score_one;
      TextView tvScoreOne = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOne == null) {
        break missingId;
      }

      id = R.id.tv_score_three;
      TextView tvScoreThree = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThree == null) {
        break missingId;
      }

      id = R.id.tv_score_two;
      TextView tvScoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTwo == null) {
        break missingId;
      }

      id = R.id.tv_user_name_one;
      LevelChangeColorText tvUserNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOne == null) {
        break missingId;
      }

      id = R.id.tv_user_name_three;
      LevelChangeColorText tvUserNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameThree == null) {
        break missingId;
      }

      id = R.id.tv_user_name_two;
      LevelChangeColorText tvUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTwo == null) {
        break missingId;
      }

      id = R.id.v_user_label1;
      UserLabelsView vUserLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel1 == null) {
        break missingId;
      }

      id = R.id.v_user_label2;
      UserLabelsView vUserLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel2 == null) {
        break missingId;
      }

      id = R.id.v_user_label3;
      UserLabelsView vUserLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast to ConstraintLayout
      // last, so a root of another type passes every id check and then fails with
      // ClassCastException.
      return new HeadMonthListBinding((ConstraintLayout) rootView, avFvOne, avFvThree, avFvTwo,
          icList, ivUserHeadOne, ivUserHeadThree, ivUserHeadTwo, llUserOne, llUserThree, llUserTwo,
          tvScoreOne, tvScoreThree, tvScoreTwo, tvUserNameOne, tvUserNameThree, tvUserNameTwo,
          vUserLabel1, vUserLabel2, vUserLabel3);
    }
    // getResourceName turns the saved int id into its package:type/entry name, such as
    // com.ixleto.live:id/tv_score_two, so the message shows which layout entry is absent rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
