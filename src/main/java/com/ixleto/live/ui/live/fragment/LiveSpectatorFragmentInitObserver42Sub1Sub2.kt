/*
 * This is the gift callback of the red-bag popup. It opens the footer's gift dialog with
 * needPackageGiftId null and leaves the other arguments at their defaults.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver42Sub1Sub2(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.mBinding.vFooter.openGiftDialog(needPackageGiftId = null)
    }
}
