/*
 * Sets the popup's mic switch to the checked state it is invoked with, nothing else.
 */
package com.ixleto.live.popup

/**
 * 切换状态监听器
 */
class SelectMoreCardMikeSwitchListener(
    private val popup: SelectMoreCardPopup
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        popup.mBinding.mikeSwitchBtn.setChecked(p1)
    }

}
