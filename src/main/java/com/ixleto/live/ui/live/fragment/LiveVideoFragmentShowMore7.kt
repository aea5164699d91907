package com.ixleto.live.ui.live.fragment

// Opens the user profile popup for the given user id
internal class LiveVideoFragmentShowMore7(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    /**
     * Same flow as the co-host popup but with default popup options and a different source code.
     */
    override fun invoke(p0: Any?): Any {
        val guestUserId = (p0 as Number).toLong()
        fragment.showUserProfilePopup(guestUserId)
        return Unit
    }
}
