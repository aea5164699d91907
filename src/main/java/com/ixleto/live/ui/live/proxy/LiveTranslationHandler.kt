/*
 * Receives Zego realtime-translation callbacks and routes them two ways. Recognized source text,
 * partial or final, reaches the RealtimeTranslationProxy on the main coroutine scope as a
 * RecognizeModel. Translated text, partial or final, is turned into JSON with Moshi, prefixed, and
 * sent as SEI through the current engine. Null or empty text is dropped, and debug builds log
 * every callback.
 */
package com.ixleto.live.ui.live.proxy

import android.util.Log

import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.back_resp.RecognizeModel
import com.ixleto.live.utils.zego.LiveEngineManage

import im.zego.realtimetranslation.IZegoRealtimeTranslationHandler

import kotlinx.coroutines.launch

import java.nio.charset.StandardCharsets

class LiveTranslationHandler(private val translationListener: RealtimeTranslationProxy) :
    IZegoRealtimeTranslationHandler {

    /**
     * Errors are only logged, and only in debug builds.
     */
    override fun onError(errorCode: Int) {
        if (AppConfig.isDebug()) {
            Log.i("--live", "onError: $errorCode")
        }
    }

    override fun onRecognizedText(text: String?) {
        if (!text.isNullOrEmpty()) {
            // The listener is called on the main scope, because these callbacks may come from
            // another thread.
            CoroutineScopeManager.mainScope2.launch {
                // Recognized text is sent with contentType true, while partial text uses false.
                translationListener.liveTranslationRecognizedText(RecognizeModel(contentType = true, content = text))
            }
        }
        if (AppConfig.isDebug()) {
            Log.i("--live", "onRecognizedText: 结束原文  $text")
        }
    }

    override fun onRecognizedTranslatedText(translatedText: String?) {
        if (!translatedText.isNullOrEmpty()) {
            // The final-translation JSON gets its own prefix, distinct from the partial one in
            // onRecognizingTranslatedText, so the two kinds stay apart in the SEI data.
            val json = JsonUtils.moshi.adapter(RecognizeModel::class.java)
                .toJson(RecognizeModel(translationContentType = true, translationContent = translatedText))
            val sentData = "zegoa2td:$json"
            // When getEngine returns null, nothing is sent.
            LiveEngineManage.getEngine()?.sendSEI(sentData.toByteArray(StandardCharsets.UTF_8))
        }
        if (AppConfig.isDebug()) {
            Log.i("--live", "本句话翻译结束     onRecognizedTranslatedText: 结束译文 ${translatedText}")
        }
    }

    override fun onRecognizingText(text: String?) {
        if (!text.isNullOrEmpty()) {
            CoroutineScopeManager.mainScope2.launch {
                // Partial text is marked with contentType false and goes to
                // liveTranslationRecognizingText instead.
                translationListener.liveTranslationRecognizingText(RecognizeModel(contentType = false, content = text))
            }
        }
        if (AppConfig.isDebug()) {
            Log.i("--live", "onRecognizingText: 未结束原文  $text")
        }
    }

    override fun onRecognizingTranslatedText(translatedText: String?) {
        if (!translatedText.isNullOrEmpty()) {
            val json = JsonUtils.moshi.adapter(RecognizeModel::class.java)
                .toJson(RecognizeModel(translationContentType = false, translationContent = translatedText))
            // Same JSON shape as the final translation, but with translationContentType false and
            // a different prefix.
            val sentData = "zegoa2ti:$json"
            LiveEngineManage.getEngine()?.sendSEI(sentData.toByteArray(StandardCharsets.UTF_8))
        }
        if (AppConfig.isDebug()) {
            Log.i("--live", "onRecognizingTranslatedText: 未结束译文  $translatedText")
        }
    }
}
