package com.ixleto.live.common.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.ext.getVmClazz
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.LoadingController
import com.ixleto.live.common.util.loading.LoadingCallback
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.translation.R
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fragment base with a view model taken from the type argument. initView then initData run once the
 * view exists; lazyLoadData runs the first time the fragment is resumed while shown.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    private lateinit var _viewModel: VM

    val viewModel: VM
        get() = _viewModel

    val mViewModel: VM
        get() = _viewModel

    /** Told on hide (true) and show (false) through onHiddenChanged. */
    @JvmField
    val visibilityListeners: MutableList<FragmentVisibilityListener> = CopyOnWriteArrayList()

    /** The same list as [visibilityListeners]. */
    @JvmField
    val callbacks: MutableList<FragmentVisibilityListener> = visibilityListeners

    @JvmField
    val observers: MutableList<FragmentVisibilityListener> = visibilityListeners

    @JvmField
    val visibilityCallbacks: MutableList<FragmentVisibilityListener> = visibilityListeners

    /** Run once after the first initView/initData, then cleared. */
    @JvmField
    val onCreatedActions: MutableList<() -> Unit> = CopyOnWriteArrayList()

    /** True once the view model exists and initView/initData have run. */
    var isInitialized = false
        private set

    /** True while the fragment has a view. */
    @get:JvmName("isCreatedState")
    var isCreated = false
        private set

    fun isCreated(): Boolean = isCreated

    val isVisibleToUser: Boolean
        get() = isResumed && !isHidden

    /** Set once the first lazy load ran; nothing is refreshed before it. */
    var isLoaded = false
        private set

    protected abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun initView(savedInstanceState: Bundle?) = Unit

    /** Runs right after initView. */
    open fun initObserver(savedInstanceState: Bundle?) = Unit

    open fun initData() = Unit

    open fun lazyLoadData() = Unit

    /** Runs with lazyLoadData. */
    open fun loadData() = Unit

    /** Runs with lazyLoadData. */
    open fun refreshData() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the store each time: a fragment added again after its removal (a pager's page)
        // has a new store, and the model it held before is cleared with its scope.
        _viewModel = ViewModelProvider(this)[getVmClazz(this)]
        isCreated = true
        initView(savedInstanceState)
        initObserver(savedInstanceState)
        initData()
        isInitialized = true
        val actions = onCreatedActions.toList()
        onCreatedActions.clear()
        actions.forEach { it() }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
            firstLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isLoaded && isResumed) {
            isLoaded = true
            firstLoad()
        }
        visibilityListeners.forEach { it.onVisibilityChanged(hidden) }
    }

    private fun firstLoad() {
        lazyLoadData()
        loadData()
        refreshData()
    }

    override fun onDestroyView() {
        isCreated = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        isLoaded = false
        super.onDestroy()
    }

    open fun showLoading(
        message: String = StringUtils.getString(R.string.loading),
        cancelable: Boolean = false,
        forceShow: Boolean = false,
        timeoutMillis: Long = 15000L,
        delayMillis: Long = 500L,
        fullScreen: Boolean = true,
        controller: LoadingController? = null,
        callback: LoadingCallback? = null,
    ) {
        LoadingHelper.show(
            context, message, cancelable, forceShow, timeoutMillis, delayMillis, fullScreen,
            controller, callback
        )
    }

    open fun hideLoading(delayMillis: Long = 0) {
        LoadingHelper.isShowing = false
        LoadingHelper.loadingRef?.get()?.dismiss(delayMillis)
        LoadingHelper.loadingRef = null
    }
}
