/*
 * Success callback for the welcome speech; the result is dropped.
 */
package com.ixleto.live.viewmodel.party

internal object SendWelcomeSpeechSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        // 不需要处理
    }
}
