package com.ixleto.live.ui.live.business;

import account.UserSession;

import android.content.Context;

import com.ixleto.live.common.resp.UserAccountVo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.bean.live.LiveUser;
import com.ixleto.live.ui.live.activity.ActivityCallback;
import com.ixleto.live.ui.live.bean.LiveSpectatorBean;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSpectatorBusinessController {

    public final Context context;
    public final ActivityCallback spectatorListener;
    /**
     * lastRechargeTime and watchFeeShown are not read in this class.
     */
    public long lastRechargeTime;
    public long watchFee;
    public boolean watchFeeShown;

    public LiveSpectatorBusinessController(Context context, ActivityCallback spectatorListener) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(spectatorListener, "mSpectatorListener");
        this.context = context;
        this.spectatorListener = spectatorListener;
    }

    /**
     * 显示充值弹窗
     */
    public final void showRechargePopup() {
        // Both the recharge and fee-confirm popups use the activity's view model and context. The
        // last argument, 460, is passed through unchanged.
        GlobalPopupManager.showRechargePopup(context, spectatorListener.activity.getViewModel(), null, null, new LiveSpectatorBusinessController$showRechargePopup$1(this), true,null,null,460);
    }

    /**
     * 显示观看费用确认弹窗
     */
    public final void showWatchFeeConfirm(boolean isOnline) {
        // liveData must be initialized before this runs; otherwise an uninitialized-property
        // exception is thrown.
        LiveSpectatorBean liveData = spectatorListener.activity.liveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLiveData");
            throw null;
        }
        UserBasicVo userBasic = liveData.getUserBasic();
        // Nickname and avatar are null when the live data has no basic user info; the online flag
        // is taken from the caller.
        LiveUser u = new LiveUser(userBasic != null ? userBasic.getNickname() : null, userBasic != null ? userBasic.getAvatar() : null, isOnline, userBasic);
        UserAccountVo account = UserSession.getUser().getAccount();
        Long coins = account != null ? account.getUserCoins() : null;
        // If the account or its coin balance is unknown, no dialog is shown and nothing is
        // reported to the user.
        if (coins != null) {
            // The anchor id goes to the dialog as a decimal string. watchFee is whatever was last
            // stored on this controller; it is not recomputed here.
            GlobalPopupManager.showWatchFeeConfirmDialog(context, String.valueOf(Long.valueOf(liveData.getAnchorId())), u, watchFee, coins, new LiveSpectatorBusinessController$showWatchFeeConfirm$1(this), new LiveSpectatorBusinessController$showWatchFeeConfirm$2(this), new LiveSpectatorBusinessController$showWatchFeeConfirm$3(this), new LiveSpectatorBusinessController$showWatchFeeConfirm$4(this));
        }
    }
}
