package com.ixleto.live.ui.live.fragment

import theme.PopupBuilder

// Builder options for the co-host user profile popup
internal object LiveVideoFragmentShowCoHostPopupOptions : (Any?) -> Any {
    /**
     * Mutates the builder's options in place and returns the same builder, so callers can keep
     * chaining on it. Outside taps do not dismiss the popup.
     */
    override fun invoke(p0: Any?): Any {
        val builder = p0 as PopupBuilder
        val options = builder.options
        options.outsideTouchable = false
        options.focusable = true
        return builder
    }
}
