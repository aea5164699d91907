package com.ixleto.live.ui.live.fragment

// 红包事件类
class RedBagDrawn(private val fragment: LiveVideoFragment) : (Long) -> Unit {
    /**
     * The id of the user tapped in the red bag list opens that user's profile.
     */
    override fun invoke(it: Long) {
        fragment.showUserProfilePopup(it)
    }
}
