package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentJustLiveBinding

// Passes the keyboard listener state to the input view
internal class LiveVideoFragmentShowMore1(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        // A non-Boolean argument throws here before the input view is touched. Only the keyboard
        // state is forwarded.
        val isKeyboardOpen = p0 as Boolean
        (fragment.binding as FragmentJustLiveBinding).vEdit.setKeyboardListerState(isKeyboardOpen)
        return Unit
    }
}
