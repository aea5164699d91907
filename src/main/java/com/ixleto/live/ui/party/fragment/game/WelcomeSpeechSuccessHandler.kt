package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.LiveWelcomeSpeechResp
import com.ixleto.live.translation.R
import io.grpc.netty.shaded.io.grpc.netty.t_2

/**
 * 欢迎词修改成功回调
 */
internal object WelcomeSpeechSuccessHandler : Function1<LiveWelcomeSpeechResp, Unit> {
    override fun invoke(it: LiveWelcomeSpeechResp) {
        // Only a toast is shown; the response body is not read.
        t_2.j(R.string.modified_successfully)
    }
}
