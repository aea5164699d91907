/*
 * Pairs a push detail identifier with a read time, both Long.
 */
package com.ixleto.live.resp.go_resp

data class MessageReadBean(
    val pushDetailId: Long,
    val readTime:Long
)
