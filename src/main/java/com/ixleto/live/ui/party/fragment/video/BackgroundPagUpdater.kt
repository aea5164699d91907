/*
 * Swaps the room background to a looping PAG animation once its file is available locally, and
 * hides the static background image.
 */
package com.ixleto.live.ui.party.fragment.video

import android.view.View
import kotlin.jvm.functions.Function2
import org.libpag.PAGFile

internal class BackgroundPagUpdater(
    private val fragment: PartyVideoAnchorFragment,
) : Function2<String, String, Unit> {
    override fun invoke(pagPath: String, localPath: String) {
        // Any query after '?' is dropped before comparing. A null background, or a download for an
        // older background, changes nothing.
        if (pagPath == fragment.background?.substringBefore("?")) {
            fragment.binding.bgPag.apply {
                composition = PAGFile.Load(localPath)
                setScaleMode(3)
                setRepeatCount(-1)
                if (!isPlaying) {
                    play()
                }
                visibility = View.VISIBLE
            }
            fragment.binding.bgImg.visibility = View.GONE
        }
    }
}
