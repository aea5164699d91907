/*
 * Common contract for messages: each carries the string id that sent requests reuse as their own
 * msgId.
 */
package com.ixleto.live.im.sfs.core.bean

interface AbstractMessage {
    val msgId: String
}
