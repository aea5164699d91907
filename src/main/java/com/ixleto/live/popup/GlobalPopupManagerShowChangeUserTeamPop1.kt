/*
 * Runs the optional callback when invoked; a null callback does nothing.
 */
package com.ixleto.live.popup

internal class GlobalPopupManagerShowChangeUserTeamPop1(
    private val callback: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        callback?.invoke()
    }
}
