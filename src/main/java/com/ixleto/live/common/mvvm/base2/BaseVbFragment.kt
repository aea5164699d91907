package com.ixleto.live.common.mvvm.base2

import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.fragment.BaseVmVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

/**
 * Fragment base with a view model and a view binding from the type arguments.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    val mBinding: VB
        get() = binding
}
