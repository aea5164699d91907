/*
 * Plays a loaded PAG file as the looping room background and hides the static image.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import org.libpag.PAGFile

private fun PartySpectatorFragment.`setBackgroundAction$lambda$129`(pagPath: String, localPath: String) {
    // Ignores a file for a background that has since changed; the query is dropped first, so
    // a/b.pag?v=2 matches a/b.pag.
    if (pagPath == background?.substringBefore("?")) {
        val pag = (mBinding as FragmentPartySpectatorBinding).bgPag
        pag.composition = PAGFile.Load(localPath)
        // zoom to fill the view
        pag.setScaleMode(3)
        pag.setRepeatCount(-1)
        if (!pag.isPlaying) {
            pag.play()
        }
        (mBinding as FragmentPartySpectatorBinding).bgPag.visibility = View.VISIBLE
        (mBinding as FragmentPartySpectatorBinding).bgImg.visibility = View.GONE
    }
}
