/*
 * A callback that does nothing, used as the popup's cancel action.
 */
package com.ixleto.live.widget.call

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
