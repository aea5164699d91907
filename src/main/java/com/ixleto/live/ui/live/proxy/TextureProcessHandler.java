package com.ixleto.live.ui.live.proxy;

import androidx.lifecycle.ViewModelKt;

import com.faceunity.wrapper.faceunity;
import com.ixleto.live.ui.party.widget.seat.proxy.PartyVideoStreamProxy;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Routes captured camera textures through the beauty renderer of the proxy selected by mode, then
 * back to the engine as processed frames.
 */
public final class TextureProcessHandler extends IZegoCustomVideoProcessHandler {
    /**
     * 0 means target is a LiveCoHostStreamProxy, 1 a LiveEngineProxy, any other value a
     * PartyVideoStreamProxy; a mismatched target fails the cast on the first frame.
     */
    public final int mode;
    public final Object target;

    public TextureProcessHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Face tracking is polled at most once per second in every mode.
    @Override // im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
    public final void onCapturedUnprocessedTextureData(int textureId, int width, int height, long presentationTimeMs, ZegoPublishChannel channel) {
        switch (this.mode) {
            case 0: {
                LiveCoHostStreamProxy liveCoHostStreamProxy = (LiveCoHostStreamProxy) this.target;
                // Rendering always runs, even when no engine is attached, so the processed frame
                // is simply dropped in that case.
                int processedTexture = liveCoHostStreamProxy.renderer.renderToTexture(textureId, width, height);
                ZegoExpressEngine zegoExpressEngine = liveCoHostStreamProxy.engine;
                if (zegoExpressEngine != null) {
                    zegoExpressEngine.sendCustomVideoProcessedTextureData(processedTexture, width, height, presentationTimeMs);
                }
                Long lastCheckTime = liveCoHostStreamProxy.lastTrackingCheckTime;
                long currentTimeMillis = System.currentTimeMillis();
                // The first frame (no previous check) always polls; afterwards a poll needs more
                // than 1000 ms elapsed, so frames at 1000 ms exactly are skipped.
                if (lastCheckTime == null || currentTimeMillis - lastCheckTime.longValue() > 1000) {
                    faceunity.fuIsTracking();
                    liveCoHostStreamProxy.lastTrackingCheckTime = Long.valueOf(currentTimeMillis);
                    return;
                }
                return;
            }
            case 1: {
                LiveEngineProxy liveEngineProxy = (LiveEngineProxy) this.target;
                int processedTexture = liveEngineProxy.renderer.renderToTexture(textureId, width, height);
                // Unlike the other modes, the engine is not null-checked here, so mode 1 requires
                // an engine to be set before capture starts.
                liveEngineProxy.engine.sendCustomVideoProcessedTextureData(processedTexture, width, height, presentationTimeMs);
                Long lastCheckTime = liveEngineProxy.lastTrackingCheckTime;
                long currentTimeMillis = System.currentTimeMillis();
                if (lastCheckTime == null || currentTimeMillis - lastCheckTime.longValue() > 1000) {
                    int fuIsTracking = faceunity.fuIsTracking();
                    if (liveEngineProxy.callback != null) {
                        Integer lastState = liveEngineProxy.lastTrackingState;
                        // The face callback fires only when the tracking result changes, including
                        // the first result after a reset to null, so steady states do not flood
                        // the view model.
                        if (lastState == null || fuIsTracking != lastState.intValue()) {
                            final boolean hasFace = fuIsTracking > 0;
                            // The face change is posted to the view model scope so it runs off the
                            // capture thread and is cancelled with the view model.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(liveEngineProxy.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveEngineProxy$onChangeFace$1(liveEngineProxy, hasFace, null));
                        }
                        // The state is recorded only while a callback is present, so attaching a
                        // callback later still reports the first observed state.
                        liveEngineProxy.lastTrackingState = Integer.valueOf(fuIsTracking);
                    }
                    liveEngineProxy.lastTrackingCheckTime = Long.valueOf(currentTimeMillis);
                    return;
                }
                return;
            }
            default: {
                PartyVideoStreamProxy partyVideoStreamProxy = (PartyVideoStreamProxy) this.target;
                int processedTexture = partyVideoStreamProxy.renderer.renderToTexture(textureId, width, height);
                ZegoExpressEngine zegoExpressEngine = partyVideoStreamProxy.engine;
                if (zegoExpressEngine != null) {
                    zegoExpressEngine.sendCustomVideoProcessedTextureData(processedTexture, width, height, presentationTimeMs);
                }
                Long lastCheckTime = partyVideoStreamProxy.lastTrackingCheckTime;
                long currentTimeMillis = System.currentTimeMillis();
                if (lastCheckTime == null || currentTimeMillis - lastCheckTime.longValue() > 1000) {
                    faceunity.fuIsTracking();
                    partyVideoStreamProxy.lastTrackingCheckTime = Long.valueOf(currentTimeMillis);
                    return;
                }
                return;
            }
        }
    }
}
