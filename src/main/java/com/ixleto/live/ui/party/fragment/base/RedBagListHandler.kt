/*
 * Opens the red bag list popup for a loaded list plus an optional second red bag, and wires the
 * profile and gift callbacks back to the fragment. The popup is kept in fragment.redBagListPopup.
 * It is shown at full screen width with a shadow background, with no drag and no dismissal on
 * outside touch.
 */
package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.common.util.loading.FragmentActionHandler
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.ixleto.live.viewmodel.live.BaseLiveViewModel
import com.lxj.xpopup.core.PopupInfo

internal class RedBagListHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (Pair<List<RedBagInfoResp>, RedBagInfoResp?>) -> Unit {
    override fun invoke(list: Pair<List<RedBagInfoResp>, RedBagInfoResp?>) {
        // A popup that is already showing is left alone, so repeated results do not stack popups.
        if (fragment.redBagListPopup?.isShow() == true && fragment.redBagListPopup != null) return
        // An empty list opens nothing and keeps any previous popup reference.
        if (list.first.isEmpty()) return
        fragment.redBagListPopup = RedBagListPopup(
            fragment.requireContext(),
            fragment.viewModel as BaseLiveViewModel,
            list.first,
            list.second,
            RedBagUserProfileAction(fragment),
            RedBagGiftAction(fragment)
        )
        val popupInfo = PopupInfo()
        popupInfo.isViewMode = false
        popupInfo.hasNavigationBar = false
        popupInfo.hasShadowBg = true
        popupInfo.enableDrag = false
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.popupWidth = ScreenUtils.getScreenWidth()
        popupInfo.isDestroyOnDismiss = true
        popupInfo.xPopupCallback = FragmentActionHandler(fragment, 5)
        fragment.redBagListPopup?.apply {
            this.popupInfo = popupInfo
            show()
        }
    }
}
