/*
 * Base activity that wires a ViewModel to its screen: onCreate sets the content view, applies the
 * immersion bar, obtains the ViewModel of the class resolved by getVmClazz, forwards the
 * ViewModel's loading events to the abstract showLoading and hideLoading, then calls initData and
 * registerObservers in that order. Subclasses either supply a view or fall back to initLayout, and
 * may tune the bars through the configureImmersionBar extension. The base context is wrapped by
 * MultiLanguages, and while autoSizeEnabled is true resources are density-adjusted by
 * AutoSizeCompat.
 */
package com.ixleto.live.common.mvvm.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.LoadingController
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.common.util.loading.LoadingCallback
import com.ixleto.live.translation.R
import com.ixleto.live.common.mvvm.ext.getVmClazz
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: VM

    val viewModel: VM
        get() = _viewModel

    @JvmField var tag: String? = null

    @JvmField var autoSizeEnabled = true

    open fun TitleBarConfig.configureImmersionBar() = Unit

    protected open fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        val titleBarConfig = TitleBarConfig(immersionBar)
        titleBarConfig.configureImmersionBar()
        // When configureImmersionBar set a title view, the bar pads that view; statusBarColor is
        // applied only in the fallback branch.
        titleBarConfig.titleView?.let { immersionBar.titleBar(it) }
            ?: run {
                // without a title view the content fits the system windows
                immersionBar.fitsSystemWindows(true)
                immersionBar.statusBarColor(titleBarConfig.statusBarColor)
            }
        // builder runs last, after these defaults, so it can override any of them before init
        // applies the bar.
        immersionBar.statusBarDarkFont(titleBarConfig.statusBarEnabled)
            .navigationBarColor(titleBarConfig.navigationBarColor)
            .navigationBarDarkIcon(titleBarConfig.navigationBarEnabled)
            .also { titleBarConfig.builder?.invoke(it) }
            .init()
    }

    protected abstract fun createContentView(): View?

    abstract fun initLayout()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun registerObservers()

    protected abstract fun showLoading(
        message: String = StringUtils.getString(R.string.loading),
        cancelable: Boolean = false,
        forceShow: Boolean = false,
        timeoutMillis: Long = 15000L,
        delayMillis: Long = 500L,
        fullScreen: Boolean = true,
        controller: LoadingController? = null,
        callback: LoadingCallback? = null,
    )

    protected abstract fun hideLoading(delayMillis: Long = 0)

    final override fun attachBaseContext(context: Context) {
        super.attachBaseContext(MultiLanguages.attach(context))
    }

    final override fun getResources(): Resources {
        if (autoSizeEnabled) {
            // On the main thread runOnUiThread runs the conversion at once, before the return;
            // from other threads it is only queued, so the returned resources may not be converted
            // yet.
            runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) }
        }
        return super.getResources()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state, as on recreation, triggers a full app relaunch, yet the rest of
        // onCreate still runs.
        if (savedInstanceState != null) {
            AppUtils.relaunchApp()
        }
        // When the subclass supplies no view, initLayout runs first and DEFAULT_FLAG is passed as
        // the layout resource only when it names a real resource (non-zero).
        createContentView()?.let(this::setContentView) ?: run {
            initLayout()
            if (DEFAULT_FLAG != 0) setContentView(DEFAULT_FLAG)
        }
        initImmersionBar()
        // Must come before the observers below, which read viewModel.
        _viewModel = ViewModelProvider(this)[getVmClazz(this)]

        viewModel.uiChange.showLoadingEvent.observe(
            this
        ) { state ->
            showLoading(
                message = state.message,
                cancelable = state.cancelable,
                forceShow = state.forceShow,
                timeoutMillis = state.timeoutMillis,
                delayMillis = state.delayMillis,
                fullScreen = state.fullScreen,
                controller = state.controller,
                callback = state.callback
            )
        }
        // The Long carried by the event is ignored; hideLoading always runs with its default zero
        // delay.
        viewModel.uiChange.hideLoadingEvent.observe(this) { _: Long ->
            hideLoading()
        }

        // Runs after the loading observers are attached, so loading requests it makes are already
        // observed.
        initData(savedInstanceState)

        registerObservers()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
