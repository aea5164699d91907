/*
 * Success callback for leaving the lucky wheel; the result is dropped.
 */
package com.ixleto.live.viewmodel.party

internal object QuitLuckyWheelSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        // 不需要处理
    }
}
