/*
 * Closes the gift dialog on a click: it hides it, runs the fragment's post-hide step, then
 * notifies the optional hideListener.
 */
package com.ixleto.live.dialog_fragment

import android.view.View

internal class GiftDialogFragmentInitListener3(
    private val fragment: GiftDialogFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.hide(true)
        fragment.afterHide()
        fragment.hideListener?.invoke()
    }

}
