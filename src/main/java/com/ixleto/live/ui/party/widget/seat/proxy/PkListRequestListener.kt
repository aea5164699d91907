/*
 * Click handler that forwards to the proxy's result callback as an onPkListRequest call; it does
 * nothing while that callback is null.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import android.view.View
import com.ixleto.live.ui.party.fragment.base.PartySeatHandler

class PkListRequestListener(private val proxy: TeamPkProxy) : (View) -> Unit {
    override fun invoke(view: View) {
        val callback = proxy.resultCallback
        if (callback != null) {
            (callback as PartySeatHandler).onPkListRequest()
        }
    }
}
