/*
 * Binds the game-call live video screen layout to typed fields, so callers reach each child view
 * without repeated lookups. Both static inflate overloads lead to bind. bind looks up every
 * required child by its resource ID inside one labeled block and calls the private constructor
 * only after all of them are found. The first lookup that returns null ends the block, and bind
 * throws with that ID's resource name. getRoot returns the root ConstraintLayout, and mainCl holds
 * the same object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CallEditView;
import com.ixleto.live.ui.live.widget.CallMaskView;
import com.ixleto.live.ui.live.widget.CallWaitingView;
import com.ixleto.live.ui.live.widget.DragTranslationView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.message.GameCallMessageView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.WeekStarView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.call.TaskFloatingView;
import com.ixleto.live.widget.gift.LiveGiftPagView;

import org.libpag.PAGImageView;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding keeps the exact views it was built with. To get views for a newly inflated tree, create
 * a new binding.
 */
public final class FragmentGameCallLiveVideoBinding implements ViewBinding {
  /**
   * The root the binding was built from. getRoot returns it, and bind also stores the same object
   * in mainCl, so the two references are identical.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTimeText;

  @NonNull
  public final LinearLayout answerTitleLl;

  @NonNull
  public final RelativeLayout avShape;

  @NonNull
  public final RelativeLayout avShape2;

  @NonNull
  public final AvatarView avatarImg;

  /**
   * avatarImg and avatarImg2 are distinct views with distinct IDs but share a type, as do nameTv
   * and nameTv2, correct and correct2, and avShape and avShape2. Swapping them anywhere in bind or
   * the constructor would still compile.
   */
  @NonNull
  public final AvatarView avatarImg2;

  @NonNull
  public final LinearLayout backGame;

  @NonNull
  public final AppCompatImageView btnVoice;

  @NonNull
  public final AppCompatImageView btnWen;

  @NonNull
  public final ImageView callFreeImg;

  @NonNull
  public final LinearLayout callLeftTopLl;

  @NonNull
  public final ImageView callMore;

  @NonNull
  public final ConstraintLayout closeCl;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final AppCompatImageView correct;

  @NonNull
  public final AppCompatImageView correct2;

  @NonNull
  public final ConstraintLayout cvCl;

  @NonNull
  public final FrameLayout cvLeft;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMainImg;

  @NonNull
  public final CardView cvMinor;

  @NonNull
  public final CardView cvMinorImg;

  @NonNull
  public final FrameLayout cvRight;

  @NonNull
  public final TextView exitGame;

  @NonNull
  public final FrameLayout fullscreenFl;

  @NonNull
  public final AppCompatImageView fullscreenImg;

  @NonNull
  public final AppCompatImageView fullscreenImgaCir;

  /**
   * fullscreenTv, tvMain and tvPlay are TextureViews. Android creates a TextureView's
   * SurfaceTexture asynchronously once the view is attached, so code that renders into one has to
   * wait for its SurfaceTextureListener callback.
   */
  @NonNull
  public final TextureView fullscreenTv;

  @NonNull
  public final FrameLayout gameFl;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llGift;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llObstruct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final AppCompatImageView mainImgCir;

  @NonNull
  public final CallMaskView maskView;

  @NonNull
  public final LevelChangeColorText nameTv;

  @NonNull
  public final LevelChangeColorText nameTv2;

  @NonNull
  public final AppCompatImageView playImg;

  @NonNull
  public final AppCompatImageView playImgCir;

  @NonNull
  public final AppCompatTextView playTipsTv;

  @NonNull
  public final LinearLayout startCl;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final AppCompatImageView switchTv;

  @NonNull
  public final TaskFloatingView taskFloat;

  /**
   * This type comes from org.libpag, so the binding can only compile and load when that library is
   * present.
   */
  @NonNull
  public final PAGImageView transitionBtn;

  @NonNull
  public final CallWaitingView tvCalling;

  @NonNull
  public final TextureView tvMain;

  @NonNull
  public final TextureView tvPlay;

  @NonNull
  public final CallEditView vEdit;

  @NonNull
  public final LiveHeaderView vHeader;

  @NonNull
  public final GameCallMessageView vMessage;

  @NonNull
  public final DragTranslationView vTransition;

  @NonNull
  public final AppCompatImageView vsImg;

  @NonNull
  public final WeekStarView weekStar;

  @NonNull
  public final LiveGiftPagView widgetGift;

