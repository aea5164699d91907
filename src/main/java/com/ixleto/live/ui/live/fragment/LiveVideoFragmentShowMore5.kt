package com.ixleto.live.ui.live.fragment

// Tells the call control panel that the more panel closed
internal class LiveVideoFragmentShowMore5(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        // The cast only checks the type; the panel is told whatever the value.
        p0 as Boolean
        fragment.callControlPanel?.onMoreClosed()
        return Unit
    }
}
