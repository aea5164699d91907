/*
 * Deferred action that holds one enter event bean and hands it to the fragment's enter view for
 * display when invoked.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorEnterAction(
    private val fragment: PartyVideoSpectatorFragment,
    private val bean: LiveEnterBean
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.binding.vEnter.showEnter(bean)
    }
}
