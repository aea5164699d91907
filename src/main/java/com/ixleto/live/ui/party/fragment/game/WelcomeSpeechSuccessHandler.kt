/*
 * Shows the modified-successfully string as a toast after a successful welcome speech update,
 * without reading the response.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.LiveWelcomeSpeechResp
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * 欢迎词修改成功回调
 */
internal object WelcomeSpeechSuccessHandler : Function1<LiveWelcomeSpeechResp, Unit> {
    override fun invoke(it: LiveWelcomeSpeechResp) {
        ToastUtils.show(R.string.modified_successfully)
    }
}
