/*
 * Writes the fetched live resource config into AppCache and overwrites any earlier value,
 * including with null when the response is null.
 */
package com.ixleto.live.dialog

import com.ixleto.live.resp.back_resp.LiveResourceConfigResp
import com.ixleto.live.manager.AppCache

internal object LiveResourceConfigStore : (LiveResourceConfigResp?) -> Unit {
    override fun invoke(p1: LiveResourceConfigResp?) {
        AppCache.liveResourceConfig = p1
    }
}
