/*
 * Thin wrapper on the realtime translation engine: init passes it a key, and disconnect stops the
 * translation.
 */
package com.ixleto.live.utils.zego.core

import im.zego.realtimetranslation.ZegoRealtimeTranslation

class TranslationHandler {

    val engine = ZegoRealtimeTranslation.getInstance()


    fun disconnect() {
        engine.stopRealtimeTranslation()
    }

    fun init(key: String) {
        engine.init(key)
    }
}
