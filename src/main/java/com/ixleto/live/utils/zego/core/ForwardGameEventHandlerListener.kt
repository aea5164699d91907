/*
 * Supplies the current game engine handler, or null if none.
 */
package com.ixleto.live.utils.zego.core

import im.zego.minigameengine.IZegoGameEngineHandler

interface ForwardGameEventHandlerListener {
    fun getZegoGameEngineHandler():IZegoGameEngineHandler?
}
