package com.ixleto.live.common.util.loading

import com.ixleto.live.ui.live.fragment.LiveSpectatorFragment
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Popup callback shared by the pages that keep a popup reference; [kind] says whose reference it is.
 * A red bag list popup destroyed on dismiss is dropped from its page (kind 3 live spectator, 5 party
 * anchor), so the next list builds a fresh one; kinds that keep their popup for reuse (1 party
 * banner drawer, 6 party spectator) do nothing.
 */
class FragmentActionHandler(private val fragment: Any?, private val kind: Int) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        if (popupView?.popupInfo?.isDestroyOnDismiss != true) return
        when (kind) {
            3 -> (fragment as LiveSpectatorFragment).let {
                if (it.redBagListPopup === popupView) it.redBagListPopup = null
            }
            5 -> (fragment as BasePartyAnchorFragment<*, *>).let {
                if (it.redBagListPopup === popupView) it.redBagListPopup = null
            }
        }
    }
}
