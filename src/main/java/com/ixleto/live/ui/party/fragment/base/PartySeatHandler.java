/*
 * Handles seat taps, PK list requests and changes to the user's own mic state for a party room,
 * forwarding each to the anchor or spectator fragment that kind selects (0 is the anchor, anything
 * else the spectator). Tapping an empty seat opens SeatSettingPopup for the anchor and for
 * spectators in the administrator list, while other spectators go straight to taking the seat.
 * Tapping an occupied seat shows a profile popup, except for a spectator tapping someone else's
 * seat, which opens the gift dialog aimed at that seat's user. A mic change stops music unless the
 * mic status is 1, then sets the bottom bar's mike state and the visibility of its mike and emoji
 * controls. The handler keeps no state beyond the fragment and kind.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.party.SeatSettingPopup;
import com.ixleto.live.ui.party.utils.GiftDialogProxy;
import com.ixleto.live.ui.party.widget.PartyBottomView;
import com.ixleto.live.utils.zego.media.MediaProxy;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;

import java.util.Iterator;

import kotlin.Unit;

import account.AccountSession;
import seat.SeatBean;
import app.live.listener.PartyPkListener;
import app.live.listener.PartySeatListener;
import com.lxj.xpopup.core.PopupInfo;

/**
 * One instance serves both the seat callbacks and the PK callbacks.
 */
public final class PartySeatHandler implements PartySeatListener, PartyPkListener {
    /**
     * Kind follows the same rule as in the other handlers: 0 casts to the anchor fragment and any
     * other value to the spectator fragment.
     */
    public final int kind;
    public final BasePartyFragment fragment;

    public PartySeatHandler(BasePartyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * A null seat.user means the seat is empty. seatBean itself is dereferenced directly, so it
     * must not be null.
     */
    @Override
    public void onSeatClick(SeatBean seatBean) {
        int i = this.kind;
        BasePartyFragment basePartyFragment = this.fragment;
        switch (i) {
            case 0:
                // On the anchor side, an occupied seat always opens the profile popup, including
                // the anchor's own seat.
                UserBasicVo userBasicVo = seatBean.user;
                if (userBasicVo != null) {
                    ((BasePartyAnchorFragment) basePartyFragment).showPartyUserProfilePopup(userBasicVo.getUserId(), false, seatBean);
                    return;
                } else {
                    // empty seat: open the seat settings
                    BasePartyAnchorFragment basePartyAnchorFragment = (BasePartyAnchorFragment) basePartyFragment;
                    basePartyAnchorFragment.requireContext();
                    // The settings popup runs in view mode with a shadow background and is
                    // destroyed on dismiss.
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.isViewMode = true;
                    popupInfo.hasShadowBg = Boolean.TRUE;
                    popupInfo.isDestroyOnDismiss = true;
                    Context context = basePartyAnchorFragment.requireContext();
                    PartyAnchorModel model = (PartyAnchorModel) basePartyAnchorFragment.getViewModel();
                    // The anchor passes its own account id here, together with the room type from
                    // mLiveInfo. The spectator administrator path below passes the room owner's id
                    // from liveRoomInfo in the same argument position, and a null room type.
                    long currentUserId = AccountSession.getUserId();
                    long liveId = basePartyAnchorFragment.getMLiveInfo().getLiveId();
                    Integer roomType = basePartyAnchorFragment.getMLiveInfo().getRoomType();
                    String roomId = basePartyAnchorFragment.getMLiveInfo().getRoomId();
                    // "Take the seat" in the settings opens the anchor's seat popup for this seat.
                    SeatSettingPopup seatSettingPopup = new SeatSettingPopup(context, seatBean, model, currentUserId, liveId, roomType, roomId, () -> {
                        basePartyAnchorFragment.showSitePop(seatBean, null);
                        return Unit.INSTANCE;
                    });
                    seatSettingPopup.popupInfo = popupInfo;
                    seatSettingPopup.show();
                    return;
                }
            default:
                UserBasicVo userBasicVo2 = seatBean.user;
                if (userBasicVo2 == null) {
                    BasePartySpectatorFragment basePartySpectatorFragment = (BasePartySpectatorFragment) basePartyFragment;
                    // administrators get the seat settings, everyone else takes the seat
                    Iterator iterator = basePartySpectatorFragment.getAdministrators().iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = iterator.next();
                        if (AccountSession.getUserId() == ((Number) next).longValue()) {
                            obj = next;
                            break;
                        }
                    }
                    if (((Long) obj) != null) {
                        Context context = basePartySpectatorFragment.getContext();
                        // getContext is used here instead of requireContext, so a detached
                        // fragment returns null and the tap is ignored rather than throwing.
                        if (context == null) {
                            return;
                        }
                        LiveRoomInfo liveRoomInfo = basePartySpectatorFragment.liveRoomInfo;
                        // An administrator tap needs liveRoomInfo for the owner id and live id.
                        // Without it, the tap does nothing; it does not fall back to taking the
                        // seat.
                        if (liveRoomInfo != null) {
                            long ownerId = liveRoomInfo.getUserId();
                            LiveRoomInfo liveRoomInfo2 = basePartySpectatorFragment.liveRoomInfo;
                            if (liveRoomInfo2 != null) {
                                long liveId = liveRoomInfo2.getLiveId();
                                PopupInfo popupInfo = new PopupInfo();
                                popupInfo.isViewMode = true;
                                popupInfo.hasShadowBg = Boolean.TRUE;
                                popupInfo.isDestroyOnDismiss = true;
                                PartyAnchorModel model = (PartyAnchorModel) basePartySpectatorFragment.getViewModel();
                                LiveRoomInfo liveRoomInfo3 = basePartySpectatorFragment.liveRoomInfo;
                                String roomId = liveRoomInfo3 != null ? liveRoomInfo3.getRoomId() : null;
                                SeatSettingPopup seatSettingPopup = new SeatSettingPopup(context, seatBean, model, ownerId, liveId, null, roomId, new ShowSeatPopupAction(basePartySpectatorFragment, seatBean));
                                seatSettingPopup.popupInfo = popupInfo;
                                seatSettingPopup.show();
                                return;
                            }
                        }
                        return;
                    }
                    basePartySpectatorFragment.showSitePop(seatBean, null);
                    return;
                }
                long userId = userBasicVo2.getUserId();
                BasePartySpectatorFragment basePartySpectatorFragment2 = (BasePartySpectatorFragment) basePartyFragment;
                // Tapping the user's own seat opens the profile popup; tapping another user's seat
                // opens the gift dialog with that seat's user as the recipient.
                if (userId == AccountSession.getUserId()) {
                    basePartySpectatorFragment2.showPartyUserProfilePopup(userId, false, seatBean);
                    return;
                } else {
                    GiftDialogProxy giftDialogProxy = basePartySpectatorFragment2.getCountDownHelper();
                    // A null proxy from getCountDownHelper means no gift dialog opens.
                    if (giftDialogProxy != null) {
                        GiftDialogProxy.showGiftDialog(giftDialogProxy, seatBean.user, null, null, null, 14);
                    }
                    return;
                }
        }
    }

