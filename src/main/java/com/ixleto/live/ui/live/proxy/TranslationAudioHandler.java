/*
 * Receives each captured-audio frame that the Zego engine delivers after
 * RealtimeTranslationProxy.start turns on the observer (16 kHz mono). It passes the frame's PCM
 * bytes to the shared translation engine.
 */
package com.ixleto.live.ui.live.proxy;

import com.ixleto.live.utils.zego.LiveEngineManage;


import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationAudioHandler extends IZegoAudioDataHandler {
    @Override // im.zego.zegoexpress.callback.IZegoAudioDataHandler
    public final void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        Intrinsics.checkNotNullParameter(data, "data");
        ZegoRealtimeTranslation translationEngine = LiveEngineManage.INSTANCE.getTranslationEngine();
        // Copy the remaining captured PCM bytes and forward them to the translator.
        byte[] pcm = new byte[data.limit() - data.position()];
        // Reading the bytes advances the buffer's position to its limit.
        data.get(pcm);
        // The copied array is sent together with the dataLength reported by the engine.
        translationEngine.sendSpeechPCM(pcm, dataLength);
    }
}
