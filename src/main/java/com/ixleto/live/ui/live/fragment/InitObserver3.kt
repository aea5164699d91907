/*
 * On any Throwable, this only hides the fragment's loading indicator.
 */
package com.ixleto.live.ui.live.fragment

/**
 * 出错时结束加载状态
 */
class InitObserver3(private val fragment: LiveVideoFragment) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        fragment.hideLoading()
    }
}
