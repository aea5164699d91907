/*
 * Wraps one entry message so the fragment can show it later.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean

/** 进房消息触发：在 vEnter 中展示进房用户。 */
internal class PartyGameAnchorEnterAction(
    private val fragment: PartyGameAnchorFragment,
    private val bean: LiveEnterBean
) : () -> Unit {

    /**
     * Shows the bean captured at construction, so each message needs its own instance.
     */
    override fun invoke() {
        fragment.binding.vEnter.setData(bean)
    }
}
