/*
 * Bottom popup that owns its ViewModelStore, so view models fetched through mViewModel last only
 * while the popup is attached. Detaching clears that store.
 */
package com.ixleto.live.widget.popup

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.mvvm.ext.getVmClazz

abstract class BaseBottomPopupView<VM : BaseViewModel> constructor(context: Context) :
    BottomPopupView(context), ViewModelStoreOwner {
    /**
     * Resolved from the store on each access; the class comes from getVmClazz(this).
     */
    val mViewModel: VM
        get() = ViewModelProvider(this).get(getVmClazz<BaseViewModel>(this)) as VM

    private val mViewModelStore: ViewModelStore by lazy { ViewModelStore() }


    /**
     * Final, so subclasses cannot skip the clear. Any access after detach creates a fresh view
     * model in the same store.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewModelStore.clear()
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore
}
