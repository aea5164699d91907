/*
 * Opens the red bag list popup when none is showing and the list is non-empty. The pair must carry
 * a list first and a RedBagInfoResp second, because both values are cast and any other type throws
 * ClassCastException.
 */
package com.ixleto.live.ui.live.fragment

import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.common.util.loading.FragmentActionHandler
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.lxj.xpopup.core.PopupInfo

/**
 * 观察红包列表显示状态
 */
class RedBagListShown(private val fragment: LiveVideoFragment) : (Pair<Any?, Any?>) -> Unit {
    override fun invoke(resp: Pair<Any?, Any?>) {
        // This is true when no popup exists yet or the previous one is not showing, so a visible
        // popup is never replaced.
        if (fragment.redBagPopup?.isShow() == false || fragment.redBagPopup == null) {
            // An empty list skips the popup, so a pair of an empty list and any info does nothing.
            if ((resp.first as Collection<*>).isNotEmpty()) {
                fragment.redBagPopup = RedBagListPopup(
                    fragment.requireContext(),
                    fragment.viewModel,
                    resp.first as List<Nothing>,
                    resp.second as RedBagInfoResp,
                    RedBagDrawn(fragment),
                    GiftSelfError
                )
                fragment.requireContext()
                fragment.redBagPopup?.apply {
                    // The config is set before show(). The popup spans the full screen width,
                    // cannot be dragged and is not dismissed by touches outside it.
                    popupInfo = PopupInfo().apply {
                        isViewMode = false
                        hasNavigationBar = false
                        hasShadowBg = true
                        enableDrag = false
                        isDismissOnTouchOutside = false
                        popupWidth = ScreenUtils.getScreenWidth()
                        isDestroyOnDismiss = true
                        xPopupCallback = FragmentActionHandler(fragment, 4)
                    }
                    show()
                }
            }
        }
    }
}
