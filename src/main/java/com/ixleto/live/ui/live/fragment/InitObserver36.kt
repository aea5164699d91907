/*
 * Parses the co-host settings result. CoHostSetting caches the response and opens the settings
 * popup, while CoHostSettingError receives any AppException and drops it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp

/**
 * 观察连麦设置状态
 */
class InitObserver36(private val fragment: LiveVideoFragment) : (ResultState<LiveCohostSettingResp>) -> Unit {
    override fun invoke(resultState: ResultState<LiveCohostSettingResp>) {
        parseState(
            resultState,
            CoHostSetting(fragment),
            CoHostSettingError
        )
    }
}
