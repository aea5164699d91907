/*
 * When invoked, shows a gift-sent toast and posts the received value to the view model's
 * publicMessageLiveData.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import toast.ToastUtils

class SendFreeGiftSuccessHandler(private val viewModel: LiveVideoViewModel) : (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.show(R.string.gift_send_success)
        viewModel.publicMessageLiveData.value = it
    }
}