    @Override
    public void onPkListRequest() {
        int i = this.kind;
        BasePartyFragment basePartyFragment = this.fragment;
        switch (i) {
            case 0:
                BasePartyAnchorFragment basePartyAnchorFragment = (BasePartyAnchorFragment) basePartyFragment;
                basePartyAnchorFragment.showPkListPop();
                return;
            default:
                BasePartySpectatorFragment basePartySpectatorFragment = (BasePartySpectatorFragment) basePartyFragment;
                LiveRoomInfo liveRoomInfo = basePartySpectatorFragment.liveRoomInfo;
                if (liveRoomInfo != null) {
                    basePartySpectatorFragment.showPkListPop();
                    return;
                }
                return;
        }
    }

    @Override
    public void onMikeStateChanged(SeatBean seatBean) {
        int i = this.kind;
        BasePartyFragment basePartyFragment = this.fragment;
        // The bottom bar falls back to this state when the seat carries no mic status.
        int defaultMikeState = 1;
        switch (i) {
            case 0:
                Integer micState;
                // music keeps playing only while the own mic state is 1
                if (seatBean == null || (micState = seatBean.getMicStatus()) == null || micState.intValue() != 1) {
                    MediaProxy.INSTANCE.closeMusic();
                }
                PartyBottomView partyBottomView = ((BasePartyAnchorFragment) basePartyFragment).getMPartyBinding().bottom;
                if (seatBean != null) {
                    Integer seatMicState = seatBean != null ? seatBean.getMicStatus() : null;
                    // For example, status 0 closes the music and sets mike state 0, while a null
                    // status also closes the music (null is not 1) but sets mike state 1 from the
                    // default.
                    partyBottomView.setMikeState(seatMicState != null ? seatMicState.intValue() : defaultMikeState);
                    partyBottomView.mikeVisible.setValue(Boolean.TRUE);
                    partyBottomView.emojiVisible.setValue(Boolean.TRUE);
                    return;
                }
                partyBottomView.mikeVisible.setValue(Boolean.FALSE);
                partyBottomView.emojiVisible.setValue(Boolean.FALSE);
                return;
            default:
                Integer spectatorMicState;
                if (seatBean == null || (spectatorMicState = seatBean.getMicStatus()) == null || spectatorMicState.intValue() != 1) {
                    MediaProxy.INSTANCE.closeMusic();
                }
                BasePartySpectatorFragment basePartySpectatorFragment = (BasePartySpectatorFragment) basePartyFragment;
                // The spectator fragment learns of its seat change after music is handled and
                // before the bottom bar updates.
                basePartySpectatorFragment.onMySeatChanged(seatBean);
                PartyBottomView partyBottomView2 = basePartySpectatorFragment.getMPartyBinding().bottom;
                if (seatBean != null) {
                    Integer seatMicState = seatBean != null ? seatBean.getMicStatus() : null;
                    partyBottomView2.setMikeState(seatMicState != null ? seatMicState.intValue() : defaultMikeState);
                    partyBottomView2.mikeVisible.setValue(Boolean.TRUE);
                    partyBottomView2.emojiVisible.setValue(Boolean.TRUE);
                    return;
                }
                partyBottomView2.mikeVisible.setValue(Boolean.FALSE);
                partyBottomView2.emojiVisible.setValue(Boolean.FALSE);
                return;
        }
    }
}
