/*
 * Fragment base whose createView inflates the VB binding through ViewBindingInflater and keeps it,
 * so that binding can return it to subclasses.
 */
package com.ixleto.live.common.mvvm.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.ext.ViewBindingInflater
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

/**
 * Fragment base whose view is the binding named by the VB type argument.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    /**
     * Read binding only after createView has run; before that this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    final override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ViewBindingInflater.inflate(this, inflater, container, false)
        return _binding.root
    }
}
