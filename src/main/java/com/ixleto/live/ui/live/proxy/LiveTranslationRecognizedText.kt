/*
 * A suspend extension on RealtimeTranslationProxy that passes a final recognition model to the
 * proxy's listener unchanged.
 */
package com.ixleto.live.ui.live.proxy

import com.ixleto.live.resp.back_resp.RecognizeModel

/** onRecognizedText 的协程体：把识别结果交给 listener。 */
internal suspend fun RealtimeTranslationProxy.liveTranslationRecognizedText(model: RecognizeModel) {
    listener.onRecognizeResult(model)
}
