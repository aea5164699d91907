/*
 * Holds ready references to the 22 required views of the widget_party_main_team_pk_seat layout, so
 * callers do not repeat view lookups. inflate adds the layout's views to a caller-supplied parent
 * and then passes that same parent to bind. bind searches under it for every required id in a
 * fixed order and stops at the first one it cannot find. An instance is built only after every
 * lookup succeeds, so each public field is non-null for the binding's lifetime. getRoot returns
 * the view bind was given, which after inflate is the caller's parent rather than a view from the
 * layout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.pk.RoomPkRankingAvatarView;
import com.ixleto.live.widget.pk.TeamPkProgressView;
import com.ixleto.live.widget.pk.TeamPkTimeView;

import org.libpag.PAGView;

public final class WidgetPartyMainTeamPkSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clRank;

  /**
   * Typed as a LinearLayout whatever its name suggests; bind assigns the view carrying cl_seat
   * here through a generic lookup, so the layout's element must be a LinearLayout or a subclass
   * for that assignment to succeed.
   */
  @NonNull
  public final LinearLayout clSeat;

  @NonNull
  public final FrameLayout flBlue;

  @NonNull
  public final FrameLayout flHost;

  @NonNull
  public final FrameLayout flRed;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final AppCompatImageView ivPkPlumeLeft;

  @NonNull
  public final AppCompatImageView ivPkPlumeRight;

  /**
   * The three PAGView fields are libpag animation views; the binding only holds them and does not
   * load or start any animation.
   */
  @NonNull
  public final PAGView pagViewBlue;

  @NonNull
  public final PAGView pagViewCountdown;

  @NonNull
  public final PAGView pagViewRed;

  @NonNull
  public final TeamPkProgressView progressView;

  @NonNull
  public final View seatLineView;

  /**
   * Three avatar slots per side, numbered 1 to 3 for blue and for red; bind looks them up blue
   * first, then red, each in ascending order.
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
  public final TeamPkTimeView tpTime;

  @NonNull
  public final AppCompatTextView tvContribution;

  /**
   * Either the parent given to inflate or the view given to bind; it need not be a view from this
   * layout, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private WidgetPartyMainTeamPkSeatBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRank, @NonNull LinearLayout clSeat, @NonNull FrameLayout flBlue,
      @NonNull FrameLayout flHost, @NonNull FrameLayout flRed, @NonNull FrameLayout flStart,
      @NonNull AppCompatImageView ivBottomBg, @NonNull AppCompatImageView ivPkPlumeLeft,
      @NonNull AppCompatImageView ivPkPlumeRight, @NonNull PAGView pagViewBlue,
      @NonNull PAGView pagViewCountdown, @NonNull PAGView pagViewRed,
      @NonNull TeamPkProgressView progressView, @NonNull View seatLineView,
      @NonNull RoomPkRankingAvatarView tpBlueAvUser1,
      @NonNull RoomPkRankingAvatarView tpBlueAvUser2,
      @NonNull RoomPkRankingAvatarView tpBlueAvUser3, @NonNull RoomPkRankingAvatarView tpRedAvUser1,
      @NonNull RoomPkRankingAvatarView tpRedAvUser2, @NonNull RoomPkRankingAvatarView tpRedAvUser3,
      @NonNull TeamPkTimeView tpTime, @NonNull AppCompatTextView tvContribution) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.clSeat = clSeat;
    this.flBlue = flBlue;
    this.flHost = flHost;
    this.flRed = flRed;
    this.flStart = flStart;
    this.ivBottomBg = ivBottomBg;
    this.ivPkPlumeLeft = ivPkPlumeLeft;
    this.ivPkPlumeRight = ivPkPlumeRight;
    this.pagViewBlue = pagViewBlue;
    this.pagViewCountdown = pagViewCountdown;
    this.pagViewRed = pagViewRed;
    this.progressView = progressView;
    this.seatLineView = seatLineView;
    this.tpBlueAvUser1 = tpBlueAvUser1;
    this.tpBlueAvUser2 = tpBlueAvUser2;
    this.tpBlueAvUser3 = tpBlueAvUser3;
    this.tpRedAvUser1 = tpRedAvUser1;
    this.tpRedAvUser2 = tpRedAvUser2;
    this.tpRedAvUser3 = tpRedAvUser3;
    this.tpTime = tpTime;
    this.tvContribution = tvContribution;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPartyMainTeamPkSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check throws with the parameter
    // name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this LayoutInflater.inflate overload adds the layout's views to
    // parent and returns parent, so the inflated views end up under parent.
    inflater.inflate(R.layout.widget_party_main_team_pk_seat, parent);
    // Binds against parent itself, which is why getRoot later returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static WidgetPartyMainTeamPkSeatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Each step sets id before searching and breaks out on null. For example, if cl_rank,
      // cl_seat and fl_blue are found but fl_host is missing, id equals R.id.fl_host at the break
      // and the message names fl_host, even if later views are missing too.
      id = R.id.cl_rank;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null instead of throwing when nothing matches.
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.cl_seat;
      LinearLayout clSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSeat == null) {
        break missingId;
      }

      id = R.id.fl_blue;
      FrameLayout flBlue = ViewBindings.findChildViewById(rootView, id);
      if (flBlue == null) {
        break missingId;
      }

      id = R.id.fl_host;
      FrameLayout flHost = ViewBindings.findChildViewById(rootView, id);
      if (flHost == null) {
        break missingId;
      }

      id = R.id.fl_red;
      FrameLayout flRed = ViewBindings.findChildViewById(rootView, id);
      if (flRed == null) {
        break missingId;
      }

      id = R.id.fl_start;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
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

      id = R.id.progress_view;
      TeamPkProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.seat_line_view;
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

      id = R.id.tp_time;
      TeamPkTimeView tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      AppCompatTextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The argument order must match the
      // constructor's parameter order, because many arguments share a type and a swap would still
      // compile.
      return new WidgetPartyMainTeamPkSeatBinding(rootView, clRank, clSeat, flBlue, flHost, flRed,
          flStart, ivBottomBg, ivPkPlumeLeft, ivPkPlumeRight, pagViewBlue, pagViewCountdown,
          pagViewRed, progressView, seatLineView, tpBlueAvUser1, tpBlueAvUser2, tpBlueAvUser3,
          tpRedAvUser1, tpRedAvUser2, tpRedAvUser3, tpTime, tvContribution);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
