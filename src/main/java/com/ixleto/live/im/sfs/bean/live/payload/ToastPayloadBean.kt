/*
 * Holds a single integer duration carried in a toast payload.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class ToastPayloadBean(
    val duration: Int
)
