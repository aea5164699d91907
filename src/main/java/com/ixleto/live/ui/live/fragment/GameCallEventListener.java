/*
 * Routes call-room events to a game call fragment: public screen messages and gift sends go to its
 * view model, and call durations go to the fragment. Signaling messages take a branch picked by
 * the type fixed at construction. Only onMessage reads the type; the other callbacks act the same
 * for every instance. Types 0 and 2 and the default branch end the call, while type 1 only records
 * a new signal and may resolve the user.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.im.manager.CallMessageListener;
import com.ixleto.live.im.sfs.bean.live.CallPublicScreenMessage;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.resp.back_resp.CallVo;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.R;
import com.ixleto.live.viewmodel.live.CallVideoViewModel;
import com.ixleto.live.viewmodel.live.LiveViewModel;

import app.live.listener.GiftListener;
import app.live.listener.OnSendFollowerListener;
import app.live.listener.OnSendGiftListener;
import app.live.listener.OnUserProfileClickListener;

import toast.ToastUtils;

public final class GameCallEventListener implements CallMessageListener, OnUserProfileClickListener, GiftListener, OnSendFollowerListener, OnSendGiftListener {
    public final int type;
    public final GameCallVideoFragment fragment;

    public GameCallEventListener(GameCallVideoFragment gameCallVideoFragment, int i2) {
        this.type = i2;
        this.fragment = gameCallVideoFragment;
    }

    @Override
    public final void onPublicScreenMessage(CallPublicScreenMessage message) {
        int i3 = GameCallVideoFragment.defaultZero;
        GameCallVideoFragment fragment = this.fragment;
        ((CallVideoViewModel) fragment.getMViewModel()).addPublicScreenMessage(message);
    }

    @Override
    public final void onGiftSent(SendGiftBean bean) {
        int i3 = GameCallVideoFragment.defaultZero;
        GameCallVideoFragment fragment = this.fragment;
        // Own gifts go through the defaulted sendGift variant, while gifts from the other party
        // call sendGift directly with a different code and false. Both need the fragment's
        // context, so the fragment must be attached when they run.
        LiveViewModel model = (LiveViewModel) fragment.getMViewModel();
        Context requireContext = fragment.requireContext();
        LiveViewModel.sendGift$default(model, requireContext, bean, 3, null, 24);
    }

    @Override
    public final void onCallDuration(long j2) {
        int i3 = GameCallVideoFragment.defaultZero;
        GameCallVideoFragment fragment = this.fragment;
        fragment.updateCallDuration(j2);
    }

    @Override
    public final void onGiftSentByOther(SendGiftBean bean) {
        int i3 = GameCallVideoFragment.defaultZero;
        GameCallVideoFragment fragment = this.fragment;
        LiveViewModel model = (CallVideoViewModel) fragment.getMViewModel();
        Context requireContext = fragment.requireContext();
        model.sendGift(requireContext, bean, 1, null, false);
    }

    @Override // com.ixleto.live.im.manager.CallMessageListener
    public final void onMessage(AbstractMessage abstractMessage) {
        int i2 = this.type;
        GameCallVideoFragment fragment = this.fragment;
        switch (i2) {
            case 0: {
                CallSignalingMessage message = (CallSignalingMessage) abstractMessage;
                // falls back to the current call when the signal carries none
                CallVo callVo = message.getCallVo();
                if (callVo == null) {
                    int i3 = GameCallVideoFragment.defaultZero;
                    callVo = fragment.getCallInfo();
                }
                int i4 = GameCallVideoFragment.defaultZero;
                // Every signal of this type ends the call, even before the fragment has started;
                // the other types check isStarted first.
                fragment.finishCall(callVo);
                return;
            }
            case 1: {
                CallSignalingMessage message = (CallSignalingMessage) abstractMessage;
                int i3 = GameCallVideoFragment.defaultZero;
                // The message is kept only once the fragment has started. The user is resolved now
                // only if setup has already run and no connection exists yet; otherwise the setup
                // task resolves it later.
                if (fragment.isStarted()) {
                    fragment.callMessage = message;
                    if (!fragment.isConnected() && fragment.callInitialized) {
                        fragment.resolveCallUser();
                    }
                }
                return;
            }
            case 2: {
                int i3 = GameCallVideoFragment.defaultZero;
                if (fragment.isStarted()) {
                    // An unanswered call ends with no call info passed, then shows the no-answer
                    // message.
                    fragment.finishCall(null);
                    ToastUtils.show(R.string.call_no_answer);
                }
                return;
            }
            default: {
                int i3 = GameCallVideoFragment.defaultZero;
                if (fragment.isStarted()) {
                    // Ends the call with no call info, then passes the fragment's lifecycle scope,
                    // the main dispatcher and a new observer block to u.
                    fragment.finishCall(null);
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    io.grpc.alts.internal.d0_2.u(lifecycleScope, CoroutineScopeManager.mainDispatcher, null,
                            new GameCallVideoFragment$initObserve$13$4$1(null), 2);
                }
                return;
            }
        }
    }
}
