package com.ixleto.live.ui.party.fragment.base;

import account.UserSession;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.R;
import com.ixleto.live.ui.live.proxy.LivePublicProxy;
import com.ixleto.live.ui.live.widget.AbstractLiveEditView;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;
import app.util.f_2;
import toast.ToastUtils;

import listener.OnMessageViewLongClickListener;
import listener.OnRedBagTipsListener;
import listener.OnSendFollowerListener;
import app.live.listener.OnSendGiftListener;
import listener.OnSendUpSeatListener;
import listener.OnWelcomeClickListener;
import listener.OnReportListener;
import listener.OnRollDiceListener;
import listener.OnFingerGuessListener;
import listener.OnUserProfileClickListener;
import listener.GiftSendListener;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.b1_2;
import kotlinx.coroutines.k1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serving as every spectator-side listener, each call forwarded to the fragment.
 */
public final class PartySpectatorCallbacks implements OnMessageViewLongClickListener, OnWelcomeClickListener, OnRedBagTipsListener, GiftSendListener, OnSendGiftListener, OnSendFollowerListener, OnSendUpSeatListener, OnReportListener, OnRollDiceListener, OnFingerGuessListener, OnUserProfileClickListener {

    public final BasePartySpectatorFragment fragment;

    @Override
    public final void onEnter(String msgId, LiveEnterBean liveEnterBean) {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        LiveRoomInfo info = fragment.liveRoomInfo;
        // The welcome is sent only once room info is known, but the pending welcome job and its
        // message are removed either way.
        if (info != null) {
            ((PartySpectatorModel) fragment.getViewModel()).welcomeUser(liveEnterBean.getUserId(), info.getLiveId());
        }
        LivePublicProxy publicProxy = fragment.getLivePublicProxy();
        publicProxy.getClass();
        ConcurrentHashMap welcomeMessageJobs = publicProxy.welcomeMessageJobs;
        b1_2 job = (b1_2) welcomeMessageJobs.get(msgId);
        if (job != null) {
            // The job is cancelled before removal so it cannot post after its message is gone.
            job.cancel(null);
        }
        welcomeMessageJobs.remove(msgId);
        fragment.getMessageView().removeMessage(msgId);
    }

    @Override
    public final void onGiftSent(GiftBean giftBean, int i) {
        int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(giftBean, "gift");
        LiveRoomInfo it = fragment.liveRoomInfo;
        Long userId = it != null ? Long.valueOf(it.getUserId()) : null;
        LiveRoomInfo it2 = fragment.liveRoomInfo;
        Long liveId = it2 != null ? Long.valueOf(it2.getLiveId()) : null;
        if (userId != null && liveId != null) {
            // Sends one of the given gift; both the receiving user id and live id must be known,
            // else nothing happens.
            SendGiftBean sendGiftBean = new SendGiftBean(userId.longValue(), giftBean.getId(), 1, 2, liveId.longValue(), null, giftBean.getPayload(), 32, null);
            ((PartySpectatorModel) fragment.getViewModel()).sendGift(fragment.requireContext(), sendGiftBean, i);
            CallSendGiftView widgetLiveFollower = fragment.getPartyBinding().widgetLiveFollower;
            Intrinsics.checkNotNullExpressionValue(widgetLiveFollower, "mPartyBinding.widgetLiveFollower");
            // 0 is View.VISIBLE; the follower prompt is hidden after a gift only if it is showing.
            boolean isVisible = widgetLiveFollower.getVisibility() == 0;
            if (isVisible) {
                k1_2 publicMessageJob = fragment.publicMessageJob;
                if (publicMessageJob != null) {
                    // The public message job is cancelled so it cannot re-show the prompt while it
                    // hides.
                    publicMessageJob.cancel(null);
                }
                CallSendGiftView widgetLiveFollower2 = fragment.getPartyBinding().widgetLiveFollower;
                Intrinsics.checkNotNullExpressionValue(widgetLiveFollower2, "mPartyBinding.widgetLiveFollower");
                fragment.playAnimations(h4.k_2.R(fragment.createHideAnimation(widgetLiveFollower2)));
            }
        }
    }

    @Override
    public final void onLiveStart() {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LiveRoomInfo it = fragment.liveRoomInfo;
        if (it != null) {
            ((PartySpectatorModel) fragment.getViewModel()).requestLiveStart(it.getLiveId());
        }
    }

    @Override
    public final void onUserSpeak(MessageUserExtBean messageUserExtBean) {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(messageUserExtBean, "it");
        long userId = messageUserExtBean.getUser().getUserId();
        long currentUserId = UserSession.getUserId();
        // Tapping one's own message does nothing.
        if (userId != currentUserId) {
            // A muted current user gets a toast instead of a mention.
            if (!fragment.banMessageUsers.contains(Long.valueOf(UserSession.getUserId()))) {
                AbstractLiveEditView abstractLiveEditView = fragment.editView;
                if (abstractLiveEditView != null) {
                    abstractLiveEditView.mentionUser(messageUserExtBean.getUser().getUserId(), messageUserExtBean.getUser().getNickname());
                    return;
                }
                return;
            }
            ToastUtils.show(R.string.you_forbid_speak);
        }
    }

    @Override
    public final void onMicOn() {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LiveRoomInfo it = fragment.liveRoomInfo;
        if (it != null) {
            long liveId = Long.valueOf(it.getLiveId()).longValue();
            ((PartySpectatorModel) fragment.getViewModel()).requestMicOn(liveId);
        }
    }

    @Override
    public final void onSendGiftFree(SendGiftBean sendGiftBean) {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((PartySpectatorModel) fragment.getViewModel()).sendGift(fragment.requireContext(), sendGiftBean, 3);
    }

    @Override
    public final void onUserClicked(long userId) {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showUserProfile(userId, true, null);
    }

    @Override
    public final void onSendGiftPaid(SendGiftBean sendGiftBean) {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((PartySpectatorModel) fragment.getViewModel()).sendGift(fragment.requireContext(), sendGiftBean, 1);
    }

    @Override
    public final void onExitRoom(String str) {
        int i = BasePartySpectatorFragment.DEFAULT_FLAG;
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A user sitting on a mic seat may not leave the room.
        if (fragment.getSpectatorSeatView().findSeatByUserId(UserSession.getUserId()) != null) {
            ToastUtils.show(R.string.room_exit_blocked_mic_user);
            return;
        }
        // Either game flag blocks leaving, checked after the seat check.
        if (f_2.c_2 || f_2.f) {
            ToastUtils.show(R.string.you_play_game_joined_dont_leave);
        } else {
            RouterUtils.INSTANCE.navigate(null, str);
        }
    }

    public PartySpectatorCallbacks(BasePartySpectatorFragment basePartySpectatorFragment) {
        this.fragment = basePartySpectatorFragment;
    }
}
