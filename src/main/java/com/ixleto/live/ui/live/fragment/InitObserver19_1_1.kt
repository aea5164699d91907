/*
 * Passes a welcome message, built from the captured LiveEnterBean, to the fragment's
 * publicMessage. The live id is read when the callback runs, not when it is created.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.toWelcomeSendLiveMessage
import kotlin.jvm.internal.Lambda

internal class InitObserver19_1_1(
    private val fragment: LiveVideoFragment,
    private val bean: LiveEnterBean,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.publicMessage(bean.toWelcomeSendLiveMessage(fragment.mLiveInfo.liveId))
    }
}
