/*
 * Wires the space screen's events into UserSpaceActivity. A pushed user-state message first
 * updates the activity's profile copy, then refreshes the online state and party banner through
 * the activity's UI proxy. Each scroll turns the vertical offset into an alpha clamped at 1, which
 * fades the title, swaps icons at 0.5, fades the animation view out or back in, and shows the
 * hover tab bar only at full alpha. The shared state is activity.alpha, activity.infoOtherResp,
 * and a Boolean tag on the animation view that remembers the last fade it requested.
 */
package com.ixleto.live.ui.user_space;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ixleto.live.R;
import com.ixleto.live.im.sfs.bean.pusher.UserState;
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.ui.user_space.proxy.UserSpaceUiChangeProxy;
import com.ixleto.live.ui.user_space.proxy.UserStateListener;
import com.ixleto.live.widget.ViewAnimUtils;


import org.libpag.PAGView;

import state.CallStateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves as the user-state sink, the scroll listener and the profile fragment's host
 * callback for the space screen. All state it reads and writes lives on the activity.
 */
public final class UserSpaceListener implements UserStateListener, NestedScrollView.OnScrollChangeListener,
        Function1<InfoOtherResp, Unit> {

    /**
     * Must be non-null. Each callback checks it first and throws before touching any view.
     */
    public final UserSpaceActivity activity;

    public UserSpaceListener(UserSpaceActivity activity) {

        this.activity = activity;
    }

    /** The profile fragment's edited profile (e.g. a new remark) becomes the activity's copy. */
    @Override
    public Unit invoke(InfoOtherResp info) {
        activity.infoOtherResp = info;
        return Unit.INSTANCE;
    }

    @Override
    public void updateUserState(UserStateMessage userState) {
        UserSpaceActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        InfoOtherResp infoBean = activity.infoOtherResp;
        if (infoBean != null) {
            infoBean.updateInfo(userState);
        }

        // If mUIProxy is still unset here, the method ends by throwing the uninitialized-property
        // error with its name. No UI update happens in that case.
        UserSpaceUiChangeProxy userSpaceUiChangeProxy = activity.mUIProxy;
        if (userSpaceUiChangeProxy != null) {
            InfoOtherResp userInfo = activity.infoOtherResp;
            UserState state = userState.getState();
            Intrinsics.checkNotNullParameter(state, "userState");
            // The pushed state is converted to an online state before the proxy shows it.
            userSpaceUiChangeProxy.updateOnlineState(CallStateUtils.toOnlineState(state));

            userSpaceUiChangeProxy.profileFragment.bindParty(userInfo, state.getStateBanner());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUIProxy");
            throw null;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        UserSpaceActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scrollView, "<anonymous parameter 0>");
        // The fade distance is llCenter's top minus the title bar's height. For example, with a
        // top of 600 and a height of 100, scrollY 250 gives 0.5, and 500 or more gives 1. The
        // division is in float, so a zero distance does not throw; a positive scrollY then gives
        // infinity, which is clamped to 1.
        float alpha = (float) scrollY / (activity.getBinding().llCenter.getTop() - activity.getBinding().titleBack.getHeight());
        activity.alpha = alpha;
        if (alpha > 1.0f) {
            activity.alpha = 1.0f;
        }
        activity.getBinding().titleBack.setAlpha(activity.alpha);
        activity.getBinding().titleNickName.setAlpha(activity.alpha);
        // The same 0.5 threshold switches the back icon, the animation view's fade direction and
        // the more or edit icon. This keeps them in step.
        if (activity.alpha > 0.5f) {
            activity.getBinding().icBack.setImageResource(R.drawable.user_space_arrow_left_black);
        } else {
            activity.getBinding().icBack.setImageResource(R.drawable.user_space_arrow_left);
        }
        PAGView pagView = activity.getBinding().spacePag;
        Intrinsics.checkNotNullExpressionValue(pagView, "mBinding.spacePag");
        // A gone animation view is never faded either way.
        if (pagView.getVisibility() != View.GONE) {
            Object tag = activity.getBinding().spacePag.getTag(R.id.info);
            // This holds the last requested direction: TRUE after a fade-out was started and FALSE
            // after a fade-in. It is null before any fade, and any non-Boolean tag is also treated
            // as null.
            Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
            if (activity.alpha > 0.5f) {
                PAGView pagView2 = activity.getBinding().spacePag;
                Intrinsics.checkNotNullExpressionValue(pagView2, "mBinding.spacePag");
                // Visible and no running visibility animation
                boolean visibleIdle = false;
                if (pagView2.getVisibility() == View.VISIBLE) {
                    PAGView pagView3 = activity.getBinding().spacePag;
                    Intrinsics.checkNotNullExpressionValue(pagView3, "mBinding.spacePag");
                    visibleIdle = pagView3.getTag(R.id.anim_visible_tag) == null;
                }
                // A fade-out also starts when the last request was a fade-in, so a fade-in can be
                // reversed mid-way. Once the tag is TRUE, only the visible-and-idle test can start
                // another fade-out on later scroll events.
                if (visibleIdle || (bool != null && !bool.booleanValue())) {
                    activity.getBinding().spacePag.setTag(R.id.info, Boolean.TRUE);
                    PAGView pagView4 = activity.getBinding().spacePag;
                    Intrinsics.checkNotNullExpressionValue(pagView4, "mBinding.spacePag");
                    // Once faded out the animation view is hidden (INVISIBLE, so the fade-in check finds it).
                    ViewAnimUtils.fadeOut(pagView4, ended -> {
                        pagView4.setVisibility(View.INVISIBLE);
                        return Unit.INSTANCE;
                    });
                }
            } else {
                PAGView pagView5 = activity.getBinding().spacePag;
                Intrinsics.checkNotNullExpressionValue(pagView5, "mBinding.spacePag");
                // Invisible and no running visibility animation
                boolean invisibleIdle = false;
                // This mirrors the fade-out branch for the fade-in.
                if (pagView5.getVisibility() == View.INVISIBLE) {
                    PAGView pagView6 = activity.getBinding().spacePag;
                    Intrinsics.checkNotNullExpressionValue(pagView6, "mBinding.spacePag");
                    invisibleIdle = pagView6.getTag(R.id.anim_visible_tag) == null;
                }
                // This is symmetric to the fade-out test, so crossing 0.5 downward reverses a
                // pending fade-out.
                if (invisibleIdle || (bool != null && bool.booleanValue())) {
                    activity.getBinding().spacePag.setTag(R.id.info, Boolean.FALSE);
                    PAGView pagView7 = activity.getBinding().spacePag;
                    Intrinsics.checkNotNullExpressionValue(pagView7, "mBinding.spacePag");
                    // The view is shown as the fade-in starts; nothing is left to do when it ends.
                    ViewAnimUtils.fadeIn(pagView7, animator -> {
                        pagView7.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }, ended -> Unit.INSTANCE);
                }
            }
        }
        // 0 is VISIBLE and 8 is GONE. The hover tabs appear only once the user has scrolled the
        // full fade distance.
        activity.getBinding().flTabHover.setVisibility(activity.alpha >= 1.0f ? 0 : 8);
        // The viewer's own space shows edit icons, while other users' spaces show more icons. Both
        // switch to the black variant past 0.5.
        if (activity.isSelf()) {
            if (activity.alpha > 0.5f) {
                activity.getBinding().icMore.setImageResource(R.drawable.user_space_edit_black);
                return;
            } else {
                activity.getBinding().icMore.setImageResource(R.drawable.user_space_edit);
                return;
            }
        }
        if (activity.alpha > 0.5f) {
            activity.getBinding().icMore.setImageResource(R.drawable.user_space_more_black);
        } else {
            activity.getBinding().icMore.setImageResource(R.drawable.user_space_more);
        }
    }
}
