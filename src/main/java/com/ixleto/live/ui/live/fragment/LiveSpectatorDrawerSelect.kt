/*
 * Handles a user picked from the drawer by dismissing the drawer popup first and then switching
 * the fragment to the chosen DisplayUserBean.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.DisplayUserBean

class LiveSpectatorDrawerSelect(private val fragment: LiveSpectatorFragment) : (DisplayUserBean) -> Unit {
    override fun invoke(bean: DisplayUserBean) {
        fragment.mLiveDrawerPopup.dismiss()
        fragment.switchToDisplayUser(bean)
    }
}
