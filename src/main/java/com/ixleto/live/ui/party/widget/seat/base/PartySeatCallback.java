/*
 * Declares the contract between a party room and its seat panel purely as method signatures. It
 * covers seat lookups (own seat, seat by user id, the full SeatBean list), seat updates by seat id
 * and user, three separate ways to hand on a SendLiveMessage, starting a stream with a
 * BasePartyStreamProxy, theme and room info, mic and minimize switches, and registration of the PK
 * and seat listeners.
 */
package com.ixleto.live.ui.party.widget.seat.base;

import seat.SeatBean;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.resp.back_resp.UserRoomThemeResp;
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy;

import app.live.listener.PartyPkListener;
import app.live.listener.PartySeatListener;

import java.util.List;

public interface PartySeatCallback {
    void broadcastMessage(SendLiveMessage message);

    void clearSeats();

    void enterSeat(int seatId, String value, LiveRoomInfo liveRoomInfo);

    SeatBean getMeSeatBean();

    SeatBean getNoHavaSeat();

    boolean getPartyPkHost();

    BasePartyStreamProxy getPartyStreamProxy();

    SeatBean getSeatByUserId(long userId);

    List<SeatBean> getSeatData();

    /**
     * Returns kotlin.Pair entries of a String with an android View, unlike getSeatData, which
     * returns SeatBean models.
     */
    List<kotlin.Pair<String, android.view.View>> getSeatViewPoint();

    void onDestroy();

    void onResume();

    void postMessage(SendLiveMessage message);

    void sendMessage(SendLiveMessage message);

    void setMicEnabled(boolean enabled);

    void setMinimize(boolean minimize);

    void setPartyPkListener(PartyPkListener partyPkListener);

    void setPartySeatListener(PartySeatListener partySeatListener);

    void setTheme(UserRoomThemeResp userRoomThemeResp);

    void showRoomInfo(LiveRoomInfo liveRoomInfo, String value);

    void startStream(LiveRoomInfo liveRoomInfo, long streamId, BasePartyStreamProxy basePartyStreamProxy);

    void updateSeatStatus(Integer status, String value);

    void updateSeatUser(int seatId, long userId);

    void updateSeats(long id, List<Long> seats);
}
