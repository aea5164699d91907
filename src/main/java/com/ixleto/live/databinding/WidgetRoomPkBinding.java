/*
 * Wraps the view tree of the widget_room_pk layout, which has a LinearLayout root, and gives
 * typed, non-null access to 37 of its descendants. Callers either call an inflate overload, which
 * inflates the layout and then hands the new root to bind, or call bind directly on a tree that
 * was already inflated. bind looks up every view in a fixed order and builds the instance only
 * when all of them are found. No binding object exists until every lookup has succeeded. After
 * construction nothing changes, because all fields are final.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.pk.CrossPkBottomView;
import com.ixleto.live.widget.pk.CrossPkGamesView;
import com.ixleto.live.widget.pk.CrossPkProgressView;
import com.ixleto.live.widget.pk.CrossPkTimeView;
import com.ixleto.live.widget.pk.RoomPkRankingAvatarView;

import org.libpag.PAGView;

/**
 * Instances hold only references resolved once in bind. To point at a different tree, the caller
 * must create a new binding.
 */
public final class WidgetRoomPkBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that type before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final ConstraintLayout clAnimBg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Held as a LinearLayout, so the layout must declare this id on a LinearLayout or one of its
   * subclasses, or the typed assignment in bind fails.
   */
  @NonNull
  public final LinearLayout clSeat;

  @NonNull
  public final CrossPkGamesView cpgLeft1;

  @NonNull
  public final CrossPkGamesView cpgLeft2;

  @NonNull
  public final CrossPkGamesView cpgLeft3;

  @NonNull
  public final CrossPkGamesView cpgRight1;

  @NonNull
  public final CrossPkGamesView cpgRight2;

  @NonNull
  public final CrossPkGamesView cpgRight3;

  @NonNull
  public final AppCompatImageView crossPkMic;

  @NonNull
  public final FrameLayout flBlue;

  @NonNull
  public final FrameLayout flRed;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final AppCompatImageView ivPkPlumeLeft;

  @NonNull
  public final AppCompatImageView ivPkPlumeRight;

  @NonNull
  public final AppCompatImageView ivReady;

  @NonNull
  public final LinearLayout llLeftGames;

  @NonNull
  public final LinearLayout llReady;

  @NonNull
  public final LinearLayout llRightGames;

  /**
   * The three PAGView references are only stored here. This class starts, stops or loads nothing
   * on them, so callers own their playback state.
   */
  @NonNull
  public final PAGView pagViewBlue;

  @NonNull
  public final PAGView pagViewCountdown;

  @NonNull
  public final PAGView pagViewRed;

  @NonNull
  public final CrossPkBottomView pkBottom;

  @NonNull
  public final CrossPkTimeView pkTime;

  @NonNull
  public final CrossPkProgressView progressView;

  @NonNull
  public final View seatLineView;

  /**
   * Six ranking avatar views: blue 1 to 3 and then red 1 to 3. Each is resolved by its own id, so
   * swapping ids in the layout swaps which field a caller updates.
   */
  @NonNull
  public final RoomPkRankingAvatarView tpBlueAvUser1;

  @NonNull
  public final RoomPkRankingAvatarView tpBlueAvUser2;

  @NonNull
  public final RoomPkRankingAvatarView tpBlueAvUser3;

  @NonNull
  public final RoomPkRankingAvatarView tpRedAvUser1;

  @NonNull
  public final RoomPkRankingAvatarView tpRedAvUser2;

  @NonNull
  public final RoomPkRankingAvatarView tpRedAvUser3;

  @NonNull
  public final AppCompatTextView tvContribution;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to get an instance. This ensures that every instance carries
   * all 37 child references, none of them null.
   */
  private WidgetRoomPkBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avAvatar,
      @NonNull ConstraintLayout clAnimBg, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout clSeat,
      @NonNull CrossPkGamesView cpgLeft1, @NonNull CrossPkGamesView cpgLeft2,
      @NonNull CrossPkGamesView cpgLeft3, @NonNull CrossPkGamesView cpgRight1,
      @NonNull CrossPkGamesView cpgRight2, @NonNull CrossPkGamesView cpgRight3,
      @NonNull AppCompatImageView crossPkMic, @NonNull FrameLayout flBlue,
      @NonNull FrameLayout flRed, @NonNull AppCompatImageView ivBottomBg,
      @NonNull AppCompatImageView ivPkPlumeLeft, @NonNull AppCompatImageView ivPkPlumeRight,
      @NonNull AppCompatImageView ivReady, @NonNull LinearLayout llLeftGames,
      @NonNull LinearLayout llReady, @NonNull LinearLayout llRightGames,
      @NonNull PAGView pagViewBlue, @NonNull PAGView pagViewCountdown, @NonNull PAGView pagViewRed,
      @NonNull CrossPkBottomView pkBottom, @NonNull CrossPkTimeView pkTime,
      @NonNull CrossPkProgressView progressView, @NonNull View seatLineView,
      @NonNull RoomPkRankingAvatarView tpBlueAvUser1,
      @NonNull RoomPkRankingAvatarView tpBlueAvUser2,
      @NonNull RoomPkRankingAvatarView tpBlueAvUser3, @NonNull RoomPkRankingAvatarView tpRedAvUser1,
      @NonNull RoomPkRankingAvatarView tpRedAvUser2, @NonNull RoomPkRankingAvatarView tpRedAvUser3,
      @NonNull AppCompatTextView tvContribution, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.clAnimBg = clAnimBg;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clSeat = clSeat;
    this.cpgLeft1 = cpgLeft1;
    this.cpgLeft2 = cpgLeft2;
    this.cpgLeft3 = cpgLeft3;
    this.cpgRight1 = cpgRight1;
    this.cpgRight2 = cpgRight2;
    this.cpgRight3 = cpgRight3;
    this.crossPkMic = crossPkMic;
    this.flBlue = flBlue;
    this.flRed = flRed;
    this.ivBottomBg = ivBottomBg;
    this.ivPkPlumeLeft = ivPkPlumeLeft;
    this.ivPkPlumeRight = ivPkPlumeRight;
    this.ivReady = ivReady;
    this.llLeftGames = llLeftGames;
    this.llReady = llReady;
    this.llRightGames = llRightGames;
    this.pagViewBlue = pagViewBlue;
    this.pagViewCountdown = pagViewCountdown;
    this.pagViewRed = pagViewRed;
    this.pkBottom = pkBottom;
    this.pkTime = pkTime;
    this.progressView = progressView;
    this.seatLineView = seatLineView;
    this.tpBlueAvUser1 = tpBlueAvUser1;
    this.tpBlueAvUser2 = tpBlueAvUser2;
    this.tpBlueAvUser3 = tpBlueAvUser3;
    this.tpRedAvUser1 = tpRedAvUser1;
    this.tpRedAvUser2 = tpRedAvUser2;
    this.tpRedAvUser3 = tpRedAvUser3;
    this.tvContribution = tvContribution;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. When the binding came from inflate, this is the
    // newly inflated root, not the parent passed in.
    return rootView;
  }

  @NonNull
  public static WidgetRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against. The caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent is used only to build fitting
    // LayoutParams. Attaching happens separately below, which keeps the inflated root rather than
    // the parent as the view that bind sees.
    View root = inflater.inflate(R.layout.widget_room_pk, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, after the layout has
      // already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and it must be a LinearLayout for the final cast to
   * succeed. Lookups search only its descendants, never rootView itself.
   */
  @NonNull
  public static WidgetRoomPkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup break out with id still holding the id that
    // failed. This gives one shared error path after the block.
    missingId: {
      id = R.id.av_avatar;
      // findChildViewById searches each child subtree of rootView in child order, and the first
      // match wins. A root that is not a ViewGroup yields null here, so such a root is reported as
      // missing av_avatar. A view of the wrong type fails with a ClassCastException at this
      // assignment instead.
      AvatarView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.cl_anim_bg;
      ConstraintLayout clAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (clAnimBg == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_seat;
      LinearLayout clSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSeat == null) {
        break missingId;
      }

      id = R.id.cpg_left_1;
      CrossPkGamesView cpgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (cpgLeft1 == null) {
        break missingId;
      }

      id = R.id.cpg_left_2;
      CrossPkGamesView cpgLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (cpgLeft2 == null) {
        break missingId;
      }

      id = R.id.cpg_left_3;
      CrossPkGamesView cpgLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (cpgLeft3 == null) {
        break missingId;
      }

      id = R.id.cpg_right_1;
      CrossPkGamesView cpgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (cpgRight1 == null) {
        break missingId;
      }

      id = R.id.cpg_right_2;
      CrossPkGamesView cpgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (cpgRight2 == null) {
        break missingId;
      }

      id = R.id.cpg_right_3;
      CrossPkGamesView cpgRight3 = ViewBindings.findChildViewById(rootView, id);
      if (cpgRight3 == null) {
        break missingId;
      }

      id = R.id.cross_pk_mic;
      AppCompatImageView crossPkMic = ViewBindings.findChildViewById(rootView, id);
      if (crossPkMic == null) {
        break missingId;
      }

      id = R.id.fl_blue;
      FrameLayout flBlue = ViewBindings.findChildViewById(rootView, id);
      if (flBlue == null) {
        break missingId;
      }

      id = R.id.fl_red;
      FrameLayout flRed = ViewBindings.findChildViewById(rootView, id);
      if (flRed == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_pk_plume_left;
      AppCompatImageView ivPkPlumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPkPlumeLeft == null) {
        break missingId;
      }

      id = R.id.iv_pk_plume_right;
      AppCompatImageView ivPkPlumeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPkPlumeRight == null) {
        break missingId;
      }

      id = R.id.iv_ready;
      AppCompatImageView ivReady = ViewBindings.findChildViewById(rootView, id);
      if (ivReady == null) {
        break missingId;
      }

      id = R.id.ll_left_games;
      LinearLayout llLeftGames = ViewBindings.findChildViewById(rootView, id);
      if (llLeftGames == null) {
        break missingId;
      }

      id = R.id.ll_ready;
      LinearLayout llReady = ViewBindings.findChildViewById(rootView, id);
      if (llReady == null) {
        break missingId;
      }

      id = R.id.ll_right_games;
      LinearLayout llRightGames = ViewBindings.findChildViewById(rootView, id);
      if (llRightGames == null) {
        break missingId;
      }

      id = R.id.pag_view_blue;
      PAGView pagViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (pagViewBlue == null) {
        break missingId;
      }

      id = R.id.pag_view_countdown;
      PAGView pagViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (pagViewCountdown == null) {
        break missingId;
      }

      id = R.id.pag_view_red;
      PAGView pagViewRed = ViewBindings.findChildViewById(rootView, id);
      if (pagViewRed == null) {
        break missingId;
      }

      id = R.id.pk_bottom;
      CrossPkBottomView pkBottom = ViewBindings.findChildViewById(rootView, id);
      if (pkBottom == null) {
        break missingId;
      }

      id = R.id.pk_time;
      CrossPkTimeView pkTime = ViewBindings.findChildViewById(rootView, id);
      if (pkTime == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CrossPkProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.seat_line_view;
      // Declared as plain View, so any view type with this id passes.
      View seatLineView = ViewBindings.findChildViewById(rootView, id);
      if (seatLineView == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_user_1;
      RoomPkRankingAvatarView tpBlueAvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvUser1 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_user_2;
      RoomPkRankingAvatarView tpBlueAvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvUser2 == null) {
        break missingId;
      }

      id = R.id.tp_blue_av_user_3;
      RoomPkRankingAvatarView tpBlueAvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tpBlueAvUser3 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_1;
      RoomPkRankingAvatarView tpRedAvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser1 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_2;
      RoomPkRankingAvatarView tpRedAvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser2 == null) {
        break missingId;
      }

      id = R.id.tp_red_av_user_3;
      RoomPkRankingAvatarView tpRedAvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tpRedAvUser3 == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      AppCompatTextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Declared as plain TextView, unlike tvContribution and tvTime, so any TextView subclass
      // with this id is accepted.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 37 lookups succeed. A root of another ViewGroup
      // type with every id present therefore passes the lookups and fails here with a
      // ClassCastException.
      return new WidgetRoomPkBinding((LinearLayout) rootView, avAvatar, clAnimBg, clBottom, clMain,
          clSeat, cpgLeft1, cpgLeft2, cpgLeft3, cpgRight1, cpgRight2, cpgRight3, crossPkMic, flBlue,
          flRed, ivBottomBg, ivPkPlumeLeft, ivPkPlumeRight, ivReady, llLeftGames, llReady,
          llRightGames, pagViewBlue, pagViewCountdown, pagViewRed, pkBottom, pkTime, progressView,
          seatLineView, tpBlueAvUser1, tpBlueAvUser2, tpBlueAvUser3, tpRedAvUser1, tpRedAvUser2,
          tpRedAvUser3, tvContribution, tvName, tvTime);
    }
    // Reached only through a break. For example, if all views before tv_contribution are found but
    // tv_contribution is not, id still holds that id, and getResourceName yields the full
    // "package:id/tv_contribution" form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
