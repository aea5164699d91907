package com.ixleto.live.ui.party.widget.seat.proxy;

import com.ixleto.live.ui.party.widget.seat.base.SeatProgressHandler;

/**
 * Per-seat stream control; callers attach a listener before playing or publishing and call destroy
 * to release every stream still held.
 */
public interface BasePartyStreamProxy {

    BasePartyStreamProxy$Companion helper = BasePartyStreamProxy$Companion.$$INSTANCE;

    void attachListener(SeatProgressHandler seatProgressHandler);

    void detachListener();

    void startPlaying(PlayStreamInfo playStreamInfo);

    void stopPlaying(int i);

    void muteAllPlayAudio(boolean isMute);

    void startPublishing(PublishStreamInfo publishStreamInfo);

    void stopPublishing();

    void destroy();
}
