/*
 * Carries the open flag, with ivParameter defaulting to null and translationLanguage needing an
 * explicit value.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class SimultaneousStartPayloadBean(
    val open: Boolean,
    val ivParameter: String? = null,
    val translationLanguage: String?
)
