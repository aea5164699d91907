/*
 * Builds a type-1 SmartFoxConnector, passing SfsRoomManager as both its second and third
 * arguments.
 */
package com.ixleto.live.im.sfs.core

internal object LiveConnectorLambda : () -> SmartFoxConnector {
    override fun invoke(): SmartFoxConnector {
        val manager = SfsRoomManager
        return SmartFoxConnector(1, manager, manager)
    }
}
