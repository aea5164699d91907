/*
 * Download callback taking the remote PAG path and the local file path, which swaps the room
 * background from the static image to the animation.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View
import org.libpag.PAGFile

/**
 * Plays a downloaded PAG background if it still matches the current background.
 */
internal class SetBackgroundPag(
    private val fragment: PartyAnchorFragment
) : (String, String) -> Unit {
    override fun invoke(pagPath: String, localPath: String) {
        // The query string is dropped before comparing, so a background "bg.pag?v=2" matches
        // pagPath "bg.pag"; a null or changed background skips all of it.
        if (fragment.background?.substringBefore("?") == pagPath) {
            fragment.binding.bgPag.run {
                setComposition(PAGFile.Load(localPath))
                setScaleMode(3)
                setRepeatCount(-1)
                if (!isPlaying)
                    play()
            }
            // The PAG view is shown and the static image is hidden with GONE.
            fragment.binding.bgPag.visibility = View.VISIBLE

            fragment.binding.bgImg.visibility = View.GONE
        }
    }
}
