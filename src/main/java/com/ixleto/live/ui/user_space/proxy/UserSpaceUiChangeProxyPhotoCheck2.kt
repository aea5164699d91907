/*
 * Click handler that opens the image-source chooser popup. The value argument is ignored, and the
 * index the user chooses is handed to UserSpaceUiChangeProxyPhotoCheck21 along with resp and the
 * proxy.
 */
package com.ixleto.live.ui.user_space.proxy

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp

class UserSpaceUiChangeProxyPhotoCheck2(
    val resp: InfoOtherResp,
    val proxy: UserSpaceUiChangeProxy
) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        val popupInfo = PopupInfo().apply {
            // The popup is destroyed on dismiss and drawn without a shadow background. A new one
            // is built on every call.
            isDestroyOnDismiss = true
            hasShadowBg = false
        }
        // 弹出选择图片弹窗
        val selectImagePopup: BasePopupView =
            SelectImagePopup(
                this.proxy.activity,
                UserSpaceUiChangeProxyPhotoCheck21(resp = resp, proxy = this.proxy)
            ).apply {
                this.popupInfo = popupInfo
            }
        selectImagePopup.show()
    }
}
