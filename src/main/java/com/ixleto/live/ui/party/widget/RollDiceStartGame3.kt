/*
 * Int-to-Unit function object whose invoke never uses its dice argument.
 */
package com.ixleto.live.ui.party.widget

object RollDiceStartGame3: (Int) -> Unit {

    // 读取骰子点数后总是抛出空指针异常
    override fun invoke(dice: Int) {
        throw NullPointerException()
    }

}
