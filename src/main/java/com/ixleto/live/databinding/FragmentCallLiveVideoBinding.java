/*
 * Holds typed references to the 38 required child views of the fragment_call_live_video layout,
 * under a ConstraintLayout root. inflate creates the view tree and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up every child below that root
 * in a fixed order and builds the object only after all 38 are found, so no field is null; a
 * missing id aborts with an exception naming it. The fields are final and set once, so they keep
 * pointing at the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CallEditView;
import com.ixleto.live.ui.live.widget.CallMaskView;
import com.ixleto.live.ui.live.widget.CallPromotionView;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.ui.live.widget.CallTranslationView;
import com.ixleto.live.ui.live.widget.CallWaitingView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.LiveVideoLoadingView;
import com.ixleto.live.ui.live.widget.base.PagerDragView;
import com.ixleto.live.ui.live.widget.message.CallMessageView;
import com.ixleto.live.widget.DisallowLinearLayout;
import com.ixleto.live.widget.WeekStarView;
import com.ixleto.live.widget.call.TaskFloatingView;
import com.ixleto.live.widget.gift.LiveGiftPagView;

public final class FragmentCallLiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the alphabetical order of
   * layout ids, from answer_time_text to widget_send_gift. Keep them in step: the constructor is
   * positional, and neighbouring arguments often share a type, so swapping two of them would still
   * compile.
   */
  @NonNull
  public final TextView answerTimeText;

  @NonNull
  public final LinearLayout answerTitleLl;

  @NonNull
  public final ImageView callFreeImg;

  @NonNull
  public final LinearLayout callLeftTopLl;

  @NonNull
  public final ImageView callMore;

  @NonNull
  public final CallPromotionView callPay;

  @NonNull
  public final ImageView closeVideo;

  /**
   * closeVideo2 is a separate required view with its own id, close_video2, not another name for
   * closeVideo; both must exist in the layout.
   */
  @NonNull
  public final ImageView closeVideo2;

  /**
   * Typed as ConstraintLayout, like the root and llBottom. Because the lookup checks the type, the
   * layout element must be that class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout consLoad;

  @NonNull
  public final FrameLayout flAnchorTaskIndicator;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final ImageView ivAnchorTaskIndicator;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivRealPeople;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final FrameLayout keyboardLayout;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final DisallowLinearLayout llGiftList;

  /**
   * llObstruct and vShade are typed only as View, so any view class satisfies their lookups, and
   * callers get just the View API.
   */
  @NonNull
  public final View llObstruct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LiveVideoLoadingView loadingView;

  @NonNull
  public final CallMaskView maskView;

  @NonNull
  public final PagerDragView pdView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TaskFloatingView taskFloat;

  @NonNull
  public final CallWaitingView tvCalling;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final CallEditView vEdit;

  /**
   * call_more, close_video, ll_title, rl_content, tv_calling and v_header also appear in the
   * balance layout's binding, with the same field names and types.
   */
  @NonNull
  public final LiveHeaderView vHeader;

  @NonNull
  public final CallMessageView vMessage;

  @NonNull
  public final View vShade;

  @NonNull
  public final CallTranslationView vTransition;

  @NonNull
  public final WeekStarView weekStar;

  @NonNull
  public final LiveGiftPagView widgetGift;

  @NonNull
  public final CallSendGiftView widgetSendGift;

  /**
   * Private, and reached only from bind after each of the 38 lookups succeeded, with the arguments
   * in field order.
   */
  private FragmentCallLiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTimeText, @NonNull LinearLayout answerTitleLl,
      @NonNull ImageView callFreeImg, @NonNull LinearLayout callLeftTopLl,
      @NonNull ImageView callMore, @NonNull CallPromotionView callPay,
      @NonNull ImageView closeVideo, @NonNull ImageView closeVideo2,
      @NonNull ConstraintLayout consLoad, @NonNull FrameLayout flAnchorTaskIndicator,
      @NonNull RecyclerView giftRecycler, @NonNull ImageView ivAnchorTaskIndicator,
      @NonNull ImageView ivGift, @NonNull ImageView ivRealPeople, @NonNull ImageView ivSend,
      @NonNull ImageView ivTranslate, @NonNull FrameLayout keyboardLayout,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llGift,
      @NonNull DisallowLinearLayout llGiftList, @NonNull View llObstruct,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
      @NonNull LiveVideoLoadingView loadingView, @NonNull CallMaskView maskView,
      @NonNull PagerDragView pdView, @NonNull RelativeLayout rlContent,
      @NonNull TaskFloatingView taskFloat, @NonNull CallWaitingView tvCalling,
      @NonNull ImageView userCover, @NonNull CallEditView vEdit, @NonNull LiveHeaderView vHeader,
      @NonNull CallMessageView vMessage, @NonNull View vShade,
      @NonNull CallTranslationView vTransition, @NonNull WeekStarView weekStar,
      @NonNull LiveGiftPagView widgetGift, @NonNull CallSendGiftView widgetSendGift) {
    // Stores the references that bind handed over; nothing is inflated or looked up here.
    this.rootView = rootView;
    this.answerTimeText = answerTimeText;
    this.answerTitleLl = answerTitleLl;
    this.callFreeImg = callFreeImg;
    this.callLeftTopLl = callLeftTopLl;
    this.callMore = callMore;
    this.callPay = callPay;
    this.closeVideo = closeVideo;
    this.closeVideo2 = closeVideo2;
    this.consLoad = consLoad;
    this.flAnchorTaskIndicator = flAnchorTaskIndicator;
    this.giftRecycler = giftRecycler;
    this.ivAnchorTaskIndicator = ivAnchorTaskIndicator;
    this.ivGift = ivGift;
    this.ivRealPeople = ivRealPeople;
    this.ivSend = ivSend;
    this.ivTranslate = ivTranslate;
    this.keyboardLayout = keyboardLayout;
    this.llBottom = llBottom;
    this.llGift = llGift;
    this.llGiftList = llGiftList;
    this.llObstruct = llObstruct;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.maskView = maskView;
    this.pdView = pdView;
    this.rlContent = rlContent;
    this.taskFloat = taskFloat;
    this.tvCalling = tvCalling;
    this.userCover = userCover;
    this.vEdit = vEdit;
    this.vHeader = vHeader;
    this.vMessage = vMessage;
    this.vShade = vShade;
    this.vTransition = vTransition;
    this.weekStar = weekStar;
    this.widgetGift = widgetGift;
    this.widgetSendGift = widgetSendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. The return type is narrower than the
    // View that ViewBinding declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCallLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_ attributes, because there is no parent to
    // turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout params, and makes
    // inflate return the layout root instead of the parent. Attaching then happens by hand, which
    // requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallLiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A labeled block stands in for nested ifs: each break skips the return and lands on the error
    // code, with id still set to the id just searched for. Because lookups run in alphabetical id
    // order, the reported id is the first missing one in that order; if both call_pay and v_edit
    // are missing, only call_pay is named.
    missingId: {
      id = R.id.answer_time_text;
      // findChildViewById is generic, so the declared type is checked on assignment. A view that
      // carries this id but is of another class throws ClassCastException here rather than being
      // treated as missing. Only views below the root are searched, so the root's own id never
      // matches.
      TextView answerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (answerTimeText == null) {
        break missingId;
      }

      id = R.id.answer_title_ll;
      LinearLayout answerTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (answerTitleLl == null) {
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

      id = R.id.call_pay;
      CallPromotionView callPay = ViewBindings.findChildViewById(rootView, id);
      if (callPay == null) {
        break missingId;
      }

      id = R.id.close_video;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.close_video2;
      ImageView closeVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo2 == null) {
        break missingId;
      }

      id = R.id.cons_load;
      ConstraintLayout consLoad = ViewBindings.findChildViewById(rootView, id);
      if (consLoad == null) {
        break missingId;
      }

      id = R.id.fl_anchor_task_indicator;
      FrameLayout flAnchorTaskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flAnchorTaskIndicator == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.iv_anchor_task_indicator;
      ImageView ivAnchorTaskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorTaskIndicator == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_real_people;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      FrameLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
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

      id = R.id.ll_gift_list;
      // DisallowLinearLayout is a project class, so the element with id ll_gift_list must be
      // declared as that class or a subclass of it; a plain LinearLayout would fail the type
      // check.
      DisallowLinearLayout llGiftList = ViewBindings.findChildViewById(rootView, id);
      if (llGiftList == null) {
        break missingId;
      }

      id = R.id.ll_obstruct;
      // Any View matches this lookup, so it fails only when the id is absent.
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

      id = R.id.loading_view;
      LiveVideoLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      CallMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.pd_view;
      PagerDragView pdView = ViewBindings.findChildViewById(rootView, id);
      if (pdView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.task_float;
      TaskFloatingView taskFloat = ViewBindings.findChildViewById(rootView, id);
      if (taskFloat == null) {
        break missingId;
      }

      id = R.id.tv_calling;
      CallWaitingView tvCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvCalling == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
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
      CallMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.v_shade;
      View vShade = ViewBindings.findChildViewById(rootView, id);
      if (vShade == null) {
        break missingId;
      }

      id = R.id.v_transition;
      CallTranslationView vTransition = ViewBindings.findChildViewById(rootView, id);
      if (vTransition == null) {
        break missingId;
      }

      id = R.id.week_star;
      WeekStarView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      id = R.id.widget_gift;
      LiveGiftPagView widgetGift = ViewBindings.findChildViewById(rootView, id);
      if (widgetGift == null) {
        break missingId;
      }

      id = R.id.widget_send_gift;
      // Last of the 38 lookups; passing it means every required child exists.
      CallSendGiftView widgetSendGift = ViewBindings.findChildViewById(rootView, id);
      if (widgetSendGift == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. If the root given to bind is not a
      // ConstraintLayout, the cast throws ClassCastException, but a missing child is always
      // reported first.
      return new FragmentCallLiveVideoBinding((ConstraintLayout) rootView, answerTimeText,
          answerTitleLl, callFreeImg, callLeftTopLl, callMore, callPay, closeVideo, closeVideo2,
          consLoad, flAnchorTaskIndicator, giftRecycler, ivAnchorTaskIndicator, ivGift, ivRealPeople,
          ivSend, ivTranslate, keyboardLayout, llBottom, llGift, llGiftList, llObstruct, llTitle,
          llTop, loadingView, maskView, pdView, rlContent, taskFloat, tvCalling, userCover, vEdit,
          vHeader, vMessage, vShade, vTransition, weekStar, widgetGift, widgetSendGift);
    }
    // getResourceName returns the package:type/entry form; for example, a missing week_star gives
    // a message ending in id/week_star. The exception thrown is a NullPointerException, so callers
    // that catch by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
