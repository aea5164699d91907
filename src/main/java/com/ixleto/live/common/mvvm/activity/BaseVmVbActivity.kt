/*
 * Adds view binding: createContentView inflates VB through ViewBindingInflater, stores it and
 * returns its root, so BaseVmActivity never takes the initLayout fallback, which is therefore a
 * no-op here.
 */
package com.ixleto.live.common.mvvm.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.ext.ViewBindingInflater
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    final override fun createContentView(): View? {
        val viewBinding = ViewBindingInflater.inflate<VB>(this, layoutInflater)
        this._binding = viewBinding
        return binding.root
    }

    final override fun initLayout() = Unit
}
