/*
 * Sets up an XPopup builder so a back press keeps the popup open while a touch outside closes it,
 * and returns the same builder.
 */
package com.ixleto.live.dialog

import com.lxj.xpopup.XPopup

internal object BlackItPopupConfigurer :
    (XPopup.Builder) -> XPopup.Builder {
    override fun invoke(helper: XPopup.Builder) = helper.apply {
        dismissOnBackPressed(false)
        dismissOnTouchOutside(true)
    }
}
