package com.ixleto.live.ui.live.fragment

// Opens the user profile popup for a co-host
internal class LiveVideoFragmentShowCoHostPopup(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    /**
     * The id arrives untyped; casting to Number then toLong accepts Int or Long callers alike. A
     * non-number throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any {
        val guestUserId = (p0 as Number).toLong()
        fragment.showUserProfilePopup(guestUserId)
        return Unit
    }
}