  private FragmentGameCallLiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTimeText, @NonNull LinearLayout answerTitleLl,
      @NonNull RelativeLayout avShape, @NonNull RelativeLayout avShape2,
      @NonNull AvatarView avatarImg, @NonNull AvatarView avatarImg2, @NonNull LinearLayout backGame,
      @NonNull AppCompatImageView btnVoice, @NonNull AppCompatImageView btnWen,
      @NonNull ImageView callFreeImg, @NonNull LinearLayout callLeftTopLl,
      @NonNull ImageView callMore, @NonNull ConstraintLayout closeCl, @NonNull ImageView closeVideo,
      @NonNull AppCompatImageView correct, @NonNull AppCompatImageView correct2,
      @NonNull ConstraintLayout cvCl, @NonNull FrameLayout cvLeft, @NonNull CardView cvMain,
      @NonNull CardView cvMainImg, @NonNull CardView cvMinor, @NonNull CardView cvMinorImg,
      @NonNull FrameLayout cvRight, @NonNull TextView exitGame, @NonNull FrameLayout fullscreenFl,
      @NonNull AppCompatImageView fullscreenImg, @NonNull AppCompatImageView fullscreenImgaCir,
      @NonNull TextureView fullscreenTv, @NonNull FrameLayout gameFl, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGift, @NonNull ImageView ivSend, @NonNull TextView joinBtn,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llGift, @NonNull View llObstruct,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout mainCl, @NonNull AppCompatImageView mainImg,
      @NonNull AppCompatImageView mainImgCir, @NonNull CallMaskView maskView,
      @NonNull LevelChangeColorText nameTv, @NonNull LevelChangeColorText nameTv2,
      @NonNull AppCompatImageView playImg, @NonNull AppCompatImageView playImgCir,
      @NonNull AppCompatTextView playTipsTv, @NonNull LinearLayout startCl,
      @NonNull ImageView switchBtn, @NonNull AppCompatImageView switchTv,
      @NonNull TaskFloatingView taskFloat, @NonNull PAGImageView transitionBtn,
      @NonNull CallWaitingView tvCalling, @NonNull TextureView tvMain, @NonNull TextureView tvPlay,
      @NonNull CallEditView vEdit, @NonNull LiveHeaderView vHeader,
      @NonNull GameCallMessageView vMessage, @NonNull DragTranslationView vTransition,
      @NonNull AppCompatImageView vsImg, @NonNull WeekStarView weekStar,
      @NonNull LiveGiftPagView widgetGift) {
    // Plain reference copies with no checks; any validation has already happened in bind.
    this.rootView = rootView;
    this.answerTimeText = answerTimeText;
    this.answerTitleLl = answerTitleLl;
    this.avShape = avShape;
    this.avShape2 = avShape2;
    this.avatarImg = avatarImg;
    this.avatarImg2 = avatarImg2;
    this.backGame = backGame;
    this.btnVoice = btnVoice;
    this.btnWen = btnWen;
    this.callFreeImg = callFreeImg;
    this.callLeftTopLl = callLeftTopLl;
    this.callMore = callMore;
    this.closeCl = closeCl;
    this.closeVideo = closeVideo;
    this.correct = correct;
    this.correct2 = correct2;
    this.cvCl = cvCl;
    this.cvLeft = cvLeft;
    this.cvMain = cvMain;
    this.cvMainImg = cvMainImg;
    this.cvMinor = cvMinor;
    this.cvMinorImg = cvMinorImg;
    this.cvRight = cvRight;
    this.exitGame = exitGame;
    this.fullscreenFl = fullscreenFl;
    this.fullscreenImg = fullscreenImg;
    this.fullscreenImgaCir = fullscreenImgaCir;
    this.fullscreenTv = fullscreenTv;
    this.gameFl = gameFl;
    this.ivCamera = ivCamera;
    this.ivGift = ivGift;
    this.ivSend = ivSend;
    this.joinBtn = joinBtn;
    this.llBottom = llBottom;
    this.llGift = llGift;
    this.llObstruct = llObstruct;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.logo = logo;
    this.mainCl = mainCl;
    this.mainImg = mainImg;
    this.mainImgCir = mainImgCir;
    this.maskView = maskView;
    this.nameTv = nameTv;
    this.nameTv2 = nameTv2;
    this.playImg = playImg;
    this.playImgCir = playImgCir;
    this.playTipsTv = playTipsTv;
    this.startCl = startCl;
    this.switchBtn = switchBtn;
    this.switchTv = switchTv;
    this.taskFloat = taskFloat;
    this.transitionBtn = transitionBtn;
    this.tvCalling = tvCalling;
    this.tvMain = tvMain;
    this.tvPlay = tvPlay;
    this.vEdit = vEdit;
    this.vHeader = vHeader;
    this.vMessage = vMessage;
    this.vTransition = vTransition;
    this.vsImg = vsImg;
    this.weekStar = weekStar;
    this.widgetGift = widgetGift;
  }

  /**
   * The return type narrows the ViewBinding signature to ConstraintLayout, so callers can use
   * constraint-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_*
   * attributes from XML are dropped. Callers must set params themselves or attach the root through
   * a container that supplies them.
   */
  @NonNull
  public static FragmentGameCallLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call throws
   * NullPointerException. With a non-null parent and attachToParent false, the parent is used only
   * to build the root's layout params.
   */
  @NonNull
  public static FragmentGameCallLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view. Attaching happens manually on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_game_call_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so an inflated tree that lacks a required ID fails
    // here, not in the inflater.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. Passing any other view either
   * fails a lookup and throws NullPointerException, or fails the root cast with
   * ClassCastException. Lookups run in field order, and only the first missing ID is reported,
   * even if several are absent.
   */
  @NonNull
  public static FragmentGameCallLiveVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed. The throw at the
    // end reads it to name the missing view.
    int id;
    // Any break leaves this block, skipping the return and falling through to the throw. The only
    // normal exit is the return after the last lookup succeeds. For example, if av_shape2 is
    // absent, three lookups succeed, id becomes R.id.av_shape2, the result is null, and the
    // exception names that resource.
    missingId: {
      id = R.id.answer_time_text;
      // findChildViewById is generic, and the assignment picks the target type. If the view found
      // under this ID is of another class, the implicit cast throws ClassCastException here rather
      // than the missing-view exception.
      TextView answerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (answerTimeText == null) {
        break missingId;
      }

      id = R.id.answer_title_ll;
      LinearLayout answerTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (answerTitleLl == null) {
        break missingId;
      }

      id = R.id.av_shape;
      RelativeLayout avShape = ViewBindings.findChildViewById(rootView, id);
      if (avShape == null) {
        break missingId;
      }

      id = R.id.av_shape2;
      RelativeLayout avShape2 = ViewBindings.findChildViewById(rootView, id);
      if (avShape2 == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatar_img2;
      AvatarView avatarImg2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.back_game;
      LinearLayout backGame = ViewBindings.findChildViewById(rootView, id);
      if (backGame == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      AppCompatImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_wen;
      AppCompatImageView btnWen = ViewBindings.findChildViewById(rootView, id);
      if (btnWen == null) {
        break missingId;
      }

      id = R.id.call_free_img;
      ImageView callFreeImg = ViewBindings.findChildViewById(rootView, id);
      if (callFreeImg == null) {
        break missingId;
      }

      id = R.id.call_left_top_ll;
      LinearLayout callLeftTopLl = ViewBindings.findChildViewById(rootView, id);
      if (callLeftTopLl == null) {
        break missingId;
      }

      id = R.id.call_more;
      ImageView callMore = ViewBindings.findChildViewById(rootView, id);
      if (callMore == null) {
        break missingId;
      }

      id = R.id.close_cl;
      ConstraintLayout closeCl = ViewBindings.findChildViewById(rootView, id);
      if (closeCl == null) {
        break missingId;
      }

      id = R.id.close_video;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.correct;
      AppCompatImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct2;
      AppCompatImageView correct2 = ViewBindings.findChildViewById(rootView, id);
      if (correct2 == null) {
        break missingId;
      }

      id = R.id.cv_cl;
      ConstraintLayout cvCl = ViewBindings.findChildViewById(rootView, id);
      if (cvCl == null) {
        break missingId;
      }

      id = R.id.cv_left;
      FrameLayout cvLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvLeft == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_main_img;
      CardView cvMainImg = ViewBindings.findChildViewById(rootView, id);
      if (cvMainImg == null) {
        break missingId;
      }

      id = R.id.cv_minor;
      CardView cvMinor = ViewBindings.findChildViewById(rootView, id);
      if (cvMinor == null) {
        break missingId;
      }

      id = R.id.cv_minor_img;
      CardView cvMinorImg = ViewBindings.findChildViewById(rootView, id);
      if (cvMinorImg == null) {
        break missingId;
      }

      id = R.id.cv_right;
      FrameLayout cvRight = ViewBindings.findChildViewById(rootView, id);
      if (cvRight == null) {
        break missingId;
      }

      id = R.id.exit_game;
      TextView exitGame = ViewBindings.findChildViewById(rootView, id);
      if (exitGame == null) {
        break missingId;
      }

      id = R.id.fullscreen_fl;
      FrameLayout fullscreenFl = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFl == null) {
        break missingId;
      }

      id = R.id.fullscreen_img;
      AppCompatImageView fullscreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImg == null) {
        break missingId;
      }

      id = R.id.fullscreen_imga_cir;
      AppCompatImageView fullscreenImgaCir = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImgaCir == null) {
        break missingId;
      }

      id = R.id.fullscreen_tv;
      TextureView fullscreenTv = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTv == null) {
        break missingId;
      }

      id = R.id.game_fl;
      FrameLayout gameFl = ViewBindings.findChildViewById(rootView, id);
      if (gameFl == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_obstruct;
      View llObstruct = ViewBindings.findChildViewById(rootView, id);
      if (llObstruct == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No null check is needed, because the root is never null. The cast happens after the first
      // forty lookups, so a non-ConstraintLayout root that has all of those IDs throws
      // ClassCastException at this point.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      // Lookups resume in the same order as the fields. Putting the root cast in the middle does
      // not change which missing ID gets reported first among the others.
      id = R.id.main_img;
      AppCompatImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.main_img_cir;
      AppCompatImageView mainImgCir = ViewBindings.findChildViewById(rootView, id);
      if (mainImgCir == null) {
        break missingId;
      }

      id = R.id.mask_view;
      CallMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      LevelChangeColorText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv2;
      LevelChangeColorText nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.play_img;
      AppCompatImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_img_cir;
      AppCompatImageView playImgCir = ViewBindings.findChildViewById(rootView, id);
      if (playImgCir == null) {
        break missingId;
      }

      id = R.id.play_tips_tv;
      AppCompatTextView playTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (playTipsTv == null) {
        break missingId;
      }

      id = R.id.start_cl;
      LinearLayout startCl = ViewBindings.findChildViewById(rootView, id);
      if (startCl == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      AppCompatImageView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      // Custom widget types get the same null check and implicit cast as the platform ones, so a
      // tag in the layout using a different class under this ID fails at this assignment.
      id = R.id.task_float;
      TaskFloatingView taskFloat = ViewBindings.findChildViewById(rootView, id);
      if (taskFloat == null) {
        break missingId;
      }

      id = R.id.transition_btn;
      PAGImageView transitionBtn = ViewBindings.findChildViewById(rootView, id);
      if (transitionBtn == null) {
        break missingId;
      }

      id = R.id.tv_calling;
      CallWaitingView tvCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvCalling == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextureView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextureView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.v_edit;
      CallEditView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.v_header;
      LiveHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_message;
      GameCallMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.v_transition;
      DragTranslationView vTransition = ViewBindings.findChildViewById(rootView, id);
      if (vTransition == null) {
        break missingId;
      }

      id = R.id.vs_img;
      AppCompatImageView vsImg = ViewBindings.findChildViewById(rootView, id);
      if (vsImg == null) {
        break missingId;
      }

      id = R.id.week_star;
      WeekStarView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      // The last required lookup. Reaching the next statement means every ID resolved, so the
      // constructor receives no nulls.
      id = R.id.widget_gift;
      LiveGiftPagView widgetGift = ViewBindings.findChildViewById(rootView, id);
      if (widgetGift == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, and mainCl holds the same object. The
      // argument order mirrors the constructor's parameter list one to one and must be kept in
      // step with it when a view is added or removed.
      return new FragmentGameCallLiveVideoBinding((ConstraintLayout) rootView, answerTimeText,
          answerTitleLl, avShape, avShape2, avatarImg, avatarImg2, backGame, btnVoice, btnWen,
          callFreeImg, callLeftTopLl, callMore, closeCl, closeVideo, correct, correct2, cvCl,
          cvLeft, cvMain, cvMainImg, cvMinor, cvMinorImg, cvRight, exitGame, fullscreenFl,
          fullscreenImg, fullscreenImgaCir, fullscreenTv, gameFl, ivCamera, ivGift, ivSend,
          joinBtn, llBottom, llGift, llObstruct, llTitle, llTop, logo, mainCl, mainImg,
          mainImgCir, maskView, nameTv, nameTv2, playImg, playImgCir, playTipsTv, startCl,
          switchBtn, switchTv, taskFloat, transitionBtn, tvCalling, tvMain, tvPlay, vEdit, vHeader,
          vMessage, vTransition, vsImg, weekStar, widgetGift);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause is a layout mismatch, so callers
    // catching by exception type must catch this class to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
