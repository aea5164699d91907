/*
 * Reacts to the wheel reporting a result for an entry, and does nothing until the popup holds a
 * result payload. For index 1 or lower it stops the disk animation and closes the play popup. It
 * then looks up the joined user whose id is the first winner id, shows the win popup when the
 * payload amount is above zero, and tells the min listener with the winner's avatar. For a higher
 * index it shows a lose popup for the reported entry and starts a coroutine that runs the
 * companion's delayed winner removal with the lose popup, the play popup and the index.
 */
package com.ixleto.live.popup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.PopupInfo;

import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.databinding.PopupLuckyWheelPlayBinding;
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean;
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelResultPayloadBean;
import com.ixleto.live.ui.live.widget.LuckyWheelListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LuckyWheelPlayPopupListener implements LuckyWheelListener {
    public final LuckyWheelPlayPopup popup;

    public LuckyWheelPlayPopupListener(LuckyWheelPlayPopup luckyWheelPlayPopup) {
        this.popup = luckyWheelPlayPopup;
    }

    @Override 
    public void onWheelResult(final LuckyWheelActivePayloadBean resultBean, final int index) {
        final LuckyWheelPlayPopup popup = this.popup;
        LuckyWheelResultPayloadBean resultBean2 = popup.getResultPayload();
        if (resultBean2 == null) {
            return;
        }
        // Only this branch closes the play popup; the else branch leaves it open while the lose
        // popup shows.
        if (index <= 1) {
            PopupLuckyWheelPlayBinding mBinding = popup.mBinding;
            if (mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding.viewDisk.cancelAnimation();
            // Below STARTED the fragment state may already be saved, and a plain dismiss would
            // then throw IllegalStateException, so the state-loss variant is used.
            if (popup.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                popup.dismiss();
            } else {
                popup.dismissAllowingStateLoss();
            }
            final ArrayList users = popup.getJoinedUsers();
            final Iterator iterator = users.iterator();
            // position of the user whose id is the first winner, or -1
            int index2 = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index2 = -1;
                    break;
                }
                final LuckyWheelActivePayloadBean item = (LuckyWheelActivePayloadBean) iterator.next();
                final LuckyWheelResultPayloadBean resultPayload = popup.getResultPayload();
                boolean isWinner = false;
                if (resultPayload != null) {
                    // The payload is read again for every user. A non-null winner list must hold
                    // at least one id, because get(0) throws on an empty list.
                    List winner = resultPayload.getWinner();
                    if (winner != null) {
                        isWinner = item.getUserId() == ((Number) winner.get(0)).longValue();
                    }
                }
                if (isWinner) {
                    break;
                }
                ++index2;
            }
            LuckyWheelActivePayloadBean win = null;
            // The bounds check leaves win null when no user matched and the search returned -1.
            if (index2 >= 0 && index2 < users.size()) {
                win = (LuckyWheelActivePayloadBean) users.get(index2);
                final LuckyWheelResultPayloadBean resultPayload2 = popup.getResultPayload();
                final Integer prize = resultPayload2 != null ? resultPayload2.getAmount() : null;
                if (prize != null && prize.intValue() > 0) {
                    LuckyWheelWinPopup.Companion companion = LuckyWheelWinPopup.Companion;
                    final Context requireContext = popup.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    final int prizeType = popup.getPrizeType();
                    final LuckyWheelResultPayloadBean resultPayload3 = popup.getResultPayload();
                    // The amount is read again here, with 0 used if the payload is null.
                    final int amount = resultPayload3 != null ? resultPayload3.getAmount() : 0;
                    companion.show(requireContext, win, prizeType, amount);
                }
            }
            final Function2 onMinListener = popup.getOnMinListener();
            if (onMinListener != null) {
                // Called whether or not a win popup appeared. The avatar is null when no joined
                // user matched the winner.
                onMinListener.invoke(1, win != null ? win.getAvatar() : null);
            }
        }
 else {
            final Context requireContext2 = popup.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            final LuckyWheelLosePopup create = new LuckyWheelLosePopup(requireContext2, resultBean);
            popup.getContext();
            final PopupInfo options = new PopupInfo();
            options.isRequestFocus = false;
            options.hasShadowBg = false;
            options.isMoveUpToKeyboard = true;
            options.isLightNavigationBar = false;
            options.autoOpenSoftInput = true;
            create.popupInfo = options;
            create.show();
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(popup);
            CoroutineScopeManager.INSTANCE.getClass();
            // The coroutine runs on the IO dispatcher but in the play popup's lifecycle scope, so
            // it is cancelled when that lifecycle is destroyed.
            BuildersKt.launch(lifecycleScope, CoroutineScopeManager.ioDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> LuckyWheelPlayPopup.Companion.delayThenRemoveWinner(create, popup, index, continuation));
        }
    }
}
