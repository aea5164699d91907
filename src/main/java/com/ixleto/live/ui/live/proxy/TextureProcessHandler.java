/*
 * Zego custom video-process callback that passes every captured camera texture through the owning
 * proxy's FaceUnity renderer. The result goes back to the engine as the processed frame, with the
 * same size and timestamp. mode picks the owner type and is checked on each frame: 0 is
 * LiveCoHostStreamProxy, 1 is LiveEngineProxy, and any other value is PartyVideoStreamProxy. If
 * target does not match its mode, the cast throws. Only mode 1 reports face-tracking changes, to
 * the engine proxy's face listener.
 */
package com.ixleto.live.ui.live.proxy;

import androidx.lifecycle.ViewModelKt;

import com.faceunity.wrapper.faceunity;
import com.ixleto.live.ui.party.widget.seat.proxy.PartyVideoStreamProxy;
import com.ixleto.live.utils.zego.beauty.OnFaceStateChangeListener;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TextureProcessHandler extends IZegoCustomVideoProcessHandler {
    /**
     * Selects how target is cast; it must agree with the object passed as target.
     */
    public final int mode;
    public final Object target;
    // When face tracking was last polled and, for mode 1, its last result (null until the first
    // poll); each proxy builds its own handler, so these are per proxy.
    public Long lastTrackingCheckTime;
    public Integer lastTrackingState;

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
                // The engine receives the texture id returned by FaceUnity rather than the
                // captured one.
                int processedTexture = liveCoHostStreamProxy.getFaceUnity().renderToTexture(textureId, width, height);
                ZegoExpressEngine zegoExpressEngine = liveCoHostStreamProxy.getEngine();
                // With no engine, the processed frame is simply not sent back.
                if (zegoExpressEngine != null) {
                    zegoExpressEngine.sendCustomVideoProcessedTextureData(processedTexture, width, height, presentationTimeMs);
                }
                Long lastCheckTime = this.lastTrackingCheckTime;
                long currentTimeMillis = System.currentTimeMillis();
                // The gap must exceed 1000 ms. For example, if the last poll was at 1000, a frame
                // at 2000 skips the poll and a frame at 2001 runs it. The first frame always
                // polls.
                if (lastCheckTime == null || currentTimeMillis - lastCheckTime.longValue() > 1000) {
                    // In this mode the tracking result is discarded; only the poll time is
                    // recorded.
                    faceunity.fuIsTracking();
                    this.lastTrackingCheckTime = Long.valueOf(currentTimeMillis);
                    return;
                }
                return;
            }
            case 1: {
                LiveEngineProxy liveEngineProxy = (LiveEngineProxy) this.target;
                int processedTexture = liveEngineProxy.getFaceUnity().renderToTexture(textureId, width, height);
                liveEngineProxy.getEngine().sendCustomVideoProcessedTextureData(processedTexture, width, height, presentationTimeMs);
                Long lastCheckTime = this.lastTrackingCheckTime;
                long currentTimeMillis = System.currentTimeMillis();
                if (lastCheckTime == null || currentTimeMillis - lastCheckTime.longValue() > 1000) {
                    int fuIsTracking = faceunity.fuIsTracking();
                    OnFaceStateChangeListener faceListener = liveEngineProxy.getFaceStateListener();
                    if (faceListener != null) {
                        Integer lastState = this.lastTrackingState;
                        // The listener is notified only when the tracking value changes. It is
                        // also notified on the first poll, while lastTrackingState is still null.
                        if (lastState == null || fuIsTracking != lastState.intValue()) {
                            // Any positive tracking value counts as a face being present.
                            final boolean hasFace = fuIsTracking > 0;
                            // Launching on the view model's scope moves the listener call off the
                            // render thread onto the main dispatcher that viewModelScope uses. It
                            // also cancels pending calls once the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(liveEngineProxy.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                                faceListener.onFaceStateChange(hasFace);
                                return Unit.INSTANCE;
                            });
                        }
                        // This is updated only while a listener exists, so a listener added later
                        // is compared against the last state seen while one was attached.
                        this.lastTrackingState = Integer.valueOf(fuIsTracking);
                    }
                    this.lastTrackingCheckTime = Long.valueOf(currentTimeMillis);
                    return;
                }
                return;
            }
            default: {
                // Any mode other than 0 or 1 lands here, and this branch behaves the same as mode
                // 0 for its own proxy type.
                PartyVideoStreamProxy partyVideoStreamProxy = (PartyVideoStreamProxy) this.target;
                int processedTexture = partyVideoStreamProxy.getFaceUnity().renderToTexture(textureId, width, height);
                ZegoExpressEngine zegoExpressEngine = partyVideoStreamProxy.getEngine();
                if (zegoExpressEngine != null) {
                    zegoExpressEngine.sendCustomVideoProcessedTextureData(processedTexture, width, height, presentationTimeMs);
                }
                Long lastCheckTime = this.lastTrackingCheckTime;
                long currentTimeMillis = System.currentTimeMillis();
                if (lastCheckTime == null || currentTimeMillis - lastCheckTime.longValue() > 1000) {
                    faceunity.fuIsTracking();
                    this.lastTrackingCheckTime = Long.valueOf(currentTimeMillis);
                    return;
                }
                return;
            }
        }
    }
}
