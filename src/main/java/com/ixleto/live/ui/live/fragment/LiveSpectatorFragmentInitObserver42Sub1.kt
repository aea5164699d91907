/*
 * Builds and shows a red-bag list popup from a successful result and wires two callbacks: one
 * opens a user's profile and the other opens the gift dialog. The popup is kept in
 * fragment.redBagListPopup, which is read as a guard and is overwritten by each new popup.
 */
package com.ixleto.live.ui.live.fragment

import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.common.util.loading.FragmentActionHandler
import com.ixleto.live.popup.RedBagListPopup
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import kotlin.jvm.internal.Lambda
import com.lxj.xpopup.core.PopupInfo

internal class LiveSpectatorFragmentInitObserver42Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Pair<List<RedBagInfoResp>, RedBagInfoResp?>) -> Unit {
    override fun invoke(it: Pair<List<RedBagInfoResp>, RedBagInfoResp?>) {
        //弹窗未创建或仍在显示时才处理
        if (fragment.redBagListPopup?.isDismiss != true) {
            // An empty list shows nothing, even when second holds an entry.
            if (it.first.isNotEmpty()) {
                val redBagListPopup = RedBagListPopup(
                    fragment.requireContext(),
                    fragment.viewModel,
                    it.first,
                    it.second,
                    LiveSpectatorFragmentInitObserver42Sub1Sub1(fragment),
                    LiveSpectatorFragmentInitObserver42Sub1Sub2(fragment)
                )
                // The popup is stored before show, so later results test this popup's isDismiss in
                // the guard above.
                fragment.redBagListPopup = redBagListPopup
                fragment.requireContext()
                // These options turn off dragging, outside-touch dismissal, keyboard shifting and
                // the shadow. They allow back-press dismissal, cap the width at the screen width
                // and destroy the popup when it is dismissed.
                val options = PopupInfo()
                options.enableDrag = false
                options.isDismissOnTouchOutside = false
                options.isDismissOnBackPressed = true
                options.isMoveUpToKeyboard = false
                options.hasShadowBg = false
                options.maxWidth = ScreenUtils.getScreenWidth()
                options.isDestroyOnDismiss = true
                // FragmentActionHandler, built with the fragment and 3, receives the popup's
                // XPopup lifecycle callbacks.
                options.xPopupCallback = FragmentActionHandler(fragment, 3)
                redBagListPopup.popupInfo = options
                redBagListPopup.show()
            }
        }
    }
}
