/*
 * When its owner is destroyed, this lifecycle observer drops the owner's popup entry from
 * PartyBannerDrawerHelper and then detaches itself.
 */
package com.ixleto.live.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PartyBannerDrawerLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // 清除弹窗引用
        PartyBannerDrawerHelper.popups.remove(owner)
        owner.lifecycle.removeObserver(this)
    }
}
