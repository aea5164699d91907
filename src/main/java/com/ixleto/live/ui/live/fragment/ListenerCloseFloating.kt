/*
 * Click listener that stops the floating task view from showing, then ends the call.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

class ListenerCloseFloating(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // With no floating manager this step is skipped and the call still ends.
        fragment.taskFloatingViewManager?.enableShow = false
        GameCallVideoFragment.endCall(fragment)
    }
}
