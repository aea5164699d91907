/*
 * Routes a week-star result through parseState: success goes to initObserve2WeekStar, and errors
 * go to initObserve2Error, which restarts polling.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.WeekStarResp

internal fun CallVideoFragment.initObserve2State(): (ResultState<WeekStarResp>) -> Unit = {
    parseState(it, initObserve2WeekStar(), initObserve2Error())
}
