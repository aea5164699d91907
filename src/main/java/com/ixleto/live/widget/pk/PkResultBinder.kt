package com.ixleto.live.widget.pk

import com.ixleto.live.resp.back_resp.PartyPkResultResp

/**
 * A team PK result card; the settlement popup hands it the result to show.
 */
interface PkResultBinder {
    fun showResult(pkResult: PartyPkResultResp)
}
