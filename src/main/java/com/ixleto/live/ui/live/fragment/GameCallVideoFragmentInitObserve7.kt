/*
 * Shows each countdown value in the answer-time text, formatted by FormatUtils.formatCountdown and
 * then passed through convertDigits.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.utils.FormatUtils

class GameCallVideoFragmentInitObserve7(
    private val fragment: GameCallVideoFragment
): (Long) -> Unit {
    override fun invoke(value: Long) {
        fragment.binding.answerTimeText.text =
                convertDigits(FormatUtils.formatCountdown(value))
    }
}
