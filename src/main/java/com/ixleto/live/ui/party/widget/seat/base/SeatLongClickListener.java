/*
 * Routes a long press on a seat item through the seat view's PartySeatListener, which must be a
 * PartySeatHandler, to that handler's fragment. The handler's kind picks the anchor or the
 * spectator fragment. Both sides read the occupant from the item's SeatBean and check it against
 * the current user from UserSession, and check that user against the fragment's ban list, before
 * touching the chat editor.
 */
package com.ixleto.live.ui.party.widget.seat.base;

import android.view.View;

import account.UserSession;

import seat.SeatBean;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.live.widget.AbstractLiveEditView;
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment;
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment;
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment;
import com.ixleto.live.ui.party.fragment.base.PartySeatHandler;

import app.live.listener.PartySeatListener;

import toast.ToastUtils;

/**
 * Long-pressing another user's seat mentions that user in the chat input, unless the current user is muted.
 */
public final class SeatLongClickListener implements View.OnLongClickListener {
    public final BaseSeatView seatView;
    public final BaseSeatItemView seatItemView;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BaseSeatView baseSeatView = this.seatView;
        BaseSeatItemView baseSeatItemView = this.seatItemView;
        // Nothing happens until the seat view is initialized, but the press is still consumed by
        // the return true below.
        if (baseSeatView.getMIsInit()) {
            PartySeatListener partySeatListener = baseSeatView.getMPartySeatListener();
            if (partySeatListener != null) {
                SeatBean data = baseSeatItemView.getData();
                // Any PartySeatListener that is not a PartySeatHandler makes this cast throw
                // ClassCastException.
                PartySeatHandler partySeatHandler = (PartySeatHandler) partySeatListener;
                BasePartyFragment basePartyFragment = partySeatHandler.fragment;
                // Kind 0 treats the fragment as the anchor side and every other kind as the
                // spectator side; the cast throws if the fragment type does not match.
                switch (partySeatHandler.kind) {
                    case 0:
                        UserBasicVo userBasicVo = data.user;
                        // A seat whose SeatBean has no user is ignored.
                        if (userBasicVo != null) {
                            final BasePartyAnchorFragment basePartyAnchorFragment = (BasePartyAnchorFragment) basePartyFragment;
                            long currentUserId = UserSession.getUserId();
                            // Pressing one's own seat is ignored without any toast.
                            if (userBasicVo.getUserId() != currentUserId) {
                                if (!basePartyAnchorFragment.getBanMessageUsers().contains(UserSession.getUserId())) {
                                    // A null nickname is passed as an empty string, so the mention
                                    // still carries the user id.
                                    basePartyAnchorFragment.getMPartyBinding().vEdit.insertAtUser(userBasicVo.getUserId(), userBasicVo.getNickname() != null ? userBasicVo.getNickname() : "");
                                    break;
                                }
                                ToastUtils.show(R.string.you_forbid_speak);
                            }
                        }
                        break;
                    default:
                        UserBasicVo spectatorUser = data.user;
                        if (spectatorUser != null) {
                            final BasePartySpectatorFragment basePartySpectatorFragment = (BasePartySpectatorFragment) basePartyFragment;
                            long spectatorCurrentUserId = UserSession.getUserId();
                            if (spectatorUser.getUserId() != spectatorCurrentUserId) {
                                if (!basePartySpectatorFragment.getBanMessageUsers().contains(UserSession.getUserId())) {
                                    AbstractLiveEditView abstractLiveEditView = basePartySpectatorFragment.getEditView();
                                    // Unlike the anchor branch, the spectator's editor may be
                                    // absent; then nothing is inserted and no toast is shown.
                                    if (abstractLiveEditView != null) {
                                        abstractLiveEditView.insertAtUser(spectatorUser.getUserId(), spectatorUser.getNickname() != null ? spectatorUser.getNickname() : "");
                                        break;
                                    }
                                } else {
                                    ToastUtils.show(R.string.you_forbid_speak);
                                }
                            }
                        }
                        break;
                }
            }
        }
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }

    public SeatLongClickListener(BaseSeatView baseSeatView, int position, BaseSeatItemView baseSeatItemView) {
        this.seatView = baseSeatView;
        this.seatItemView = baseSeatItemView;
    }
}
