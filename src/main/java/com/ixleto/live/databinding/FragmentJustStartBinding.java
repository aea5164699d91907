/*
 * Connects the fragment_just_start layout to typed references for its root FrameLayout and
 * fourteen child views. inflate builds the tree from R.layout.fragment_just_start and may attach
 * it to a parent, then bind finds each required child by id and hands them to the private
 * constructor. The result is either a fully populated binding or a NullPointerException naming the
 * first missing id. It reuses several id names that FragmentJustLiveBinding also looks up, but
 * here they are resolved only against this layout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LiveAnswerView;
import com.ixleto.live.ui.live.widget.LiveFooterView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.LiveNetworkView;
import com.ixleto.live.widget.WeekStarView;

/**
 * Instances come only from bind or inflate, because the constructor is private; every field is
 * final and set once.
 */
public final class FragmentJustStartBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAnswerView avAnswer;

  @NonNull
  public final TextView icBotton;

  @NonNull
  public final ImageView ivLookAnchor;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrial;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView timerImg;

  @NonNull
  public final TextView trialTime;

  @NonNull
  public final LiveFooterView vFooter;

  @NonNull
  public final LiveHeaderView vHeader;

  @NonNull
  public final LiveNetworkView vNetwork;

  @NonNull
  public final WeekStarView weekStar;

  /**
   * Only stores references that bind has already checked; its parameter order must match the call
   * in bind, since several parameters share the same view type.
   */
  private FragmentJustStartBinding(@NonNull FrameLayout rootView, @NonNull LiveAnswerView avAnswer,
      @NonNull TextView icBotton, @NonNull ImageView ivLookAnchor, @NonNull LinearLayout llDark,
      @NonNull LinearLayout llSignal, @NonNull LinearLayout llTop, @NonNull LinearLayout llTrial,
      @NonNull RelativeLayout rlContent, @NonNull ImageView timerImg, @NonNull TextView trialTime,
      @NonNull LiveFooterView vFooter, @NonNull LiveHeaderView vHeader,
      @NonNull LiveNetworkView vNetwork, @NonNull WeekStarView weekStar) {
    this.rootView = rootView;
    this.avAnswer = avAnswer;
    this.icBotton = icBotton;
    this.ivLookAnchor = ivLookAnchor;
    this.llDark = llDark;
    this.llSignal = llSignal;
    this.llTop = llTop;
    this.llTrial = llTrial;
    this.rlContent = rlContent;
    this.timerImg = timerImg;
    this.trialTime = trialTime;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
    this.vNetwork = vNetwork;
    this.weekStar = weekStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJustStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJustStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout's own root as the value given
    // to bind, while a non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_just_start, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view's descendants for this layout's ids; a root from another layout fails
   * on the first id it lacks.
   */
  @NonNull
  public static FragmentJustStartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // Any break lands after the block, where id is turned into a resource name for the exception;
    // success returns from inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, for example av_answer before week_star.
      id = R.id.av_answer;
      LiveAnswerView avAnswer = ViewBindings.findChildViewById(rootView, id);
      if (avAnswer == null) {
        break missingId;
      }

      id = R.id.ic_botton;
      TextView icBotton = ViewBindings.findChildViewById(rootView, id);
      if (icBotton == null) {
        break missingId;
      }

      id = R.id.iv_look_anchor;
      ImageView ivLookAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivLookAnchor == null) {
        break missingId;
      }

      id = R.id.ll_dark;
      LinearLayout llDark = ViewBindings.findChildViewById(rootView, id);
      if (llDark == null) {
        break missingId;
      }

      id = R.id.ll_signal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_trial;
      LinearLayout llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.timer_img;
      ImageView timerImg = ViewBindings.findChildViewById(rootView, id);
      if (timerImg == null) {
        break missingId;
      }

      id = R.id.trial_time;
      TextView trialTime = ViewBindings.findChildViewById(rootView, id);
      if (trialTime == null) {
        break missingId;
      }

      id = R.id.v_footer;
      LiveFooterView vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }

      id = R.id.v_header;
      LiveHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_network;
      LiveNetworkView vNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vNetwork == null) {
        break missingId;
      }

      id = R.id.week_star;
      WeekStarView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A layout root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentJustStartBinding((FrameLayout) rootView, avAnswer, icBotton, ivLookAnchor,
          llDark, llSignal, llTop, llTrial, rlContent, timerImg, trialTime, vFooter, vHeader,
          vNetwork, weekStar);
    }
    // id still holds the value set just before the failing lookup, so getResourceName resolves the
    // missing view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
