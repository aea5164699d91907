/*
 * Defines the contract that audio and video seat proxies implement for a party room: a listener is
 * attached, remote streams are played per seat, the local stream is published, and everything is
 * released in destroy. The shared helper finds which seat key maps to a given stream value.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import com.ixleto.live.ui.party.widget.seat.base.SeatProgressHandler;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public interface BasePartyStreamProxy {

    /**
     * A single shared instance, because the lookup methods keep no state.
     */
    Companion helper = new Companion();

    void attachListener(SeatProgressHandler seatProgressHandler);

    void detachListener();

    void startPlaying(PlayStreamInfo playStreamInfo);

    void stopPlaying(int i);

    void muteAllPlayAudio(boolean isMute);

    void startPublishing(PublishStreamInfo publishStreamInfo);

    void stopPublishing();

    void destroy();

    /**
     * Reverse lookups over a proxy's seat-to-stream map.
     */
    final class Companion {

        /**
         * Uses null-safe equality, so a null value matches the first entry whose value is null.
         */
        public <K, V> K findKeyFromValue(Map<K, V> map, V value) {
            return findKeyFromValue(map, value, (v1, v2) -> Objects.equals(v1, v2));
        }

        /**
         * Scans entries in map iteration order and returns the first key that passes the test, or
         * null if none does or the map is empty.
         */
        public <K, V1, V2> K findKeyFromValue(Map<K, V1> map, V2 value, Function2<V1, V2, Boolean> test) {
            for (Map.Entry<K, V1> entry : map.entrySet()) {
                if (test.invoke(entry.getValue(), value)) {
                    return entry.getKey();
                }
            }
            return null;
        }
    }
}
