/*
 * Success callback for random selection; the result is dropped.
 */
package com.ixleto.live.viewmodel.party

internal object RandomSelectSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        // 不需要处理
    }
}
