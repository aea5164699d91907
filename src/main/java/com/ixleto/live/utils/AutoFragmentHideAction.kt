/*
 * Invoking it removes the callback from the fragment's observers; a non-BaseVmFragment fragment
 * makes the cast throw.
 */
package com.ixleto.live.utils

import androidx.fragment.app.Fragment
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment

class AutoFragmentHideAction(private val fragment: Fragment, private val observer: PopupFragmentCallback) : () -> Unit {
    override fun invoke() {
        (fragment as BaseVmFragment<*>).observers.remove(observer)
    }
}
