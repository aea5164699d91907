/*
 * Implements many listener interfaces for one LiveSpectatorFragment. Each callback reads the
 * fragment's current room info, display user, binding or view model at call time and forwards work
 * there. Only onMessage and onSendGift look at the tag; every other callback behaves the same for
 * any tag. Callbacks that need room info or the displayed user return without effect when those
 * fields, or the ids read from them, are null.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import account.UserSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;
import com.ixleto.live.im.sfs.bean.live.payload.LiveImportantNoticePayloadDtoBean;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.live.bean.LiveDisplayUserVo;
import com.ixleto.live.ui.live.bean.LiveSpectatorBean;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;
import com.ixleto.live.viewmodel.live.LiveViewModel;

import java.util.List;

import toast.ToastUtils;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

public final class LiveSpectatorListener2 implements app.live.listener.OnSendGiftListener, app.live.listener.GiftSendListener, listener.LiveCloseListener, app.live.listener.CallClickListener, listener.OnReportListener, app.live.listener.OnRollDiceListener, app.live.listener.OnFingerGuessListener, app.live.listener.OnUserProfileClickListener, app.live.listener.OnMessageViewLongClickListener, com.ixleto.live.manager.ItemsProvider, com.ixleto.live.im.manager.MessageListener {
    /**
     * onMessage treats 11 as a close message and any other value as a command message; onSendGift
     * treats 0 one way and any other value the other way.
     */
    public final int tag;
    public final LiveSpectatorFragment fragment;

    public LiveSpectatorListener2(LiveSpectatorFragment liveSpectatorFragment, int i) {
        this.tag = i;
        this.fragment = liveSpectatorFragment;
    }

    @Override
    public final void onGiftClick(GiftBean gift, int i) {
        int i2 = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(gift, "gift");
        LiveRoomInfo roomInfo = this$0.liveRoomInfo;
        Long valueOf = roomInfo != null ? roomInfo.getUserId() : null;
        LiveRoomInfo roomInfo2 = this$0.liveRoomInfo;
        Long valueOf2 = roomInfo2 != null ? Long.valueOf(roomInfo2.getLiveId()) : null;
        // Both the room owner's user id and the live id are required; if either is missing, no
        // gift is sent and no view changes.
        if (valueOf == null || valueOf2 == null) {
            return;
        }
        // The request carries the room user id, the gift id, the gift's own source type, the live
        // id and the gift payload.
        SendGiftBean sendGiftBean = new SendGiftBean(valueOf.longValue(), gift.getId(), 1, gift.getSourceType(), valueOf2.longValue(), null, gift.getPayload(), 32, null);
        LiveViewModel liveViewModel = (LiveViewModel) this$0.getViewModel();
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The caller's i is passed through unchanged, and the same value decides below whether the
        // header animation plays.
        LiveViewModel.sendGiftDefault(liveViewModel, requireContext, sendGiftBean, i, gift.getPic(), 16);
        // Only when i is exactly 3 does the header's playPagView run; other values just send the
        // gift.
        if (i == 3) {
            ((FragmentLiveSpectatorBinding) this$0.getBinding()).vHeader.playPagView();
        }
        CallSendGiftView widgetLiveFollower = ((FragmentLiveSpectatorBinding) this$0.getBinding()).widgetLiveFollower;
        Intrinsics.checkNotNullExpressionValue(widgetLiveFollower, "mBinding.widgetLiveFollower");
        // Visibility 0 is View.VISIBLE. In that case the pending publicMessageJob is cancelled
        // before the follower widget fades out, and a hidden widget is left as it is.
        if (widgetLiveFollower.getVisibility() == 0) {
            Job job = this$0.publicMessageJob;
            if (job != null) {
                job.cancel(null);
            }
            CallSendGiftView widgetLiveFollower2 = ((FragmentLiveSpectatorBinding) this$0.getBinding()).widgetLiveFollower;
            Intrinsics.checkNotNullExpressionValue(widgetLiveFollower2, "mBinding.widgetLiveFollower");
            this$0.playAnimators(CollectionsKt.listOf(this$0.fadeOut(widgetLiveFollower2)));
        }
    }

    @Override
    public final void onFingerGuess() {
        int i = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveRoomInfo roomInfo = this$0.liveRoomInfo;
        // Without room info the finger-guess tap is ignored; otherwise the view model receives
        // only the live id.
        if (roomInfo != null) {
            long liveId = roomInfo.getLiveId();
            ((LiveVideoViewModel) this$0.getViewModel()).fingerGuess(liveId);
        }
    }

    @Override
    public final void onMessage(AbstractMessage message) {
        switch (this.tag) {
            // With tag 11 the message must be a SendLiveCloseMessage, or the cast throws. It is
            // handed to onCloseCallback, read at call time, and dropped when no callback is set.
            case 11:
                SendLiveCloseMessage it = (SendLiveCloseMessage) message;
                int i = LiveSpectatorFragment.DEFAULT_INDEX;
                LiveSpectatorFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 valueCallback = this$0.onCloseCallback;
                if (valueCallback != null) {
                    valueCallback.invoke(it);
                    return;
                }
                return;
            default:
                // Any other tag casts the message to SendLiveCommandMessage.
                SendLiveCommandMessage it2 = (SendLiveCommandMessage) message;
                int i2 = LiveSpectatorFragment.DEFAULT_INDEX;
                LiveSpectatorFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                LiveImportantNoticePayloadDtoBean payloadBean = it2.getPayloadBean();
                if (payloadBean != null) {
                    Integer type = payloadBean.getType();
                    // Only payload type 1 shows the gift display; a null payload, a null type or
                    // any other type does nothing.
                    if (type != null && type.intValue() == 1) {
                        LiveRoomInfo roomInfo = this$02.liveRoomInfo;
                        String roomId = roomInfo != null ? roomInfo.getRoomId() : null;
                        LiveRoomInfo roomInfo2 = this$02.liveRoomInfo;
                        Integer type2 = roomInfo2 != null ? roomInfo2.getType() : null;
                        // Room id and room type both come from liveRoomInfo; if either is null,
                        // the display is skipped.
                        if (roomId != null && type2 != null) {
                            LuckyGiftDisplay.showDefault((LuckyGiftDisplay) this$02.giftCardHelper.getValue(), it2, roomId, type2, new LiveSpectatorFragment$initObserver$37$1$1(this$02), true, false, 80);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onRollDice() {
        int i = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveRoomInfo roomInfo = this$0.liveRoomInfo;
        if (roomInfo != null) {
            long liveId = roomInfo.getLiveId();
            ((LiveVideoViewModel) this$0.getViewModel()).rollDice(liveId);
        }
    }

    @Override
    public final List getItems() {
        int i = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveDisplayUserVo liveDisplayUserVo = this$0.currentDisplayUser;
        LiveSpectatorBean bean = liveDisplayUserVo != null ? liveDisplayUserVo.getBean() : null;
        return bean != null ? CollectionsKt.listOf(bean.getAnchorId()) : EmptyList.INSTANCE;
    }

    @Override
    public final void onUserProfileClick(long j) {
        int i = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Opens the profile for the clicked user id, passing false as the second argument.
        this$0.showUserProfilePopup(j, false);
    }

    @Override
    public final void onSendGift(SendGiftBean bean) {
        switch (this.tag) {
            case 0:
                // Tag 0 passes 2 to sendGiftDefault and any other tag passes 1, in the same
                // position where onGiftClick passes its caller's value.
                int i = LiveSpectatorFragment.DEFAULT_INDEX;
                LiveSpectatorFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LiveViewModel liveViewModel = (LiveViewModel) this$0.getViewModel();
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LiveViewModel.sendGiftDefault(liveViewModel, requireContext, bean, 2, null, 24);
                return;
            default:
                int i2 = LiveSpectatorFragment.DEFAULT_INDEX;
                LiveSpectatorFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                LiveViewModel liveViewModel2 = (LiveViewModel) this$02.getViewModel();
                Context requireContext2 = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                LiveViewModel.sendGiftDefault(liveViewModel2, requireContext2, bean, 1, null, 24);
                return;
        }
    }

    @Override
    public final void onReport() {
        int i = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveRoomInfo roomInfo = this$0.liveRoomInfo;
        Long valueOf = roomInfo != null ? roomInfo.getUserId() : null;
        LiveRoomInfo roomInfo2 = this$0.liveRoomInfo;
        String nickname = roomInfo2 != null ? roomInfo2.getNickname() : null;
        // A report needs both the room user id and the nickname. The live id is passed as null
        // when room info is missing.
        if (valueOf == null || nickname == null) {
            return;
        }
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LiveRoomInfo roomInfo3 = this$0.liveRoomInfo;
        GlobalPopupManager.showReportDefault(requireContext, nickname, this$0.getViewModel(), valueOf.longValue(), roomInfo3 != null ? Long.valueOf(roomInfo3.getLiveId()) : null, 32);
    }

    @Override
    public final void onMessageLongClick(MessageUserExtBean it) {
        int i = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Long-clicking your own message does nothing. For others, the ban check uses the current
        // user's id, not the clicked user's: a banned current user gets a toast, and otherwise the
        // clicked user is mentioned in the input.
        if (it.getUser().getUserId() != UserSession.getUserId()) {
            if (!this$0.banMessageUsers.contains(Long.valueOf(UserSession.getUserId()))) {
                ((FragmentLiveSpectatorBinding) this$0.getBinding()).vEdit.mentionUser(it.getUser().getUserId(), it.getUser().getNickname());
            } else {
                ToastUtils.show(R.string.you_forbid_speak);
            }
        }
    }
}
