/*
 * Predicate that matches only the exact LiveSpectatorBean instance it holds, comparing by identity
 * (===), so an equal but separate bean does not match.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.ui.live.bean.LiveSpectatorBean

class LiveSpectatorRefreshFilter(private val spectatorBean: LiveSpectatorBean) : (LiveSpectatorBean) -> Boolean {
    override fun invoke(bean: LiveSpectatorBean): Boolean {
        return bean === spectatorBean
    }
}
