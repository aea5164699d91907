package com.ixleto.live.ui.party.fragment.base;

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;
import com.ixleto.live.translation.R;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;

import account.UserSession;

import app.live.listener.OnFingerGuessListener;
import app.live.listener.OnMessageViewLongClickListener;
import listener.OnReportListener;
import app.live.listener.OnRollDiceListener;
import app.live.listener.OnUserProfileClickListener;
import app.live.listener.OnWelcomeClickListener;

import toast.ToastUtils;

/**
 * One object implements all message-area listeners, routing each event to the fragment or its
 * PartyAnchorModel for the current live room.
 */
public final /* synthetic */ class BasePartyAnchorEventListener implements OnUserProfileClickListener, OnMessageViewLongClickListener, OnWelcomeClickListener, OnReportListener, OnRollDiceListener, OnFingerGuessListener {
    public final /* synthetic */ BasePartyAnchorFragment fragment;

    public /* synthetic */ BasePartyAnchorEventListener(BasePartyAnchorFragment basePartyAnchorFragment) {
        this.fragment = basePartyAnchorFragment;
    }

    @Override
    public final void onWelcomeClick(String msgId, LiveEnterBean enterBean) {
        // Live info must be present here; the live id scopes the welcome to the current room.
        long liveId = this.fragment.getMLiveInfo().getLiveId();
        ((PartyAnchorModel) this.fragment.getViewModel()).sendWelcomeSpeech(liveId, enterBean.getUserId());
        // The welcome row is removed after the request is issued, not after it succeeds, as on the
        // spectator side (addTipMessage removes the message with that id).
        this.fragment.getMessageView().addTipMessage(msgId);
    }

    @Override
    public final void onFingerGuess() {
        ((PartyAnchorModel) this.fragment.getViewModel()).fingerGuess(this.fragment.getMLiveInfo().getLiveId());
    }

    @Override
    public final void onUserExt(MessageUserExtBean mBean) {
        // Long-press on someone else's message mentions them, unless the current user is muted.
        if (mBean.getUser().getUserId() != UserSession.getUserId()) {
            // The check is on the current user's id, not the message author's, so a muted user
            // gets a toast instead of an @-mention.
            if (!this.fragment.getBanMessageUsers().contains(UserSession.getUserId())) {
                this.fragment.getMPartyBinding().vEdit.insertAtUser(mBean.getUser().getUserId(), mBean.getUser().getNickname() != null ? mBean.getUser().getNickname() : "");
            } else {
                ToastUtils.show(R.string.you_forbid_speak);
            }
        }
    }

    /** The anchor owns the room, so a report asked from its own message view has no target. */
    @Override
    public final void onReport() {
    }

    @Override
    public final void onRollDice() {
        ((PartyAnchorModel) this.fragment.getViewModel()).rollDice(this.fragment.getMLiveInfo().getLiveId());
    }

    @Override
    public final void onUserProfileClick(long senderUid) {
        // A null third argument is passed; the flag true is forwarded as is.
        this.fragment.showPartyUserProfilePopup(senderUid, true, null);
    }
}
