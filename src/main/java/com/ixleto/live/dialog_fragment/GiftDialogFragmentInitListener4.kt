/*
 * On a click, passes lookUser to giftCallback and then closes the dialog the same way as the close
 * listener; when lookUser is null the click does nothing.
 */
package com.ixleto.live.dialog_fragment

import android.view.View

internal class GiftDialogFragmentInitListener4(
    private val fragment: GiftDialogFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.lookUser?.let {
            fragment.giftCallback?.invoke(it)
            fragment.hide(true)
            fragment.afterHide()
            fragment.hideListener?.invoke()
        }
    }

}
