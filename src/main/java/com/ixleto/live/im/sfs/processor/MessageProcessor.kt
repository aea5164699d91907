package com.ixleto.live.im.sfs.processor

import com.ixleto.live.im.sfs.core.bean.DataArgument

/**
 * One step of the SmartFox message chain (see MessageMediator). Kotlin form of the interface
 * MessageProcessor.java shows in its compiled shape (process takes a Continuation there).
 */
interface MessageProcessor {
    fun accepts(type: Int, command: String): Boolean

    /**
     * Handles one event; a [StopResult] ends the chain for it.
     */
    suspend fun process(type: Int, command: String, argument: DataArgument): Any?

    /**
     * Sort key; processors run from the lowest order to the highest.
     */
    fun order(): Int
}
