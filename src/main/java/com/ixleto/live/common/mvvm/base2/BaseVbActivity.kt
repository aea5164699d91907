package com.ixleto.live.common.mvvm.base2

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.mvvm.activity.BaseVmVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.LoadingController
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.common.util.loading.LoadingCallback
import com.ixleto.live.common.util.loading.LoadingHelper

/**
 * Activity base with a view model and a view binding, both taken from the type arguments. Screens
 * set up their views in initView (or initData); loading goes through LoadingHelper.
 */
abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    val mBinding: VB
        get() = binding

    val mViewModel: VM
        get() = viewModel

    open fun initView(savedInstanceState: Bundle?) = Unit

    open fun initViews(savedInstanceState: Bundle?) = Unit

    open fun initPage(savedInstanceState: Bundle?) = Unit

    open fun initContent(savedInstanceState: Bundle?) = Unit

    /**
     * Runs after the view model exists. A screen that overrides this instead of initView does its
     * whole setup here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initViews(savedInstanceState)
        initPage(savedInstanceState)
        initContent(savedInstanceState)
    }

    override fun registerObservers() = Unit

    override fun initImmersionBar() = initStatusBar()

    /** Replaces the whole immersion bar setup when overridden. */
    open fun initStatusBar() = setupImmersionBar()

    /**
     * Replaces the whole immersion bar setup when overridden. By default the title bar config
     * below is applied, then initTitle may adjust the bar.
     */
    open fun setupImmersionBar() {
        super.initImmersionBar()
        initTitle()
    }

    open fun initTitle() = Unit

    override fun TitleBarConfig.configureImmersionBar() = buildImmersionBar()

    /** Fills the title bar config; the hooks below are parts of it a screen may override. */
    open fun TitleBarConfig.buildImmersionBar() {
        configureTitleBar()
        setTitleBar()
        initTitleBar()
        applyTheme()
        applyBarStyle()
    }

    open fun TitleBarConfig.configureTitleBar() = Unit

    open fun TitleBarConfig.setTitleBar() = Unit

    open fun TitleBarConfig.initTitleBar() = Unit

    open fun TitleBarConfig.applyTheme() = Unit

    open fun TitleBarConfig.applyBarStyle() = Unit

    /** Further ImmersionBar settings, applied after the config's own (the config's builder). */
    fun TitleBarConfig.attachImmersionBar(block: ImmersionBar.() -> Any?) {
        builder = { bar: Any? -> (bar as ImmersionBar).block() }
    }

    override fun showLoading(
        message: String,
        cancelable: Boolean,
        forceShow: Boolean,
        timeoutMillis: Long,
        delayMillis: Long,
        fullScreen: Boolean,
        controller: LoadingController?,
        callback: LoadingCallback?,
    ) {
        LoadingHelper.show(
            this, message, cancelable, forceShow, timeoutMillis, delayMillis, fullScreen,
            controller, callback
        )
    }

    /** Hides the loading dialog at once. */
    fun hideLoadingNow() = hideLoading()

    override fun hideLoading(delayMillis: Long) {
        LoadingHelper.isShowing = false
        LoadingHelper.loadingRef?.get()?.dismiss(delayMillis)
        LoadingHelper.loadingRef = null
    }
}
