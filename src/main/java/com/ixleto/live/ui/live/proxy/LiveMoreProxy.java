/*
 * Holds the screen context, the owning fragment, the live view model and the room type needed to
 * open the "more" video popup. The static showVideoMore first resolves its optional arguments
 * against a default mask. It then builds a LiveMoreVideoPopupAction callback that carries the
 * user, report, share and user-action data. Finally it builds a VideoMorePopup that carries the
 * toggle, beauty, mirror, settings, clean, gift and exit actions plus that callback, and shows it
 * bound to the fragment's lifecycle.
 */
package com.ixleto.live.ui.live.proxy;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.live.listener.ActionHandler;
import app.live.listener.BackPressHandler;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.popup.VideoMorePopup;
import com.ixleto.live.utils.DialogUtils;
import com.ixleto.live.utils.PopupCallStarter;
import com.ixleto.live.viewmodel.live.LiveViewModel;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveMoreProxy {
    public final Context context;
    public final Fragment fragment;
    public final ActionHandler actionHandler;
    public final BackPressHandler backPressHandler;
    public final LiveViewModel viewModel;
    public final int roomType;
    /**
     * Read only when the popup is built, so the popup gets whatever value this flag has at that
     * moment.
     */
    public boolean muted;

    /**
     * Only fragment is null-checked here; the other arguments are stored as given.
     */
    public LiveMoreProxy(Context context, BaseVbFragment fragment, LiveViewModel viewModel, int roomType, ActionHandler actionHandler, BackPressHandler backPressHandler) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = context;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.roomType = roomType;
        this.actionHandler = actionHandler;
        this.backPressHandler = backPressHandler;
    }

    // Bits set in mask mark the optional arguments that fall back to their defaults.
    public static void showVideoMore(LiveMoreProxy proxy, int type, Long userIdArg, String nicknameArg, long liveId, Function1 userCallbackArg, String roomId, boolean isOwnerArg, Function1 toggleCallbackArg, Function0 reportActionArg, Function0 shareActionArg, Function1 beautyCallbackArg, Function1 mirrorCallbackArg, Function0 cleanActionArg, Function1 userActionCallbackArg, Function0 giftActionArg, Function0 settingActionArg, Function0 exitActionArg, int mask) {
        // Each mask bit replaces one argument with null, or with false for isOwner. For example,
        // mask 18 (2 | 16) drops userId and userCallback and keeps the rest. Bits 1 and 8 are
        // never tested, so type and liveId are always used as passed.
        Long userId = (mask & 2) != 0 ? null : userIdArg;
        String nickname = (mask & 4) != 0 ? null : nicknameArg;
        Function1 userCallback = (mask & 16) != 0 ? null : userCallbackArg;
        String mInnerRoomId = (mask & 32) != 0 ? null : roomId;
        // Unlike the other optional arguments, this one defaults to false rather than null because
        // it is a primitive.
        boolean isOwner = (mask & 64) != 0 ? false : isOwnerArg;
        Function1 toggleCallback = (mask & 128) != 0 ? null : toggleCallbackArg;
        Function0 reportAction = (mask & 256) != 0 ? null : reportActionArg;
        Function0 shareAction = (mask & 512) != 0 ? null : shareActionArg;
        Function1 beautyCallback = (mask & 1024) != 0 ? null : beautyCallbackArg;
        Function1 mirrorCallback = (mask & 2048) != 0 ? null : mirrorCallbackArg;
        Function0 cleanAction = (mask & 4096) != 0 ? null : cleanActionArg;
        Function1 userActionCallback = (mask & 8192) != 0 ? null : userActionCallbackArg;
        Function0 giftAction = (mask & 16384) != 0 ? null : giftActionArg;
        Function0 settingAction = (32768 & mask) != 0 ? null : settingActionArg;
        Function0 exitAction = (mask & 65536) != 0 ? null : exitActionArg;
        // shareAction goes both to this callback and to the popup below, so either side can
        // trigger sharing.
        LiveMoreVideoPopupAction popupCallback = new LiveMoreVideoPopupAction(proxy, userId, nickname, liveId, reportAction, shareAction, userActionCallback, mInnerRoomId, userCallback);
        // type is boxed to Integer because VideoMorePopup takes it as a nullable object.
        VideoMorePopup videoMorePopup = new VideoMorePopup(proxy.context, proxy.roomType, proxy.muted, mInnerRoomId, proxy.viewModel, isOwner, toggleCallback, shareAction, beautyCallback, mirrorCallback, settingAction, Integer.valueOf(type), cleanAction, giftAction, exitAction, popupCallback);
        // Passing the fragment's lifecycle ties the popup's display to that fragment.
        PopupCallStarter.showPersistentPopup(videoMorePopup, null, true, proxy.fragment.getLifecycle());
        DialogUtils.autoFragmentHide(videoMorePopup, proxy.fragment);
    }
}
