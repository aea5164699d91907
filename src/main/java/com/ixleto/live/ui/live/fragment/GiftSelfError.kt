/*
 * Shows a toast saying gifts cannot go to oneself. The red bag list popup receives it as a
 * callback.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import toast.ToastUtils

// 礼物赠送错误处理类
object GiftSelfError : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(R.string.gifts_cannot_give_yourself)
    }
}
