/*
 * Turns a game group response into a new mutable list copied from its list, so callers can change
 * the result without changing the response.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.GameGroupVoResp
import kotlin.jvm.internal.Lambda

internal object GameVoMapper : Lambda<Any?>(1), (GameGroupVoResp) -> Any? {

    override fun invoke(resp: GameGroupVoResp): Any? {
        return resp.list.toMutableList()
    }
}
