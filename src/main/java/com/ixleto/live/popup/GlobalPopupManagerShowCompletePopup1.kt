/*
 * A single stateless callback that does nothing when invoked.
 */
package com.ixleto.live.popup

internal object GlobalPopupManagerShowCompletePopup1 : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}
