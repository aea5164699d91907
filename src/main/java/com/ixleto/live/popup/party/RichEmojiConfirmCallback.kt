package com.ixleto.live.popup.party

import com.ixleto.live.utils.route.Router2

/**
 * Confirm button of the notice shown for a wealth-level emoji the user has not reached: opens the
 * recharge page.
 */
object RichEmojiConfirmCallback : () -> Unit {
    override fun invoke() {
        Router2.builder("/recharge/rechargeActivity").navigate()
    }
}
