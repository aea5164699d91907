/*
 * Holds optional text content and an optional SealAccountExt.PayloadBean payload.
 */
package com.ixleto.live.resp.back_resp

data class WindowLiveBean(val content: String? = null, val payload: SealAccountExt.PayloadBean? = null)
