package com.ixleto.live.common.mvvm.base2

import android.os.Bundle
import androidx.viewbinding.ViewBinding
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

    /**
     * Runs after the view model exists. A screen that overrides this instead of initView does its
     * whole setup here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun registerObservers() = Unit

    override fun initImmersionBar() = initStatusBar()

    /** Replaces the whole immersion bar setup when overridden. */
    open fun initStatusBar() = setupImmersionBar()

    /** Replaces the whole immersion bar setup when overridden. */
    open fun setupImmersionBar() = super.initImmersionBar()

    override fun TitleBarConfig.configureImmersionBar() = buildImmersionBar()

    open fun TitleBarConfig.buildImmersionBar() = buildImmersionBar(this)

    open fun buildImmersionBar(config: TitleBarConfig) = Unit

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

    override fun hideLoading(delayMillis: Long) {
        LoadingHelper.isShowing = false
        LoadingHelper.loadingRef?.get()?.dismiss(delayMillis)
        LoadingHelper.loadingRef = null
    }
}
