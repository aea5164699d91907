package com.ixleto.live.dialog_fragment

/**
 * Shared no-op failure handler; errors leave the backpack list untouched.
 */
object UseConsumableFailure : (Any?) -> Unit {

    // Failures are ignored.
    override fun invoke(it: Any?) {
    }
}
