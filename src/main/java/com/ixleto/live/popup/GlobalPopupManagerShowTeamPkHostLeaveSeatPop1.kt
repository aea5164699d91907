package com.ixleto.live.popup

internal class GlobalPopupManagerShowTeamPkHostLeaveSeatPop1(
    private val callback: (() -> Unit)?
) : Function0<Unit> {

    /**
     * A null callback does nothing.
     */
    override fun invoke() {
        callback?.invoke()
    }
}
