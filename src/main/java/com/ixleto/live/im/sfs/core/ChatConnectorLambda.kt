/*
 * Builds a type-0 SmartFoxConnector, passing SfsRoomManager as both its second and third
 * arguments.
 */
package com.ixleto.live.im.sfs.core

internal object ChatConnectorLambda : () -> SmartFoxConnector {
    override fun invoke(): SmartFoxConnector {
        val manager = SfsRoomManager
        return SmartFoxConnector(0, manager, manager)
    }
}
