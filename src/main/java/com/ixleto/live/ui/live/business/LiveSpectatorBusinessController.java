package com.ixleto.live.ui.live.business;

import account.UserSession;

import android.content.Context;

import com.ixleto.live.common.network.AppException;
import com.ixleto.live.common.resp.UserAccountVo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.bean.live.LiveUser;
import com.ixleto.live.ui.live.activity.ActivityCallback;
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity;
import com.ixleto.live.ui.live.bean.LiveSpectatorBean;
import com.ixleto.live.translation.R;
import com.lxj.xpopup.core.BasePopupView;

import dialog.DialogRegistry2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class LiveSpectatorBusinessController {

    public final Context context;
    public final ActivityCallback spectatorListener;
    /**
     * lastRechargeTime and watchFeeShown are not read in this class.
     */
    public long lastRechargeTime;
    public long watchFee;
    public boolean watchFeeShown;
    /**
     * Set by the activity from the follow reply; the fee confirm then shows whether the anchor is
     * followed.
     */
    public boolean justFollowed;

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
        // Both the recharge and fee-confirm popups use the activity's view model and context. All
        // of GlobalPopupManager's arguments are written out (Java): a gift-style recharge from a
        // live room, the rest at their defaults.
        lastRechargeTime = System.currentTimeMillis();
        GlobalPopupManager.INSTANCE.showRechargePopup(context, spectatorListener.activity.getMViewModel(), null, null,
                null, true, false, null, false, true, false, false, false, true, false, false, null, false, true, null,
                false, false);
    }

    /**
     * The live could not be entered: 982003011 is a room that takes a watch fee (the fee confirm
     * opens), 980004004 an anchor who blocked this viewer. Other codes are left to the activity.
     */
    public final void handleLiveInitError(AppException error) {
        if (error.getErrCode() == 982003011) {
            watchFeeShown = true;
            showWatchFeeConfirm(justFollowed);
        } else if (error.getErrCode() == 980004004) {
            ToastUtils.show(R.string.other_blocked_you);
        }
    }

    /**
     * Closes the fee confirm of this live (after paying); GlobalPopupManager keeps it under
     * "WatchFeeConfirmDialog_" + the anchor id.
     */
    public final void dismissWatchFee() {
        LiveSpectatorBean liveData = spectatorListener.activity.mLiveData;
        if (liveData == null) {
            return;
        }
        BasePopupView dialog = DialogRegistry2.findPopup("WatchFeeConfirmDialog_" + liveData.getAnchorId());
        if (dialog != null) {
            dialog.dismiss();
        }
        watchFeeShown = false;
    }

    /**
     * 显示观看费用确认弹窗
     */
    public final void showWatchFeeConfirm(boolean followed) {
        // liveData must be initialized before this runs; otherwise an uninitialized-property
        // exception is thrown.
        LiveSpectatorBean liveData = spectatorListener.activity.mLiveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLiveData");
            throw null;
        }
        UserBasicVo userBasic = liveData.getUserBasic();
        // Nickname and avatar are null when the live data has no basic user info; the followed flag
        // is taken from the caller.
        LiveUser u = new LiveUser(userBasic != null ? userBasic.getNickname() : null, userBasic != null ? userBasic.getAvatar() : null, followed, userBasic);
        UserAccountVo account = UserSession.getUser().getAccount();
        Long coins = account != null ? account.getUserCoins() : null;
        // If the account or its coin balance is unknown, no dialog is shown and nothing is
        // reported to the user.
        if (coins != null) {
            // The anchor id goes to the dialog as a decimal string. watchFee is whatever was last
            // stored on this controller; it is not recomputed here.
            // Pay runs the activity's payment; cancel leaves the room; the follow icon follows the
            // anchor; the balance opens the recharge popup.
            LiveSpectatorActivity activity = spectatorListener.activity;
            long anchorId = liveData.getAnchorId();
            GlobalPopupManager.INSTANCE.showWatchFeeConfirmDialog(context, String.valueOf(Long.valueOf(anchorId)), u, watchFee, coins.longValue(),
                    () -> {
                        activity.getMViewModel().payForPrivateRoom(anchorId);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        watchFeeShown = false;
                        activity.finish();
                        return Unit.INSTANCE;
                    },
                    follow -> {
                        if (Boolean.TRUE.equals(follow)) {
                            activity.getMViewModel().addFollower(anchorId);
                        }
                        return Unit.INSTANCE;
                    },
                    () -> {
                        showRechargePopup();
                        return Unit.INSTANCE;
                    });
        }
    }
}
