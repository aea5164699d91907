/*
 * Forwards every tap on the bound view to the fragment's onCallAction handler.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class ActionClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.onCallAction()
    }
}
