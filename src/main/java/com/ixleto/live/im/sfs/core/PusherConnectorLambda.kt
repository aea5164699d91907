package com.ixleto.live.im.sfs.core

internal object PusherConnectorLambda : () -> SmartFoxConnector {
    override fun invoke(): SmartFoxConnector {
        val manager = SfsRoomManager
        // Builds the pusher connector, type 2, with the manager in both collaborator slots.
        return SmartFoxConnector(2, manager, manager)
    }
}
