/*
 * Opens the red bag list popup from a pair of a red bag list and an optional RedBagInfoResp. The
 * popup is stored on the fragment, so a visible one blocks a new one, and it routes user picks to
 * the profile popup and its other action to the gift dialog.
 */
package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.common.util.loading.FragmentActionHandler
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.ixleto.live.viewmodel.live.BaseLiveViewModel

import com.lxj.xpopup.core.PopupInfo

internal class BasePartySpectatorFragmentInitObserver23_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val pair = value as Pair<*, *>
        // a red bag popup that is still on screen is left alone
        if (this.fragment.redBagListPopup?.isShow() == true) {
            return
        }
        // An empty first element opens nothing; a first element that is not a Collection fails the
        // cast.
        if (!(pair.first as Collection<*>).isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val redBagList = pair.first as List<Nothing>
            this.fragment.redBagListPopup = RedBagListPopup(this.fragment.requireContext(), this.fragment.viewModel as BaseLiveViewModel, redBagList, pair.second as RedBagInfoResp?, BasePartySpectatorFragmentInitObserver23_1_1(this.fragment), BasePartySpectatorFragmentInitObserver23_1_2(this.fragment))
            this.fragment.requireContext()
            val popupInfo = PopupInfo()
            // The popup is kept, not destroyed, on dismiss, so the reference stored in
            // redBagListPopup stays usable for the showing check above.
            popupInfo.isDestroyOnDismiss = false
            popupInfo.isDarkTheme = false
            popupInfo.isDismissOnTouchOutside = true
            popupInfo.isRequestFocus = false
            popupInfo.hasShadowBg = false
            // Width is capped at the screen width and centred horizontally, with no shadow
            // background and no focus request.
            popupInfo.maxWidth = ScreenUtils.getScreenWidth()
            popupInfo.isCenterHorizontal = true
            popupInfo.xPopupCallback = FragmentActionHandler(this.fragment, 6)
            val popupView = this.fragment.redBagListPopup!!
            popupView.popupInfo = popupInfo
            popupView.show()
        }
        return
    }
}
