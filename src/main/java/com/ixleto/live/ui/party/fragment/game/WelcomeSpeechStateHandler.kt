/*
 * A stateless object that splits a welcome speech update result. Success shows a toast through
 * WelcomeSpeechSuccessHandler, and failure goes to WelcomeSpeechErrorHandler.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveWelcomeSpeechResp

/**
 * 欢迎词修改结果回调
 */
internal object WelcomeSpeechStateHandler :
    Function1<ResultState<LiveWelcomeSpeechResp>, Unit> {
    override fun invoke(it: ResultState<LiveWelcomeSpeechResp>) {
        it.parseState(WelcomeSpeechSuccessHandler, WelcomeSpeechErrorHandler)
    }
}
