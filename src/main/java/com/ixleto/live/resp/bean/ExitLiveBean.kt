/*
 * Carries an optional party slot and whether leaving also closes the page.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.ui.party.utils.PartySlot

data class ExitLiveBean(
    val bean: PartySlot?,
    // true: 关闭页面
    var exitAndFinish: Boolean = true
)
