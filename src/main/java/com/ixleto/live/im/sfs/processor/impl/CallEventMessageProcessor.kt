/*
 * The companion exposes the shared callCommands and callBusinessTypes sets, and messages reach
 * handle as a business type and a raw string.
 */
package com.ixleto.live.im.sfs.processor.impl

class CallEventMessageProcessor : AbstractActorMessageProcessor() {

    companion object {
        fun getCommands(): Set<String> = callCommands

        fun getPublicMessages(): Set<Int> = callBusinessTypes
    }

    override suspend fun handle(type: Int, data: String?) {

    }
}
