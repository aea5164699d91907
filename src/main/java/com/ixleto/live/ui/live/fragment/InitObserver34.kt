/*
 * Pushes a new item list to the footer. A null list skips setItems, so the footer keeps its
 * current items.
 */
package com.ixleto.live.ui.live.fragment

/**
 * 更新底部栏列表数据
 */
class InitObserver34(private val fragment: LiveVideoFragment) : (List<Any?>?) -> Unit {
    override fun invoke(it: List<Any?>?) {
        it?.let {
            fragment.binding.vFooter.setItems(it)
        }
    }
}
