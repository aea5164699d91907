/*
 * Routes a promotion-list result through parseState and gives success data to
 * initObserve16Promotion; no error handler is passed here.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallPromotionResp

internal fun CallVideoFragment.initObserve16ParseState(): (ResultState<List<CallPromotionResp>>) -> Unit = {
    parseState(it, initObserve16Promotion())
}
