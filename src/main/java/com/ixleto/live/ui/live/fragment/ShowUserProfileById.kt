/*
 * Opens the fragment's user profile popup for an id given as any Number.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class ShowUserProfileById(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // An Int id of 42 becomes 42L, so both Int and Long callers work.
        val longValue = (value as Number).toLong()
        fragment.showUserProfilePopup(longValue)
    }
}
