/*
 * Opens the footer's gift dialog aimed at the given id, with targetType 2 and needPackageGiftId
 * null; a null id opens nothing.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver37Sub1Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Long?) -> Unit {
    override fun invoke(it: Long?) {
        it?.apply {
            fragment.mBinding.vFooter.openGiftDialog(
                needPackageGiftId = null,
                targetId = this,
                targetType = 2
            )
        }
    }
}
