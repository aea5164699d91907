/*
 * Lazily builds a log line such as "Live: joinRoom eventDispatch" from a connection type and an
 * event name; types outside 0–2 throw.
 */
package com.ixleto.live.im.sfs.core

class LogMessageEventLambda(
    private val type: Int,
    private val eventName: String,
) : () -> String {
    override fun invoke(): String {
        return SmartFoxConnector.getName(type) + ": $eventName eventDispatch"
    }
}
