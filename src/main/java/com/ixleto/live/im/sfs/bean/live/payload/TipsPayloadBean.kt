/*
 * Both fields are nullable, but only router defaults to null, so gameId must always be passed.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class TipsPayloadBean(val gameId: Long?, val router: String? = null)
