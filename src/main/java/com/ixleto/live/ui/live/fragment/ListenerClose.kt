/*
 * Click listener that ends the call through GameCallVideoFragment.endCall, ignoring which view was
 * clicked.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

class ListenerClose(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        GameCallVideoFragment.endCall(fragment)
    }
}
