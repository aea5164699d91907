/*
 * Builds an AutoGetRoomProxy from the views, models, listeners and lifecycle owner held by a
 * RoomControlProxy. It also supplies a success callback. When the current bean's slotId is
 * 982000022, that callback moves the pager one page forward if the adapter has a bean there, and
 * otherwise exits and finishes.
 */
package com.ixleto.live.ui.party.utils

internal class AutoGetRoomProxyFactory(
    private val proxy: RoomControlProxy,
) : Function0<AutoGetRoomProxy> {
    override fun invoke(): AutoGetRoomProxy {
        return AutoGetRoomProxy(
            liveType = proxy.liveType,
            viewModelStore = proxy.viewModel,
            editView = proxy.editView,
            viewPager = proxy.mViewpage2,
            adapter = proxy.adapter,
            spectatorModel = proxy.spectatorModel,
            lifecycleOwner = proxy.lifecycleOwner,
            spectatorListener = proxy.spectatorListener,
            succeedBlock = { data ->
                val current = proxy.currentBean
                if (
                    current?.slotId == 982000022
                ) {
                    // moved is true only when a bean exists at currentItem + 1. For example, on
                    // page 4 it checks page 5 and exits if that page has no bean.
                    val moved =
                        proxy.mViewpage2.currentItem.run {
                            val nextItem = this + 1
                            if (proxy.adapter.getBean(nextItem) != null) {
                                proxy.mViewpage2.currentItem = nextItem
                                true
                            } else {
                                false
                            }
                        }
                    if (!moved) {
                        proxy.controlListener.exitAndFinish()
                    }
                }
            },
        )
    }
}
