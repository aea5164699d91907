/*
 * Casts the listener's two values and forwards them, with the current room id, to
 * updateConditions.
 */
package com.ixleto.live.ui.live.fragment

import androidx.lifecycle.Lifecycle
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

/**
 * Applies the selected live type conditions while the view is at least started.
 */
internal class LiveVideoFragmentShowMore8Callback(
    private val fragment: LiveVideoFragment
) : (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val isFeeEnabled = p0 as Boolean
        // A non-Number value throws ClassCastException, and any Number is truncated by toInt.
        val watchFee = (p1 as Number).toInt()
        if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // A null roomId skips the update. The view model receives the fee first and the
            // Boolean last.
            fragment.mLiveInfo.roomId?.let { roomId ->
                (fragment.viewModel as LiveVideoViewModel).updateConditions(
                    watchFee,
                    roomId,
                    isFeeEnabled
                )
            }
        }
        return Unit
    }
}
