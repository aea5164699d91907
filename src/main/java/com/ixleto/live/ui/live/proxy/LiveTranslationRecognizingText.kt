/*
 * A suspend extension that passes an in-progress recognition model to the proxy's listener
 * unchanged, the counterpart of liveTranslationRecognizedText.
 */
package com.ixleto.live.ui.live.proxy

import com.ixleto.live.resp.back_resp.RecognizeModel

/** onRecognizingText 的协程体：把识别中的结果交给 listener。 */
internal suspend fun RealtimeTranslationProxy.liveTranslationRecognizingText(model: RecognizeModel) {
    listener.onRecognizing(model)
}
