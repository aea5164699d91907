/*
 * A single listener object that the spectator fragment registers for message-list, gift, game,
 * report and profile events. Each method forwards to the BasePartySpectatorFragment: sends go
 * through its PartySpectatorModel, and popups, toasts and navigation are called directly. Room
 * data comes from fragment.liveRoomInfo, read at call time. Methods that need the live or owner id
 * do nothing when that field is null.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.view.View;

import account.UserSession;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.R;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.ui.live.proxy.LivePublicProxy;
import com.ixleto.live.ui.live.widget.AbstractLiveEditView;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;
import app.util.RoomFlags;
import toast.ToastUtils;

import app.live.listener.OnMessageViewLongClickListener;
import app.live.listener.OnRedBagTipsListener;
import app.live.listener.OnSendFollowerListener;
import app.live.listener.OnSendGiftListener;
import listener.OnSendUpSeatListener;
import app.live.listener.OnWelcomeClickListener;
import listener.OnReportListener;
import app.live.listener.OnRollDiceListener;
import app.live.listener.OnFingerGuessListener;
import app.live.listener.OnUserProfileClickListener;
import app.live.listener.GiftSendListener;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class PartySpectatorCallbacks implements OnMessageViewLongClickListener, OnWelcomeClickListener, OnRedBagTipsListener, GiftSendListener, OnSendGiftListener, OnSendFollowerListener, OnSendUpSeatListener, OnReportListener, OnRollDiceListener, OnFingerGuessListener, OnUserProfileClickListener {

    public final BasePartySpectatorFragment fragment;

    @Override
    public final void onWelcomeClick(String msgId, LiveEnterBean liveEnterBean) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        LiveRoomInfo info = fragment.liveRoomInfo;
        if (info != null) {
            ((PartySpectatorModel) fragment.getViewModel()).sendWelcomeSpeech(info.getLiveId(), liveEnterBean.getUserId());
        }
        LivePublicProxy publicProxy = fragment.getMLivePublicProxy();
        // getClass() dereferences the proxy, so a null proxy throws NullPointerException here
        // before the map is used.
        publicProxy.getClass();
        ConcurrentHashMap welcomeMessageJobs = publicProxy.welcomeMessageJobs;
        // The pending job for this message id is cancelled and its entry is removed. An id with no
        // job skips the cancel, and the remove has no effect.
        Job job = (Job) welcomeMessageJobs.get(msgId);
        if (job != null) {
            job.cancel(null);
        }
        welcomeMessageJobs.remove(msgId);
        // The message id is then handed to the message view as a tip message.
        fragment.getMessageView().addTipMessage(msgId);
    }

    @Override
    public final void onGiftClick(GiftBean giftBean, int i) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(giftBean, "gift");
        LiveRoomInfo it = fragment.liveRoomInfo;
        // Both ids come from the same room info. When it is null, neither the gift nor the
        // fade-out happens.
        Long userId = it != null ? Long.valueOf(it.getUserId()) : null;
        LiveRoomInfo it2 = fragment.liveRoomInfo;
        Long liveId = it2 != null ? Long.valueOf(it2.getLiveId()) : null;
        if (userId != null && liveId != null) {
            // The recipient is the room owner's user id. The gift id and payload come from the
            // clicked gift, and the panel's index i is passed on to sendGift.
            SendGiftBean sendGiftBean = new SendGiftBean(userId.longValue(), giftBean.getId(), 1, 2, liveId.longValue(), null, giftBean.getPayload());
            ((PartySpectatorModel) fragment.getViewModel()).sendGift(fragment.requireContext(), sendGiftBean, i);
            CallSendGiftView widgetLiveFollower = fragment.getMPartyBinding().widgetLiveFollower;
            Intrinsics.checkNotNullExpressionValue(widgetLiveFollower, "mPartyBinding.widgetLiveFollower");
            // The follower prompt is hidden after a gift only if it is showing.
            boolean isVisible = widgetLiveFollower.getVisibility() == View.VISIBLE;
            if (isVisible) {
                // The pending public message job is cancelled before the follower prompt fades
                // out.
                Job publicMessageJob = fragment.getPublicMessageJob();
                if (publicMessageJob != null) {
                    publicMessageJob.cancel(null);
                }
                CallSendGiftView widgetLiveFollower2 = fragment.getMPartyBinding().widgetLiveFollower;
                Intrinsics.checkNotNullExpressionValue(widgetLiveFollower2, "mPartyBinding.widgetLiveFollower");
                fragment.playAnimatorSet(java.util.Collections.singletonList(fragment.fadeOutAnimator(widgetLiveFollower2)));
            }
        }
    }

    @Override
    public final void onRollDice() {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LiveRoomInfo it = fragment.liveRoomInfo;
        if (it != null) {
            ((PartySpectatorModel) fragment.getViewModel()).rollDice(it.getLiveId());
        }
    }

    @Override
    public final void onUserExt(MessageUserExtBean messageUserExtBean) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(messageUserExtBean, "it");
        long userId = messageUserExtBean.getUser().getUserId();
        long currentUserId = UserSession.getUserId();
        // Tapping one's own name inserts nothing.
        if (userId != currentUserId) {
            // The ban list is checked against the current user's id, not the tapped user's. A
            // banned current user gets the "forbid speak" toast instead of a mention.
            if (!fragment.getBanMessageUsers().contains(Long.valueOf(UserSession.getUserId()))) {
                AbstractLiveEditView abstractLiveEditView = fragment.getEditView();
                if (abstractLiveEditView != null) {
                    String nickname = messageUserExtBean.getUser().getNickname();
                    // A null nickname is inserted as an empty string. With no edit view the
                    // mention is dropped.
                    abstractLiveEditView.insertAtUser(messageUserExtBean.getUser().getUserId(), nickname != null ? nickname : "");
                    return;
                }
                return;
            }
            ToastUtils.show(R.string.you_forbid_speak);
        }
    }

    @Override
    public final void onFingerGuess() {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LiveRoomInfo it = fragment.liveRoomInfo;
        if (it != null) {
            // Fingerguessing needs the live id, so null room info sends nothing.
            long liveId = Long.valueOf(it.getLiveId()).longValue();
            ((PartySpectatorModel) fragment.getViewModel()).fingerGuess(liveId);
        }
    }

    @Override
    public final void onSendFollower(SendGiftBean sendGiftBean) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((PartySpectatorModel) fragment.getViewModel()).sendGift(fragment.requireContext(), sendGiftBean, 3);
    }

    @Override
    public final void onUserProfileClick(long userId) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens the party profile popup for the given user with true and null as the remaining
        // arguments.
        fragment.showPartyUserProfilePopup(userId, true, null);
    }

    @Override
    public final void onSendGift(SendGiftBean sendGiftBean) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((PartySpectatorModel) fragment.getViewModel()).sendGift(fragment.requireContext(), sendGiftBean, 1);
    }

    /** The message list's red-bag tip opens the red bag's room, unless this user may not leave. */
    @Override
    public final void onRedBagTips(String str) {
        BasePartySpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A user sitting on a mic seat may not leave the room.
        if (fragment.getSeatView().getSeatByUserId(UserSession.getUserId()) != null) {
            ToastUtils.show(R.string.room_exit_blocked_mic_user);
            return;
        }
        // Game mode or an on-mic flag also block leaving, with a different toast. Only when
        // neither is set does the tip's string go to the router as the destination, with no
        // context.
        if (RoomFlags.isGameMode || RoomFlags.isOnMic) {
            ToastUtils.show(R.string.you_play_game_joined_dont_leave);
        } else {
            RouterUtils.INSTANCE.navigate(null, str);
        }
    }

    /** The message list's call-up-seat prompt: the user asks for a seat (not an invitation). */
    @Override
    public final void onSendUpSeat() {
        // The request carries no target user or extra data, only false and nulls.
        fragment.upSeat(false, null, null, null);
    }

    /** Reports the room owner. */
    @Override
    public final void onReport() {
        LiveRoomInfo info = fragment.liveRoomInfo;
        // Without room info there is no owner to report.
        if (info == null) {
            return;
        }
        GlobalPopupManager.INSTANCE.showReportDefault(fragment.requireContext(), info.getNickname(), fragment.getViewModel(), info.getUserId(), Long.valueOf(info.getLiveId()));
    }

    public PartySpectatorCallbacks(BasePartySpectatorFragment basePartySpectatorFragment) {
        this.fragment = basePartySpectatorFragment;
    }
}
