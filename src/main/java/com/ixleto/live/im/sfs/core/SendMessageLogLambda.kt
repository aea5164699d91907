/*
 * Produces the log text "<connector name> send message", using SmartFoxConnector.getName for the
 * stored type.
 */
package com.ixleto.live.im.sfs.core

internal class SendMessageLogLambda(
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val simpleName = SmartFoxConnector.getName(type)
        return "$simpleName send message"
    }
}
