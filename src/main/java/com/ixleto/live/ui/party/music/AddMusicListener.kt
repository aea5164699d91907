package com.ixleto.live.ui.party.music

/**
 * Host of the add-music page: closes the page after music was added or on close.
 */
interface AddMusicListener {
    fun hideAddMusic()
}
