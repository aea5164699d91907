/*
 * Holds typed references to the views of the popup_room_pk_ranking_list layout so callers reach
 * them without repeated id lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up 34 child views by id in a fixed order, then passes them
 * with the root to the private constructor. Any missing child stops binding with a
 * NullPointerException naming that id, so a returned instance always has every field set. The
 * instance shares its views with whoever holds the root and keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;

/**
 * Every field is final and set exactly once by the constructor, so a binding always points at the
 * same views for its whole life.
 */
public final class PopupRoomPkRankingListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind and cast there to ShapeLinearLayout; getRoot returns
   * it. A tree whose root has another type passes every lookup but then fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed only as View, so callers get just View methods here unless they cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final ConstraintLayout clBlue;

  @NonNull
  public final ConstraintLayout clRed;

  /**
   * The numbered blue and red image fields are AppCompatImageView while the Left and Right ones
   * are plain ImageView. Each declared type must fit the view in the layout, because bind assigns
   * the lookup result to that type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBlue1;

  @NonNull
  public final AppCompatImageView ivBlue2;

  @NonNull
  public final ImageView ivBlueLeft;

  @NonNull
  public final ImageView ivBlueRight;

  @NonNull
  public final AppCompatImageView ivRed1;

  @NonNull
  public final AppCompatImageView ivRed2;

  @NonNull
  public final ImageView ivRedLeft;

  @NonNull
  public final ImageView ivRedRight;

  /**
   * The fields numbered 1 to 3 here and below come in sets, one per suffix. bind looks up every
   * number separately, so a layout lacking only one of the 3 views still fails as a whole.
   */
  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final ShapeConstraintLayout sclBg1;

  @NonNull
  public final ShapeConstraintLayout sclBg2;

  @NonNull
  public final ShapeConstraintLayout sclBg3;

  @NonNull
  public final ShapeLinearLayout sllBg;

  @NonNull
  public final ShapeTextView titleTv2;

  @NonNull
  public final AvatarView tpRedAvUser1;

  @NonNull
  public final AvatarView tpRedAvUser2;

  @NonNull
  public final AvatarView tpRedAvUser3;

  @NonNull
  public final TextView tpRedCount1;

  @NonNull
  public final TextView tpRedCount2;

  @NonNull
  public final TextView tpRedCount3;

  @NonNull
  public final AppCompatTextView tvBlueTeam;

  @NonNull
  public final LevelChangeColorText tvRedName1;

  @NonNull
  public final LevelChangeColorText tvRedName2;

  @NonNull
  public final LevelChangeColorText tvRedName3;

  @NonNull
  public final AppCompatTextView tvRedTeam;

  @NonNull
  public final UserLabelsView widgetRedLabel1;

  @NonNull
  public final UserLabelsView widgetRedLabel2;

  @NonNull
  public final UserLabelsView widgetRedLabel3;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing, relying on bind having already rejected every null.
   */
  private PopupRoomPkRankingListBinding(@NonNull ShapeLinearLayout rootView, @NonNull View bottom,
      @NonNull ImageView btnWhat, @NonNull ConstraintLayout clBlue,
      @NonNull ConstraintLayout clRed, @NonNull AppCompatImageView ivBlue1,
      @NonNull AppCompatImageView ivBlue2, @NonNull ImageView ivBlueLeft,
      @NonNull ImageView ivBlueRight, @NonNull AppCompatImageView ivRed1,
      @NonNull AppCompatImageView ivRed2, @NonNull ImageView ivRedLeft,
      @NonNull ImageView ivRedRight, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull LinearLayout llTop3, @NonNull ShapeConstraintLayout sclBg1,
      @NonNull ShapeConstraintLayout sclBg2, @NonNull ShapeConstraintLayout sclBg3,
      @NonNull ShapeLinearLayout sllBg, @NonNull ShapeTextView titleTv2,
      @NonNull AvatarView tpRedAvUser1, @NonNull AvatarView tpRedAvUser2,
      @NonNull AvatarView tpRedAvUser3, @NonNull TextView tpRedCount1, @NonNull TextView tpRedCount2,
      @NonNull TextView tpRedCount3, @NonNull AppCompatTextView tvBlueTeam,
      @NonNull LevelChangeColorText tvRedName1, @NonNull LevelChangeColorText tvRedName2,
      @NonNull LevelChangeColorText tvRedName3, @NonNull AppCompatTextView tvRedTeam,
      @NonNull UserLabelsView widgetRedLabel1, @NonNull UserLabelsView widgetRedLabel2,
      @NonNull UserLabelsView widgetRedLabel3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnWhat = btnWhat;
    this.clBlue = clBlue;
    this.clRed = clRed;
    this.ivBlue1 = ivBlue1;
    this.ivBlue2 = ivBlue2;
    this.ivBlueLeft = ivBlueLeft;
    this.ivBlueRight = ivBlueRight;
    this.ivRed1 = ivRed1;
    this.ivRed2 = ivRed2;
    this.ivRedLeft = ivRedLeft;
    this.ivRedRight = ivRedRight;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.sclBg1 = sclBg1;
    this.sclBg2 = sclBg2;
    this.sclBg3 = sclBg3;
    this.sllBg = sllBg;
    this.titleTv2 = titleTv2;
    this.tpRedAvUser1 = tpRedAvUser1;
    this.tpRedAvUser2 = tpRedAvUser2;
    this.tpRedAvUser3 = tpRedAvUser3;
    this.tpRedCount1 = tpRedCount1;
    this.tpRedCount2 = tpRedCount2;
    this.tpRedCount3 = tpRedCount3;
    this.tvBlueTeam = tvBlueTeam;
    this.tvRedName1 = tvRedName1;
    this.tvRedName2 = tvRedName2;
    this.tvRedName3 = tvRedName3;
    this.tvRedTeam = tvRedTeam;
    this.widgetRedLabel1 = widgetRedLabel1;
    this.widgetRedLabel2 = widgetRedLabel2;
    this.widgetRedLabel3 = widgetRedLabel3;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ShapeLinearLayout, so callers get the
   * shape layout without a cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's own layout
   * attributes are not applied. The caller sets parameters when adding the root somewhere.
   */
  @NonNull
  public static PopupRoomPkRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build fitting LayoutParams, and always with
   * attach set to false. It then adds the root by hand when attachToParent is true, so parent must
   * be non-null in that case or addView throws a NullPointerException. In every case bind runs on
   * the new root and its result is returned.
   */
  @NonNull
  public static PopupRoomPkRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_pk_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ShapeLinearLayout, not only one from
   * inflate. It checks the 34 ids one at a time in the listed order and returns only when all are
   * found. The first missing id ends the search, so later ids are never looked up.
   */
  @NonNull
  public static PopupRoomPkRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // the throw after the block reads it from there.
      id = R.id.bottom;
      // findChildViewById searches the views below rootView but not rootView itself, and returns
      // null when none has this id. The result is cast to the declared type, so a view of another
      // type throws ClassCastException instead of returning null.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_what;
      ImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat == null) {
        break missingId;
      }

      id = R.id.cl_blue;
      ConstraintLayout clBlue = ViewBindings.findChildViewById(rootView, id);
      if (clBlue == null) {
        break missingId;
      }

      id = R.id.cl_red;
      ConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.iv_blue_1;
      AppCompatImageView ivBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue1 == null) {
        break missingId;
      }

      id = R.id.iv_blue_2;
      AppCompatImageView ivBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue2 == null) {
        break missingId;
      }

      id = R.id.iv_blue_left;
      ImageView ivBlueLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueLeft == null) {
        break missingId;
      }

      id = R.id.iv_blue_right;
      ImageView ivBlueRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueRight == null) {
        break missingId;
      }

      id = R.id.iv_red_1;
      AppCompatImageView ivRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed1 == null) {
        break missingId;
      }

      id = R.id.iv_red_2;
      AppCompatImageView ivRed2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed2 == null) {
        break missingId;
      }

      id = R.id.iv_red_left;
      ImageView ivRedLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLeft == null) {
        break missingId;
      }

      id = R.id.iv_red_right;
      ImageView ivRedRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRedRight == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.ll_top3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.scl_bg_1;
      ShapeConstraintLayout sclBg1 = ViewBindings.findChildViewById(rootView, id);
      if (sclBg1 == null) {
        break missingId;
      }

      id = R.id.scl_bg_2;
      ShapeConstraintLayout sclBg2 = ViewBindings.findChildViewById(rootView, id);
      if (sclBg2 == null) {
        break missingId;
      }

      id = R.id.scl_bg_3;
      ShapeConstraintLayout sclBg3 = ViewBindings.findChildViewById(rootView, id);
      if (sclBg3 == null) {
        break missingId;
      }

      id = R.id.sll_bg;
      ShapeLinearLayout sllBg = ViewBindings.findChildViewById(rootView, id);
      if (sllBg == null) {
        break missingId;
      }

      id = R.id.title_tv_2;
      ShapeTextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_1;
      AvatarView tpRedAvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser1 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_2;
      AvatarView tpRedAvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser2 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_3;
      AvatarView tpRedAvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser3 == null) {
        break missingId;
      }

      id = R.id.tp_red_count_1;
      TextView tpRedCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedCount1 == null) {
        break missingId;
      }

      id = R.id.tp_red_count_2;
      TextView tpRedCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedCount2 == null) {
        break missingId;
      }

      id = R.id.tp_red_count_3;
      TextView tpRedCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedCount3 == null) {
        break missingId;
      }

      id = R.id.tv_blue_team;
      AppCompatTextView tvBlueTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTeam == null) {
        break missingId;
      }

      id = R.id.tv_red_name_1;
      LevelChangeColorText tvRedName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName1 == null) {
        break missingId;
      }

      id = R.id.tv_red_name_2;
      LevelChangeColorText tvRedName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName2 == null) {
        break missingId;
      }

      id = R.id.tv_red_name_3;
      LevelChangeColorText tvRedName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName3 == null) {
        break missingId;
      }

      id = R.id.tv_red_team;
      AppCompatTextView tvRedTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTeam == null) {
        break missingId;
      }

      id = R.id.widget_red_label_1;
      UserLabelsView widgetRedLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedLabel1 == null) {
        break missingId;
      }

      id = R.id.widget_red_label_2;
      UserLabelsView widgetRedLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedLabel2 == null) {
        break missingId;
      }

      id = R.id.widget_red_label_3;
      UserLabelsView widgetRedLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedLabel3 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. Argument order must match the constructor's
      // parameter order: many neighbours share a type, so a swap would still compile but would put
      // views in the wrong fields.
      return new PopupRoomPkRankingListBinding((ShapeLinearLayout) rootView, bottom, btnWhat,
          clBlue, clRed, ivBlue1, ivBlue2, ivBlueLeft, ivBlueRight, ivRed1, ivRed2, ivRedLeft,
          ivRedRight, llTop1, llTop2, llTop3, sclBg1, sclBg2, sclBg3, sllBg, titleTv2, tpRedAvUser1,
          tpRedAvUser2, tpRedAvUser3, tpRedCount1, tpRedCount2, tpRedCount3, tvBlueTeam,
          tvRedName1, tvRedName2, tvRedName3, tvRedTeam, widgetRedLabel1, widgetRedLabel2,
          widgetRedLabel3);
    }
    // Runs only after a break. Example: if iv_red_2 is absent while every earlier id is found, id
    // still holds R.id.iv_red_2, and the message reads "Missing required view with ID: " followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
