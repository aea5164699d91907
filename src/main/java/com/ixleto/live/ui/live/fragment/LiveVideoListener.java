/*
 * Routes callbacks from the live video screen back into the LiveVideoFragment it was built with.
 * Game buttons open the game list popup, or ask the view model to roll dice or play finger guess,
 * for the current live id. A user click opens that profile, and an @ on a user opens the input
 * box. Incoming messages are handled according to the kind fixed at construction, so one instance
 * serves one message type: 0 for close messages, 7 for notices and any other value for command
 * messages. Each branch casts the message to the type its kind expects.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.databinding.FragmentJustLiveBinding;
import com.ixleto.live.dialog.GlobalDialogManager;
import com.ixleto.live.im.manager.MessageListener;
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;
import com.ixleto.live.im.sfs.bean.live.payload.LiveImportantNoticePayloadDtoBean;
import com.ixleto.live.im.sfs.bean.live.payload.LiveNoticePayloadBean;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.popup.GameListPopup;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.utils.file.FileUtils2;
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import listener.LiveMatchListener;
import app.live.listener.OnFingerGuessListener;
import app.live.listener.OnMessageViewLongClickListener;
import listener.OnReportListener;
import app.live.listener.OnRollDiceListener;
import app.live.listener.OnUserProfileClickListener;
import account.UserSession;
import toast.ToastUtils;

public final class LiveVideoListener implements MessageListener, OnUserProfileClickListener, OnMessageViewLongClickListener, OnReportListener, OnRollDiceListener, OnFingerGuessListener, LiveMatchListener {
    /**
     * Read only by onMessage; the other callbacks behave the same whatever the kind.
     */
    public final int kind;
    public final LiveVideoFragment fragment;

    public LiveVideoListener(LiveVideoFragment liveVideoFragment, int i) {
        this.kind = i;
        this.fragment = liveVideoFragment;
    }

    @Override
    public final void onGameListClick() {
        LiveVideoFragment this$0 = this.fragment;
        GameListPopup.Companion companion = GameListPopup.Companion;
        Context requireContext = this$0.requireContext();
        companion.show(requireContext, GameUtils.games, String.valueOf(this$0.getLiveInfo().getLiveId()));
    }

    @Override
    public final void onFingerGuess() {
        LiveVideoFragment this$0 = this.fragment;
        ((LiveVideoViewModel) this$0.getViewModel()).fingerGuess(this$0.getLiveInfo().getLiveId());
    }

    @Override
    public final void onAtUser(MessageUserExtBean it) {
        LiveVideoFragment this$0 = this.fragment;
        // Mentioning yourself is ignored; the check compares against the signed-in user's id.
        if (it.getUser().getUserId() == UserSession.getUserId2()) {
            return;
        }
        // A muted viewer gets a toast instead of the input box, so no @ message can be started.
        if (this$0.mutedUsers.contains(UserSession.getUserId2())) {
            ToastUtils.show(R.string.you_forbid_speak);
        } else {
            ((FragmentJustLiveBinding) this$0.getBinding()).vEdit.show(it.getUser().getUserId(), it.getUser().getNickname());
        }
    }

    @Override
    public final void onRollDice() {
        LiveVideoFragment this$0 = this.fragment;
        ((LiveVideoViewModel) this$0.getViewModel()).rollDice(this$0.getLiveInfo().getLiveId());
    }

    @Override
    public final void onUserClick(long j) {
        LiveVideoFragment this$0 = this.fragment;
        LiveVideoFragment.openUserInfo$default(this$0, j, null, 6);
    }

    @Override // com.ixleto.live.im.manager.MessageListener
    public final void onMessage(AbstractMessage abstractMessage) {
        int i = this.kind;
        LiveVideoFragment liveVideoFragment = this.fragment;
        switch (i) {
            case 0:
                // Only the arrival of the close message matters here; none of its fields are read
                // before the fragment's closed state is set.
                SendLiveCloseMessage it = (SendLiveCloseMessage) abstractMessage;
                liveVideoFragment.setLiveClosed(false);
                return;
            case 7:
                SendLiveNoticeMessage it3 = (SendLiveNoticeMessage) abstractMessage;
                String payload = it3.getPayload();
                // A notice with no payload is dropped. If parsing returns null, control falls
                // through and the notice is shown at once.
                if (payload != null) {
                    LiveNoticePayloadBean liveNoticePayloadBean = (LiveNoticePayloadBean) ErrorHandler2.fromJson(LiveNoticePayloadBean.class, payload);
                    if (liveNoticePayloadBean != null && liveNoticePayloadBean.getTitleImageType() == 2) {
                        // Show the notice right away only when its title image is already on disk
                        if (com.google.android.gms.internal.measurement.a_2.z(FileUtils2.getFile(FileUtils2.getImageDir(), it3.getTitleImage()))) {
                            Context requireContext = liveVideoFragment.requireContext();
                            GlobalDialogManager.showNotice(requireContext, it3);
                            return;
                        }
                        ((LiveVideoViewModel) liveVideoFragment.getViewModel()).loadNoticeImage(it3);
                        return;
                    }
                    // A notice whose title image type is not 2 needs no local file and is shown
                    // immediately.
                    Context requireContext2 = liveVideoFragment.requireContext();
                    GlobalDialogManager.showNotice(requireContext2, it3);
                    return;
                }
                return;
            default:
                // A command acts only when its payload bean exists and its type is 1. A null
                // payload, a null type or any other type does nothing.
                SendLiveCommandMessage it2 = (SendLiveCommandMessage) abstractMessage;
                LiveImportantNoticePayloadDtoBean payloadBean = it2.getPayloadBean();
                if (payloadBean != null) {
                    Integer type = payloadBean.getType();
                    if (type != null && type.intValue() == 1) {
                        String roomId = liveVideoFragment.getLiveInfo().getRoomId();
                        int type2 = liveVideoFragment.getLiveInfo().getType();
                        // With no room id the lucky gift display is skipped, and the message is
                        // dropped.
                        if (roomId != null) {
                            LuckyGiftDisplay.show$default((LuckyGiftDisplay) liveVideoFragment.luckyGiftDisplayLazy.getValue(), it2, roomId, type2, null, true, false, 80);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
