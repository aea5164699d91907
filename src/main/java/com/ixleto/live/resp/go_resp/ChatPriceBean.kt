/*
 * Holds one immutable, non-null Long price; a data class, so equality compares the value.
 */
package com.ixleto.live.resp.go_resp

data class ChatPriceBean(val callPrice: Long)
