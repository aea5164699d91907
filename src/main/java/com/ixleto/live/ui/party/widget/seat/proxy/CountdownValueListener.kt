/*
 * Starts the proxy's countdown animation only when the received count is exactly 10.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

class CountdownValueListener(private val proxy: TeamPkProxy) : (Int) -> Unit {
    override fun invoke(count: Int) {
        if (count == 10) {
            proxy.showCountdownPag(count)
        }
    }
}
