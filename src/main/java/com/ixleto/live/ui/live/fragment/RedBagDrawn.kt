package com.ixleto.live.ui.live.fragment

// 红包事件类
class RedBagDrawn(private val fragment: LiveVideoFragment) : (Long) -> Unit {
    /**
     * The red bag id is passed on to open its detail.
     */
    override fun invoke(it: Long) {
        fragment.showRedBagDetail(it)
    }
}
