/*
 * Invoking it throws NullPointerException every time, without reading the bean.
 */
package com.ixleto.live.widget.call

import com.ixleto.live.resp.bean.AnchorTaskProgressBean

internal class StartAnchorTaskObserverCallback : (AnchorTaskProgressBean) -> Unit {
    override fun invoke(bean: AnchorTaskProgressBean) {
        throw NullPointerException()
    }
}
