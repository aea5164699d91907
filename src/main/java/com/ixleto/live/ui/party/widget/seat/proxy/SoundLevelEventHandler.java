/*
 * Receives engine sound-level callbacks and forwards them as seat progress to the owning proxy's
 * listener. type selects the proxy class that owner is cast to. Local captured levels go to
 * applyProgress, and each remote stream's level goes to applyProgressAt for the seat that the
 * owner's playingStreams maps to that stream. The handler keeps no state of its own and reads the
 * owner's listener and map on each callback, so detachListener takes effect at once.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import com.ixleto.live.ui.party.widget.seat.base.SeatProgressHandler;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import listener.SeatCallback;

public final class SoundLevelEventHandler extends IZegoEventHandler {

    // 0 for PartyVideoStreamProxy, any other value for PartyAudioStreamProxy
    public final int type;
    /**
     * Must be an instance of the class that type selects, or the casts below throw
     * ClassCastException.
     */
    public final BasePartyStreamProxy owner;

    public SoundLevelEventHandler(BasePartyStreamProxy owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onCapturedSoundLevelUpdate(float soundLevel) {
        int type = this.type;
        BasePartyStreamProxy owner = this.owner;

        // Both branches do the same thing; they differ only in which proxy class owner is cast to.
        switch (type) {
            case 0:
                SeatCallback videoListener = ((PartyVideoStreamProxy) owner).listener;
                if (videoListener != null) {
                    ((SeatProgressHandler) videoListener).applyProgress(soundLevel);
                }
                break;
            default:
                SeatCallback audioListener = ((PartyAudioStreamProxy) owner).listener;
                if (audioListener != null) {
                    ((SeatProgressHandler) audioListener).applyProgress(soundLevel);
                }
                break;
        }
    }

    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> hashMap) {
        int type = this.type;
        BasePartyStreamProxy owner = this.owner;

        switch (type) {
            case 0:
                // A null map ends the callback without notifying anyone.
                if (hashMap == null) {
                    return;
                }
                PartyVideoStreamProxy videoStreamProxy = (PartyVideoStreamProxy) owner;
                for (Map.Entry<String, Float> entry : hashMap.entrySet()) {
                    String streamId = entry.getKey();
                    float soundLevel = entry.getValue();
                    // In the video proxy's map the values are objects with a streamId field, so
                    // the lookup compares that field to the reported id instead of the whole
                    // value.
                    Integer seatId = BasePartyStreamProxy.helper.findKeyFromValue(
                            videoStreamProxy.playingStreams,
                            streamId,
                            (bean, id) -> Objects.equals(bean.streamId, id)
                    );

                    // Levels for streams not mapped to a seat are dropped.
                    if (seatId != null) {
                        SeatCallback videoListener = videoStreamProxy.listener;
                        if (videoListener != null) {
                            ((SeatProgressHandler) videoListener).applyProgressAt(soundLevel, seatId);
                        }
                    }
                }
                break;
            default:
                if (hashMap == null) {
                    return;
                }
                PartyAudioStreamProxy audioStreamProxy = (PartyAudioStreamProxy) owner;
                for (Map.Entry<String, Float> entry : hashMap.entrySet()) {
                    // The audio map stores stream ids directly, so plain equality is enough.
                    // Example: if the engine reports {"s1": 42.0} and playingStreams holds {3:
                    // "s1"}, this finds seat 3 and the listener gets applyProgressAt(42.0, 3).
                    Integer num = (Integer) BasePartyStreamProxy.helper.findKeyFromValue(audioStreamProxy.playingStreams, entry.getKey());
                    if (num != null) {
                        SeatCallback audioListener = audioStreamProxy.listener;
                        if (audioListener != null) {
                            float floatValue = entry.getValue();
                            ((SeatProgressHandler) audioListener).applyProgressAt(floatValue, num.intValue());
                        }
                    }
                }
                break;
        }
    }
}
