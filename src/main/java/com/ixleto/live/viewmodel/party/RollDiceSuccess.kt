/*
 * Success callback for rolling dice; the result is dropped.
 */
package com.ixleto.live.viewmodel.party

internal object RollDiceSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        // 不需要处理
    }
}
