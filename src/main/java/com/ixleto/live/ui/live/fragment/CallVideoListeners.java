/*
 * Routes call-screen events from messaging, the gift list, and the profile, report and gift
 * callbacks to a CallVideoFragment and its view model. One class serves several listener roles,
 * and for signaling messages the kind given at construction picks which handler runs. Three of the
 * four signaling handlers do nothing until the fragment reports isStarted. The signaling handler
 * stores the message in fragment.callMessage, which the report popup later reads for the peer's
 * id. Every gift send goes through the view model's sendGift, with a message type chosen by where
 * the send came from.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.adapter.CallGiftAdapter;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.im.manager.CallMessageListener;
import com.ixleto.live.im.sfs.bean.live.CallPublicScreenMessage;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.CallStartResp;
import com.ixleto.live.resp.back_resp.CallVo;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.translation.R;
import com.ixleto.live.viewmodel.live.LiveViewModel;

import app.live.listener.GiftListener;
import listener.LiveCloseListener;
import app.live.listener.OnSendFollowerListener;
import app.live.listener.OnSendGiftListener;
import app.live.listener.OnUserProfileClickListener;

import toast.ToastUtils;

public final class CallVideoListeners implements
        CallMessageListener,
        OnItemClickListener,
        OnUserProfileClickListener,
        GiftListener,
        OnSendFollowerListener,
        OnSendGiftListener,
        LiveCloseListener {

    /**
     * Chooses the signaling handler in onMessage. 0 finishes the call with updated info, 1 records
     * the signaling message, and 2 handles no answer. Every other value handles a closed or denied
     * call.
     */
    public final int kind;
    public final CallVideoFragment fragment;

    public CallVideoListeners(
            int kind,
            CallVideoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onMessage(AbstractMessage abstractMessage) {
        // Every kind casts the incoming message to CallSignalingMessage, so any other subtype
        // delivered here throws ClassCastException.
        final CallSignalingMessage message = (CallSignalingMessage) abstractMessage;
        switch (kind) {
            case 0:
                onCallUpdateMessage(fragment, message);
                break;
            case 1:
                onCallSignalingMessage(fragment, message);
                break;
            case 2:
                onNoAnswerMessage(fragment, message);
                break;
            default:
                onCallClosedMessage(fragment, message);
                break;
        }
    }

    @Override
    public final void onPublicScreenMessage(CallPublicScreenMessage message) {
        sendPublicScreenMessage(fragment, message);
    }

    @Override
    public final void onItemClick(
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int i) {
        handleItemClick(fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void onReport() {
        handleShowCallerPopup(fragment);
    }

    @Override
    public final void onUserProfileClick(long j) {
        // The clicked user id is not passed on; the fragment's showUserProfile decides whose
        // profile appears.
        handleCallTimeout(fragment, j);
    }

    @Override
    public final void onSendFollower(SendGiftBean sendGiftBean) {
        handleGiftSent(fragment, sendGiftBean);
    }

    @Override
    public final void onSendGift(SendGiftBean sendGiftBean) {
        handleGiftSentFromPanel(fragment, sendGiftBean);
    }

    /**
     * When the message carries no CallVo, the fragment's current call info is used instead, so
     * finishCall still receives call details. Unlike the other three handlers, this one runs even
     * before the fragment is started.
     */
    static void onCallUpdateMessage(CallVideoFragment fragment, CallSignalingMessage it) {
        CallVo call = it.getCallVo();
        if (call == null) {
            call = fragment.getCallInfo();
        }
        fragment.finishCall(call);
    }

    static void onCallSignalingMessage(CallVideoFragment fragment, CallSignalingMessage it) {
        if (!fragment.isStarted()) {
            return;
        }
        // Kept so that a later report from the answerer side can take the peer id from this
        // message's sender.
        fragment.callMessage = it;
        // Ends the call only if it has been initialized but is not yet connected; a connected call
        // is left running.
        if (!fragment.isConnected() && fragment.getCallInitialized()) {
            fragment.sendCallEnd();
        }
    }

    static void onNoAnswerMessage(CallVideoFragment fragment, CallSignalingMessage it) {
        if (!fragment.isStarted()) {
            return;
        }
        fragment.finishCall(null);
        ToastUtils.show(R.string.call_no_answer);
    }

    static void onCallClosedMessage(CallVideoFragment fragment, CallSignalingMessage it) {
        if (!fragment.isStarted()) {
            return;
        }
        fragment.finishCall(null);
        ToastUtils.showToast(R.string.call_request_denied);
    }

    /**
     * Debounces gift taps with a static timestamp shared by every user of LastClickTime.millis,
     * and the stamp moves only on accepted taps. After an accepted tap at 1000 ms, a tap at 1300
     * is dropped (300 ≤ 500), while one at 1600 runs (600 > 500) and becomes the new stamp. A gap
     * of exactly 500 ms is still dropped.
     */
    static void handleItemClick(final CallVideoFragment fragment, BaseQuickAdapter adapter, View view, final int i) {
        Runnable clickAction = () -> onGiftItemClick(fragment, i);
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        if (currentTimeMillis - io.grpc.internal.LastClickTime.millis <= 500) {
            return;
        }
        clickAction.run();
        io.grpc.internal.LastClickTime.millis = currentTimeMillis;
    }

    /**
     * The first tap on a gift only selects it; a second tap on the same gift sends it (gifts of
     * type 4 with message type 3, others with 2) and clears the selection. A gift of type 8 is
     * removed after one send.
     */
    static void onGiftItemClick(CallVideoFragment fragment, int position) {
        CallGiftAdapter adapter = fragment.getGiftAdapter();
        if (position != adapter.getSelectedPosition()) {
            adapter.setSelectedPosition(position);
            return;
        }
        GiftBean gift = adapter.getData().get(position);
        int msgType = gift.getType() == 4 ? 3 : 2;
        ((LiveViewModel) fragment.getViewModel()).sendGift(fragment.requireContext(),
                new SendGiftBean(fragment.getPeerUserId(), gift.getId(), 1, 2, fragment.getCallInfo().getId(), null, gift.getPayload()),
                msgType, null, false);
        // After a send the selection is reset to -1, so the next tap on any gift only selects it
        // again.
        adapter.setSelectedPosition(-1);
        // The item is read again at the same position after sending; nothing has been removed yet,
        // so it is the gift just sent.
        if (adapter.getData().get(position).getType() == 8) {
            adapter.removeAt(position);
        }
    }

    static void sendPublicScreenMessage(CallVideoFragment fragment, CallPublicScreenMessage it) {
        fragment.getViewModel().sendPublicMessage(it);
    }

    /**
     * Sends from the follower listener use message type 1. The panel path below uses 3, and the
     * gift list uses 2 or 3.
     */
    static void handleGiftSent(CallVideoFragment fragment, SendGiftBean it) {
        LiveViewModel viewModel = fragment.getViewModel();
        Context context = fragment.requireContext();
        viewModel.sendGift(context, it, 1, null, false);
    }

    static void handleGiftSentFromPanel(CallVideoFragment fragment, SendGiftBean it) {
        LiveViewModel viewModel = fragment.getViewModel();
        Context context = fragment.requireContext();
        viewModel.sendGift(context, it, 3, null, false);
    }

    static void handleCallTimeout(CallVideoFragment fragment, long j) {
        fragment.showUserProfile();
    }

    /**
     * Resolves the peer to report. On the answerer side it uses the stored signaling message's
     * sender, or else callUser. On the caller side it uses callBean's answer user, or else
     * callUser.
     */
    static void handleShowCallerPopup(CallVideoFragment fragment) {
        Long userId = null;
        if (fragment.isAnswerer()) {
            CallSignalingMessage callSignalingMessage = fragment.callMessage;
            if (callSignalingMessage != null) {
                userId = Long.valueOf(callSignalingMessage.getSender());
            } else {
                UserBasicVo userBasicVo = fragment.callUser;
                if (userBasicVo != null) {
                    userId = Long.valueOf(userBasicVo.getUserId());
                }
            }
        } else {
            CallStartResp callStartResp = fragment.callBean;
            UserBasicVo answer = callStartResp != null ? callStartResp.getAnswer() : null;
            if (answer == null) {
                answer = fragment.callUser;
            }
            if (answer != null) {
                userId = Long.valueOf(answer.getUserId());
            }
        }
        if (userId == null) {
            return;
        }
        // The nickname always comes from callBean's answer user, so without callBean or its answer
        // nothing is shown, even when an id was found.
        CallStartResp callBean = fragment.callBean;
        UserBasicVo answerUser = callBean != null ? callBean.getAnswer() : null;
        if (answerUser == null) {
            return;
        }
        String nickname = answerUser.getNickname();
        if (nickname == null) {
            return;
        }
        Context context = fragment.requireContext();
        BaseViewModel viewModel = fragment.getViewModel();
        long userIdValue = userId.longValue();
        CallStartResp currentCallBean = fragment.callBean;
        CallVo call = currentCallBean != null ? currentCallBean.getCall() : null;
        // The call id is null when callBean has no call.
        GlobalPopupManager.INSTANCE.showReport(userIdValue, context, fragment, viewModel, call != null ? call.getId() : null, nickname);
    }
}
