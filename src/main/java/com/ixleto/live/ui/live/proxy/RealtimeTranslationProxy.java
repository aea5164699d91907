/*
 * Drives the shared real-time translation engine held by LiveEngineManage for one listener.
 * initCode is 0 only after a successful init. start initialises the engine and sets it up: it
 * feeds captured microphone audio through TranslationAudioHandler, uses Google for speech-to-text
 * and text translation, sets the source and target languages, installs a LiveTranslationHandler
 * built on this proxy, and starts translating. setSpeechLanguage, resume and stop do nothing
 * unless initCode is 0. stop(true) is the only path that returns initCode to -1 so that start can
 * initialise again.
 */
package com.ixleto.live.ui.live.proxy;

import android.util.Log;

import app.live.listener.CallRecognizeHandler;

import com.ixleto.live.common.AppConfig;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.utils.zego.LiveEngineManage;


import im.zego.realtimetranslation.ZegoRTServiceProvider;
import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeTranslationProxy {
    public final CallRecognizeHandler listener;
    /**
     * Holds the code returned by init, and is -1 before any init. A nonzero value lets the next
     * start call try init again.
     */
    public int initCode;

    public RealtimeTranslationProxy(CallRecognizeHandler onCallTranslationListener) {
        Intrinsics.checkNotNullParameter(onCallTranslationListener, "onCallTranslationListener");
        this.listener = onCallTranslationListener;
        this.initCode = -1;
    }

    /**
     * Initialises once and starts translation; does nothing without a licence config (the
     * engine's init reads it) or when already initialised.
     */
    public final void start(String config, String translationLanguage, String speechLanguage) {
        Intrinsics.checkNotNullParameter(translationLanguage, "translationLanguage");
        if (config != null && config.length() != 0) {
            if (this.initCode != 0) {
                LiveEngineManage liveEngineManage = LiveEngineManage.INSTANCE;
                // The rest of the setup runs whatever code init returns; that code only decides
                // whether later calls in this class act.
                this.initCode = liveEngineManage.getTranslationEngine().init(config);
                int logLevel = LogExt.defaultLevel;
                if (AppConfig.isDebug()) {
                    Log.i("--live", "============ 俺同声传译初始化了 ===========: Code = " + this.initCode);
                }
                if (AppConfig.isDebug()) {
                    Log.i("--live", "============ translationLanguage ===========: Code = " + translationLanguage);
                }
                // Captured audio is requested as 16 kHz mono PCM, and TranslationAudioHandler
                // forwards it as-is.
                ZegoAudioFrameParam zegoAudioFrameParam = new ZegoAudioFrameParam();
                zegoAudioFrameParam.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
                zegoAudioFrameParam.channel = ZegoAudioChannel.MONO;
                ZegoExpressEngine engine = liveEngineManage.getEngine();
                // Without an engine, no captured audio reaches the translator, but the translator
                // is still configured and started.
                if (engine != null) {
                    engine.startAudioDataObserver(ZegoAudioDataCallbackBitMask.CAPTURED.value(), zegoAudioFrameParam);
                }
                ZegoExpressEngine handlerEngine = liveEngineManage.getEngine();
                if (handlerEngine != null) {
                    handlerEngine.setAudioDataHandler(new TranslationAudioHandler());
                }
                liveEngineManage.getTranslationEngine().enableTranslate(true);
                liveEngineManage.getTranslationEngine().enableInterimTranslation(true);
                ZegoRealtimeTranslation speechEngine = liveEngineManage.getTranslationEngine();
                ZegoRTServiceProvider zegoRTServiceProvider = ZegoRTServiceProvider.Google;
                speechEngine.setSpeechToTextService(zegoRTServiceProvider);
                liveEngineManage.getTranslationEngine().setTextTranslationService(zegoRTServiceProvider);
                ZegoRealtimeTranslation sourceEngine = liveEngineManage.getTranslationEngine();
                ZegoSpeechLanguage zegoSpeechLanguage = ZegoSpeechLanguage.en_AU;
                try {
                    // A null speechLanguage also falls back to en_AU.
                    zegoSpeechLanguage = ZegoSpeechLanguage.valueOf(speechLanguage);
                } catch (IllegalArgumentException | NullPointerException ignored) {
                }
                sourceEngine.setSourceSpeechLanguage(zegoSpeechLanguage);
                ZegoRealtimeTranslation targetEngine = liveEngineManage.getTranslationEngine();
                // translationLanguage is already non-null, so only a name that matches no constant
                // falls back to en. valueOf requires the exact constant name.
                ZegoTranslationLanguage zegoTranslationLanguage = ZegoTranslationLanguage.en;
                try {
                    zegoTranslationLanguage = ZegoTranslationLanguage.valueOf(translationLanguage);
                } catch (IllegalArgumentException ignored) {
                }
                targetEngine.setTargetTranslationLanguage(zegoTranslationLanguage);
                LiveEngineManage handlerManage = LiveEngineManage.INSTANCE;
                // The handler gets this proxy, so translation results can reach the listener held
                // here.
                handlerManage.getTranslationEngine().setRealtimeTranslationHandler(new LiveTranslationHandler(this));
                // The start code is only logged; a failure here does not change initCode.
                int startRealtimeTranslation = handlerManage.getTranslationEngine().startRealtimeTranslation();
                int startLogLevel = LogExt.defaultLevel;
                if (AppConfig.isDebug()) {
                    Log.i("--live", "============ 传译 ！出击！ ===========: Code = " + startRealtimeTranslation);
                }
            }
        }
    }

    public final void setSpeechLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // Stopping without release keeps the engine initialised, so the new source language can be
        // set and resume can restart translation.
        if (this.initCode == 0) {
            stop(false);
            int logLevel = LogExt.defaultLevel;
            if (AppConfig.isDebug()) {
                // This parse only feeds the debug log; the one used for the engine is repeated
                // below.
                ZegoSpeechLanguage zegoSpeechLanguage = ZegoSpeechLanguage.en_AU;
                try {
                    zegoSpeechLanguage = ZegoSpeechLanguage.valueOf(language);
                } catch (IllegalArgumentException ignored) {
                }
                Log.i("--live", "============ 设置自己的家乡话 ===========: Code = " + zegoSpeechLanguage);
            }
            ZegoRealtimeTranslation translationEngine = LiveEngineManage.INSTANCE.getTranslationEngine();
            ZegoSpeechLanguage sourceLanguage = ZegoSpeechLanguage.en_AU;
            try {
                sourceLanguage = ZegoSpeechLanguage.valueOf(language);
            } catch (IllegalArgumentException ignored) {
            }
            translationEngine.setSourceSpeechLanguage(sourceLanguage);
            resume();
        }
    }

    public final void resume() {
        if (this.initCode == 0) {
            LiveEngineManage liveEngineManage = LiveEngineManage.INSTANCE;
            // Returning early when translation is already running makes repeated resume calls
            // harmless.
            if (liveEngineManage.getTranslationEngine().isStartRealtimeTranslation()) {
                return;
            }
            int startRealtimeTranslation = liveEngineManage.getTranslationEngine().startRealtimeTranslation();
            int logLevel = LogExt.defaultLevel;
            if (AppConfig.isDebug()) {
                Log.i("--live", "============ 传译 ！出击！ ===========: Code = " + startRealtimeTranslation);
            }
        }
    }

    /**
     * With release false, initCode stays 0 so resume can restart translation. With release true,
     * the engine is uninitialised and the next start must initialise it again.
     */
    public final void stop(boolean release) {
        if (this.initCode == 0) {
            int logLevel = LogExt.defaultLevel;
            if (AppConfig.isDebug()) {
                Log.i("--live", "============ 传译 ！停止！ ===========");
            }
            LiveEngineManage liveEngineManage = LiveEngineManage.INSTANCE;
            liveEngineManage.getTranslationEngine().stopRealtimeTranslation();
            if (AppConfig.isDebug()) {
                Log.i("--live", "============ " + release + " ===========");
            }
            if (release) {
                if (AppConfig.isDebug()) {
                    Log.i("--live", "============ 传译 ！反初始化！ ===========");
                }
                liveEngineManage.getTranslationEngine().unInit();
                this.initCode = -1;
            }
        }
    }
}
