/*
 * The companion exposes the shared liveCommands and liveBusinessTypes sets, and messages reach
 * handle as a business type and a raw string.
 */
package com.ixleto.live.im.sfs.processor.impl

class LiveEventMessageProcessor : AbstractActorMessageProcessor() {

    companion object {
        fun getCommands(): Set<String> = liveCommands

        fun getPublicMessages(): Set<Int> = liveBusinessTypes
    }

    override suspend fun handle(type: Int, data: String?) {

    }
}
