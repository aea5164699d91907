/*
 * Observer for the weekly-star result: a success goes to ObserveWeekStarShow to update the banner,
 * and a failure goes to ObserveWeekStarError to resume polling.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.WeekStarResp
import kotlin.jvm.internal.Lambda

class ObserveWeekStarState(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1),
    (ResultState<WeekStarResp>) -> Unit {
    override fun invoke(state: ResultState<WeekStarResp>) {
        parseState(state, ObserveWeekStarShow(fragment), ObserveWeekStarError(fragment))
    }
}
