/*
 * Takes the chosen UserBasicVo and forwards its userId and nickname to popup.showSureDialog.
 */
package com.ixleto.live.popup

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

class CommodityPopupInitListener9Vo(
    private val popup: CommodityPopup
) : (UserBasicVo) -> Unit {

    override fun invoke(vo: UserBasicVo) {
        popup.showSureDialog(vo.userId, vo.nickname)
    }
}
