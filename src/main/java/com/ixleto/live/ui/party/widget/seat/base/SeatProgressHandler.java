/*
 * Receives microphone volume values through SeatCallback and drives seat visuals from them.
 * applyProgress targets only the current user's own seat, while applyProgressAt targets the seat
 * at a list index. In audio mode the own-seat path also reports the volume to the room's view
 * model. It reaches that view model through the seat view's PartySeatHandler and the anchor or
 * spectator fragment. The video path only updates the item view.
 */
package com.ixleto.live.ui.party.widget.seat.base;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment;
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment;
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment;
import com.ixleto.live.ui.party.fragment.base.PartySeatHandler;
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatItemView;
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatView;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;


import app.live.listener.PartySeatListener;
import listener.SeatCallback;
import kotlin.collections.CollectionsKt;

/**
 * Forwards volume progress to the seats; mode 0 handles audio seats, any other mode video seats.
 */
public final class SeatProgressHandler implements SeatCallback {
    public final int mode;
    /**
     * Cast to BaseAudioSeatView in mode 0 and to BaseVideoSeatView otherwise, so the mode must
     * match the concrete seat view type or the cast throws.
     */
    public final BaseSeatView seatView;

    public SeatProgressHandler(BaseSeatView baseSeatView, int mode) {
        this.mode = mode;
        this.seatView = baseSeatView;
    }

    @Override // listener.SeatCallback
    public final void applyProgress(float progress) {
        switch (this.mode) {
            case 0:
                BaseAudioSeatView baseAudioSeatView = (BaseAudioSeatView) this.seatView;
                // With no own seat, both the scale and the volume report are skipped.
                BaseAudioSeatItemView baseAudioSeatItemView = baseAudioSeatView.getMMeSeat();
                if (baseAudioSeatItemView != null) {
                    baseAudioSeatItemView.setScale(progress);
                }
                final BaseAudioSeatItemView meSeat = baseAudioSeatView.getMMeSeat();
                if (meSeat != null) {
                    final PartySeatListener mPartySeatListener = baseAudioSeatView.getMPartySeatListener();
                    if (mPartySeatListener != null) {
                        final int seatId = meSeat.getSeatId();
                        // The listener must be a PartySeatHandler; its kind 0 casts the fragment
                        // to the anchor type, any other kind to the spectator type.
                        final PartySeatHandler partySeatHandler = (PartySeatHandler) mPartySeatListener;
                        final BasePartyFragment basePartyFragment = partySeatHandler.fragment;
                        switch (partySeatHandler.kind) {
                            case 0:
                                // Reports only for party types 0 and 1; other types just get the
                                // scale change. For example, seat 3, live id 123 and progress 0.5
                                // give taskMicReport(3, "123", "0.5").
                                if (((BasePartyAnchorFragment) basePartyFragment).getPartyType() == 0 || ((BasePartyAnchorFragment) basePartyFragment).getPartyType() == 1) {
                                    ((PartyAnchorModel) ((BasePartyAnchorFragment) basePartyFragment).getViewModel()).taskMicReport(seatId, String.valueOf(((BasePartyAnchorFragment) basePartyFragment).getMLiveInfo().getLiveId()), String.valueOf(progress));
                                    break;
                                }
                                break;
                            default:
                                if (((BasePartySpectatorFragment) basePartyFragment).getPartyType() == 0 || ((BasePartySpectatorFragment) basePartyFragment).getPartyType() == 1) {
                                    LiveRoomInfo mLiveRoomInfo = ((BasePartySpectatorFragment) basePartyFragment).liveRoomInfo;
                                    // The spectator side skips the report while its room info is
                                    // not set.
                                    if (mLiveRoomInfo != null) {
                                        ((PartySpectatorModel) ((BasePartySpectatorFragment) basePartyFragment).getViewModel()).taskMicReport(seatId, String.valueOf(mLiveRoomInfo.getLiveId()), String.valueOf(progress));
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                }
                break;
            default:
                BaseVideoSeatView baseVideoSeatView = (BaseVideoSeatView) this.seatView;
                BaseVideoSeatItemView baseVideoSeatItemView = baseVideoSeatView.getMMeSeat();
                if (baseVideoSeatItemView != null) {
                    // Video seats get the raw volume through onMikeVolume, and no report is sent
                    // in this mode.
                    baseVideoSeatItemView.onMikeVolume(progress);
                }
                break;
        }
    }

    @Override // listener.SeatCallback
    public final void applyProgressAt(float progress, int seatIndex) {
        switch (this.mode) {
            case 0:
                BaseAudioSeatView baseAudioSeatView = (BaseAudioSeatView) this.seatView;
                // getOrNull yields null for a negative or too-large index, so such values are
                // ignored instead of throwing.
                BaseAudioSeatItemView baseAudioSeatItemView = CollectionsKt.getOrNull(baseAudioSeatView.getMViews(), seatIndex);
                if (baseAudioSeatItemView != null) {
                    baseAudioSeatItemView.setScale(progress);
                    break;
                }
                break;
            default:
                BaseVideoSeatView baseVideoSeatView = (BaseVideoSeatView) this.seatView;
                BaseVideoSeatItemView baseVideoSeatItemView = CollectionsKt.getOrNull(baseVideoSeatView.getMViews(), seatIndex);
                if (baseVideoSeatItemView != null) {
                    baseVideoSeatItemView.onMikeVolume(progress);
                    break;
                }
                break;
        }
    }
}
