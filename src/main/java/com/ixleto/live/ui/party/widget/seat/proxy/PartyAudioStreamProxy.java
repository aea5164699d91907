/*
 * Drives the Zego engine for an audio-only party room. attachListener takes the shared engine,
 * registers the sound-level handler and starts monitoring, and it must run first because every
 * engine call below is skipped while engine is null. startPlaying and stopPlaying keep
 * playingStreams in step with the streams the engine plays, and that map is what
 * SoundLevelEventHandler reads to send remote levels to the right seat. Publishing goes through
 * PublishingStreamProxy and is keyed by this object's hashCode. destroy stops monitoring,
 * publishing and every playing stream, then drops the engine.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import com.ixleto.live.ui.party.widget.seat.base.SeatProgressHandler;
import com.ixleto.live.utils.zego.LiveEngineManage;
import com.ixleto.live.utils.zego.PublishingStreamProxy;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import listener.SeatCallback;

public final class PartyAudioStreamProxy implements BasePartyStreamProxy {

    public ZegoExpressEngine engine;

    public SeatCallback listener;

    /**
     * Type 1 selects the audio branch in SoundLevelEventHandler, which casts its owner back to
     * this class.
     */
    public final SoundLevelEventHandler eventHandler = new SoundLevelEventHandler(this, 1);

    // seat id -> stream id being played
    public final ConcurrentHashMap playingStreams = new ConcurrentHashMap<>();

    /**
     * Compared in startPublishing so that a request for the stream id already recorded here does
     * nothing.
     */
    public String publishingStreamId;

    @Override
    public void attachListener(SeatProgressHandler seatProgressHandler) {
        // The engine is read once here and reused by all later calls until destroy clears it.
        this.engine = LiveEngineManage.INSTANCE.getEngine();
        this.listener = seatProgressHandler;
        LiveEngineManage.INSTANCE.getEventHandlerHelper().addEventHandler(this.eventHandler);
        ZegoExpressEngine zegoExpressEngine = this.engine;
        if (zegoExpressEngine != null) {
            // Asks the engine for sound-level callbacks every 500 ms, which reach eventHandler.
            zegoExpressEngine.startSoundLevelMonitor(500);
        }
    }

    @Override
    public void detachListener() {
        this.listener = null;
        LiveEngineManage.INSTANCE.getEventHandlerHelper().removeEventHandler(this.eventHandler);
        ZegoExpressEngine zegoExpressEngine = this.engine;
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopSoundLevelMonitor();
        }
    }

    @Override
    public void startPlaying(PlayStreamInfo palyStreamInfo) {
        int seatId = palyStreamInfo.getSeatId();
        String streamId = palyStreamInfo.getStreamId();
        // The int seat is boxed to Integer, matching the keys stored by put below.
        String currentStreamId = (String) this.playingStreams.get(seatId);
        if (currentStreamId == null) {
            ZegoPlayerConfig config = new ZegoPlayerConfig();
            // Both play paths use the same config, so a replayed seat gets the same resource mode.
            config.resourceMode = ZegoStreamResourceMode.ONLY_L3;
            ZegoExpressEngine zegoExpressEngine = this.engine;
            if (zegoExpressEngine != null) {
                zegoExpressEngine.startPlayingStream(streamId, config);
            }
            // The seat is recorded even when engine is null, so a later stopPlaying still clears
            // it.
            this.playingStreams.put(seatId, streamId);
        } else if (!Intrinsics.areEqual(streamId, currentStreamId)) {
            // A seat that holds a different stream is stopped first, so it never plays two streams
            // at once. A repeat request for the same stream matches neither branch and is ignored.
            stopPlaying(seatId);
            ZegoPlayerConfig config2 = new ZegoPlayerConfig();
            config2.resourceMode = ZegoStreamResourceMode.ONLY_L3;
            ZegoExpressEngine zegoExpressEngine2 = this.engine;
            if (zegoExpressEngine2 != null) {
                zegoExpressEngine2.startPlayingStream(streamId, config2);
            }
            this.playingStreams.put(seatId, streamId);
        }
    }

    @Override
    public void stopPlaying(int seatId) {
        // Looks up the stream before removing it, so the engine is told which id to stop. If the
        // seat is unknown, nothing is stopped and the remove does nothing.
        String remove = (String) this.playingStreams.get(seatId);
        if (remove != null) {
            ZegoExpressEngine zegoExpressEngine = this.engine;
            if (zegoExpressEngine != null) {
                zegoExpressEngine.stopPlayingStream(remove);
            }
        }
        this.playingStreams.remove(Integer.valueOf(seatId));
    }

    @Override
    public void muteAllPlayAudio(boolean mute) {
        ZegoExpressEngine zegoExpressEngine = this.engine;
        if (zegoExpressEngine != null) {
            zegoExpressEngine.muteAllPlayStreamAudio(mute);
        }
    }

    @Override
    public void startPublishing(PublishStreamInfo publishStreamInfo) {
        String streamId = publishStreamInfo.getStreamId();
        // A null recorded id differs from any non-null id, so the first publish always goes ahead.
        if (!Intrinsics.areEqual(this.publishingStreamId, streamId)) {
            stopPublishing();
            // The callback receives the new stream id, and hashCode() identifies this proxy as the
            // owner inside PublishingStreamProxy.
            PublishingStreamProxy.INSTANCE.start(hashCode(), streamId, new PublishStreamCallback(this, streamId));
        }
    }

    @Override
    public void stopPublishing() {
        // The id is handed over before it is cleared, so checkState still sees the stream to stop.
        PublishingStreamProxy.INSTANCE.checkState(hashCode(), this.publishingStreamId, new StopPublishCallback(this));
        this.publishingStreamId = null;
    }

    @Override
    public void destroy() {
        ZegoExpressEngine zegoExpressEngine = this.engine;
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopSoundLevelMonitor();
        }
        LiveEngineManage.INSTANCE.getEventHandlerHelper().removeEventHandler(this.eventHandler);
        stopPublishing();
        // Stops every recorded stream before clear, because the engine reference is dropped right
        // after.
        Iterator entries = this.playingStreams.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            ZegoExpressEngine zegoExpressEngine2 = this.engine;
            if (zegoExpressEngine2 != null) {
                zegoExpressEngine2.stopPlayingStream((String) entry.getValue());
            }
        }
        this.playingStreams.clear();
        // After this, every engine call in this class is skipped until attachListener runs again.
        this.engine = null;
    }
}
