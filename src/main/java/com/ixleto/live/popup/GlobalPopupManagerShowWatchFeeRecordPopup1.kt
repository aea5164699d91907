/*
 * Hands the user to the optional onPay callback; a null callback means the call has no effect.
 */
package com.ixleto.live.popup

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

internal class GlobalPopupManagerShowWatchFeeRecordPopup1(
    private val onPay: ((UserBasicVo) -> Unit)?
) : Function1<UserBasicVo, Unit> {

    override fun invoke(user: UserBasicVo) {
        onPay?.invoke(user)
    }
}
