/*
 * Sets the popup's video switch to the checked state it is invoked with.
 */
package com.ixleto.live.popup

/**
 * 切换状态监听器
 */
class SelectMoreCardVideoSwitchListener(
    private val popup: SelectMoreCardPopup
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        popup.mBinding.videoSwitchBtn.setChecked(p1)
    }

}
