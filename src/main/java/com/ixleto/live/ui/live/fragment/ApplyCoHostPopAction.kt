/*
 * Ignores the popup's Boolean argument and always calls the fragment's applyCoHost.
 */
package com.ixleto.live.ui.live.fragment

/** 连麦弹窗回调：触发申请连麦。 */
internal class ApplyCoHostPopAction(
    private val fragment: LiveSpectatorFragment
) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        fragment.applyCoHost()
    }
}
