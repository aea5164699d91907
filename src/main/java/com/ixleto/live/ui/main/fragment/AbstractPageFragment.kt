package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.ui.main.listener.RefreshListener

/**
 * Base of the main-screen tab pages that hold a row of titles over a pager of sub-pages (live,
 * hot, game, shopping). Once the view exists the titles and pages are built ([initTitle]), then
 * the listeners are set ([initListener]). [onVisible] runs each time the page is shown; the first
 * time it is shown a [RefreshListener] page also gets onLazyLoad.
 */
abstract class AbstractPageFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>() {

    /** Builds the titles and the sub-pages of the pager. */
    abstract fun initTitle()

    open fun initListener(savedInstanceState: Bundle?) = Unit

    /** Shows or hides the search entry of the title bar for the current user. */
    open fun updateSearchVisibility() = Unit

    /** The page became visible (resumed while not hidden, or shown again). */
    open fun onVisible() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle()
        initListener(savedInstanceState)
        updateSearchVisibility()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        (this as? RefreshListener)?.onLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            onVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateSearchVisibility()
            onVisible()
        }
    }
}
