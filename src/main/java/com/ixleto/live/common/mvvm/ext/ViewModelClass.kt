@file:JvmName("ViewModelClassKt")

package com.ixleto.live.common.mvvm.ext

import androidx.lifecycle.ViewModel
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

/**
 * The view model class named as a type argument of the owner's generic superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getVmClazz(owner: Any): Class<VM> =
    ViewBindingInflater.findTypeArgument(owner, BaseViewModel::class.java) as Class<VM>
