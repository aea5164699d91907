/*
 * Exposes the shared deferred-event command list through its companion.
 */
package com.ixleto.live.im.sfs.processor.impl.system

class EventDeferredMessageProcessor {
    companion object {
        val commands: List<String> = EventDeferredCommands.COMMANDS
    }
}
