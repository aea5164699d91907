/*
 * Swaps the room background from the static image to a looping PAG animation, but only when the
 * downloaded file belongs to the fragment's current background.
 */
package com.ixleto.live.ui.party.fragment.video

import androidx.core.view.isVisible
import org.libpag.PAGFile

internal class BackgroundPagCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function2<String, String, Unit> {
    override fun invoke(pagPath: String, localPath: String) {
        val bgPath = fragment.bgPath
        // The query is cut from bgPath before comparing, so "a.pag?v=2" matches a download
        // reported as "a.pag"; downloads for any other path are ignored.
        if (bgPath != null && pagPath == bgPath.substringBefore("?")) {
            fragment.mBinding.bgPag.composition = PAGFile.Load(localPath)
            fragment.mBinding.bgPag.setScaleMode(3)
            fragment.mBinding.bgPag.setRepeatCount(-1)
            // Only starts playback if it is stopped, so a repeat download does not restart a
            // running animation.
            if (fragment.mBinding.bgPag.isPlaying.not()) {
                fragment.mBinding.bgPag.play()
            }

            fragment.mBinding.bgPag.isVisible = true
            fragment.mBinding.bgImg.isVisible = false
        }
    }
}
