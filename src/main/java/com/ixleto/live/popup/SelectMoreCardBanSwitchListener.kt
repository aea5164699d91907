/*
 * Sets the popup's message-ban switch to the given state; unpressed changes send no request.
 */
package com.ixleto.live.popup

/**
 * 切换状态监听器
 */
class SelectMoreCardBanSwitchListener(
    private val popup: SelectMoreCardPopup
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        popup.mBinding.banMessageSwitchBtn.setChecked(p1)
    }

}
