package com.ixleto.live.dialog

import com.ixleto.live.resp.back_resp.LiveResourceConfigResp
import kotlin.reflect.full.KotlinReflectCache

internal object LiveResourceConfigStore : (LiveResourceConfigResp) -> Unit {
    /**
     * Stores the response as the global config, replacing any config stored earlier.
     */
    override fun invoke(p1: LiveResourceConfigResp) {
        KotlinReflectCache.mConfig = p1
    }
}
