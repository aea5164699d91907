/*
 * Opens a GiveFragmentDialog whose user selection feeds back into the popup's confirm dialog.
 */
package com.ixleto.live.popup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixleto.live.dialog_fragment.GiveFragmentDialog

class CommodityPopupInitListener9Dialog(
    private val popup: CommodityPopup
) : (() -> Unit) {

    override fun invoke() {
        // This is null when the popup's context is not a FragmentActivity, and then nothing is
        // shown.
        val fragmentManager: FragmentManager? = (popup.context as? FragmentActivity)?.supportFragmentManager
        fragmentManager?.let {
            val dialog = GiveFragmentDialog().apply {
                // A selected user goes to CommodityPopupInitListener9Vo, which calls
                // showSureDialog.
                selectCallback = CommodityPopupInitListener9Vo(popup)
            }
            dialog.show(it, "GiveFragmentDialog")
        }
    }
}
