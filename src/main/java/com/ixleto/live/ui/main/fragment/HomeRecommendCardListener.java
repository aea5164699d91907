/*
 * Reacts to the home recommendation card stack; only swipes and appearances do work, and the other
 * callbacks are empty. A swipe that leaves the play helper on its last card asks the view model to
 * refresh the list, passing the current card's user id when it can be read. A card appearing
 * triggers a preload check and may lay a one-time super host guide over the activity window. It
 * then tells the play helper which position is visible. Both active callbacks need the fragment's
 * playHelper to be set and throw an uninitialized-property error otherwise.
 */
package com.ixleto.live.ui.main.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ActionRunnable;

import com.ixleto.live.R;
import com.ixleto.live.common.resp.UserFlagVo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.viewmodel.home.HomeRecommendViewModel;
import com.tencent.mmkv.MMKV;

import account.UserSession;

import com.yuyakaido.android.cardstackview.CardStackListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRecommendCardListener implements CardStackListener {
    /**
     * Fragment whose playHelper, view model, preload logic and activity the callbacks use.
     */
    public final HomeRecommendFragment fragment;

    public HomeRecommendCardListener(HomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // cardstack.CardStackListener
    public final void onCardDragging() {
    }

    @Override // cardstack.CardStackListener
    public final void onCardDisappeared() {
    }

    @Override // cardstack.CardStackListener
    public final void onCardRewound() {
    }

    /**
     * A refresh happens only when the helper reports the last card; userId stays null when the
     * current bean, its base or the id is missing, and the refresh is still made with that null.
     */
    @Override // cardstack.CardStackListener
    public final void onCardSwiped() {
        HomeRecommendFragment fragment = this.fragment;
        HomeRecommendPlayHelper homeRecommendPlayHelper = fragment.playHelper;
        Long userId = null;
        if (homeRecommendPlayHelper != null) {
            if (homeRecommendPlayHelper.isLastCard()) {
                HomeRecommendViewModel homeRecommendViewModel = fragment.getViewModel();
                // playHelper is read again from the fragment rather than reused, and a null here
                // throws the same error.
                HomeRecommendPlayHelper homeRecommendPlayHelper2 = fragment.playHelper;
                if (homeRecommendPlayHelper2 != null) {
                    DisplayUserBean displayUserBean = homeRecommendPlayHelper2.getCurrentBean();
                    if (displayUserBean != null) {
                        UserBasicVo base = displayUserBean.getBase();
                        if (base != null) {
                            userId = base.getUserId();
                        }
                    }
                    homeRecommendViewModel.refreshRecommendList(userId);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playHelper");
                throw null;
            }
            return;
        }
        // playHelper must be set before any card event. A null helper throws an
        // uninitialized-property error instead of being skipped.
        Intrinsics.throwUninitializedPropertyAccessException("playHelper");
        throw null;
    }

    @Override // cardstack.CardStackListener
    public final void onCardCanceled() {
    }

    /**
     * Steps run in a fixed order: preload check, then the optional guide, then onItemVisible, so
     * the helper hears about the position after any guide has been added.
     */
    @Override // cardstack.CardStackListener
    public final void onCardAppeared(int position) {
        boolean superHostCall;
        HomeRecommendFragment fragment = this.fragment;
        // preloadIfNeeded runs before the playHelper check, so it still runs when a missing helper
        // then throws.
        fragment.preloadIfNeeded(position);
        HomeRecommendPlayHelper homeRecommendPlayHelper = fragment.playHelper;
        if (homeRecommendPlayHelper != null) {
            DisplayUserBean displayUserBean = homeRecommendPlayHelper.getCurrentBean();
            if (displayUserBean == null) {
                superHostCall = false;
            } else {
                Integer callButton = displayUserBean.getCallButton();
                // The guide applies only when the current card's callButton equals 2; a null bean
                // or a null callButton counts as false.
                superHostCall = callButton != null && callButton.intValue() == 2;
            }
            if (superHostCall) {
                UserFlagVo flag = UserSession.getUser().getFlag();
                // Skipped when the user's flag has auditStatus 1 or the fragment is hidden; a null
                // flag does not block it.
                if (!(flag != null && flag.getAuditStatus() == 1) && !fragment.isHidden()) {
                    Activity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    CardAppearedNoOp callback = CardAppearedNoOp.INSTANCE;
                    // the super host guide overlay is shown only once
                    if (!MMKV.defaultMMKV().decodeBool("KEY_SUPERHOST_GUIDE_SHOWN", false) && !activity.isFinishing()
                            && !activity.isDestroyed()) {
                        try {
                            Window window = activity.getWindow();
                            View decorView;
                            if (window != null) {
                                decorView = window.getDecorView();
                            } else {
                                decorView = null;
                            }
                            // A missing window or a decor view that is not a ViewGroup leaves
                            // viewGroup null, and no overlay is added.
                            ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                            // The tag lookup stops a second overlay from being added while one is
                            // already attached.
                            if (viewGroup != null && viewGroup.findViewWithTag("SuperHostGuideTag") == null) {
                                // Inflating with attachToRoot false only uses the decor view for
                                // layout params; the view is attached by addView below.
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_superhost_guide, viewGroup, false);
                                inflate.setTag("SuperHostGuideTag");
                                View gesture = inflate.findViewById(R.id.iv_superhost_gesture);
                                TextView tip = (TextView) inflate.findViewById(R.id.tv_superhost_tip);
                                // INVISIBLE, so the gesture and tip keep their layout
                                // space until the posted runnable runs after the overlay is
                                // attached.
                                gesture.setVisibility(View.INVISIBLE);
                                tip.setVisibility(View.INVISIBLE);
                                // The overlay covers the whole decor view and catches taps.
                                viewGroup.addView(inflate, new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                                // A tap anywhere on the overlay takes the guide away.
                                inflate.setOnClickListener(v -> {
                                    viewGroup.removeView(inflate);
                                    callback.invoke();
                                });
                                // Posting to the overlay runs the runnable on the UI thread once
                                // the view is attached, handing it the hidden gesture and tip
                                // views.
                                inflate.post(new ActionRunnable(25, gesture, tip));
                                // The shown flag is saved only after the overlay is added; if
                                // inflation or addView throws, the flag stays false and the guide
                                // is tried again on a later card.
                                MMKV.defaultMMKV().encode("KEY_SUPERHOST_GUIDE_SHOWN", true);
                            }
                        } catch (Exception ignored) {
                            // failing to show the guide is not an error
                        }
                    }
                }
            }
            // onItemVisible runs whether or not the guide was shown.
            HomeRecommendPlayHelper homeRecommendPlayHelper2 = fragment.playHelper;
            if (homeRecommendPlayHelper2 != null) {
                homeRecommendPlayHelper2.onItemVisible(position);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playHelper");
            throw null;
        }
    }
}
