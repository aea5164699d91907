/*
 * Reacts to an observed index: any value other than 0, null included, opens an
 * insufficient-balance popup built from the room's game asset, with one callback leading to
 * recharge and one to exchange, then clears the fragment's isMatch flag.
 */
package com.ixleto.live.ui.party.fragment.game

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.popup.InsufficientBalancePopup
import kotlin.jvm.internal.Lambda
import com.lxj.xpopup.core.PopupInfo

internal class BaiShunGamePlayFragmentInitObserve3(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast fails for a non-Int value, while null passes and, since it is not 0, goes on to
        // the popup.
        val index = p1 as Int?
        if (index == 0) return
        run to@{
            val info = fragment.liveRoomInfo
            // Without room info or a game asset, nothing below runs and isMatch keeps its
            // value.
            val gameAsset = info?.gameAsset?.toInt() ?: return@to
            fragment.context?.apply {
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = true
                popupInfo.isDestroyOnDismiss = true
                val popupView: BasePopupView = InsufficientBalancePopup(
                    this,
                    gameAsset,
                    BaiShunGamePlayFragmentShowInsufficientBalancePopup1(
                        this,
                        fragment
                    ),
                    BaiShunGamePlayFragmentShowInsufficientBalancePopup2(fragment)
                )
                popupView.popupInfo = popupInfo
                popupView.show()
            }
            fragment.isMatch = false
        }
    }
}
