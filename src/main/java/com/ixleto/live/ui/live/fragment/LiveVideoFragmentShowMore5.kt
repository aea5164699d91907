package com.ixleto.live.ui.live.fragment

// Hides the call control panel
internal class LiveVideoFragmentShowMore5(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        // The cast only checks the type; the panel is hidden whatever the value.
        p0 as Boolean
        fragment.callControlPanel?.hide()
        return Unit
    }
}
