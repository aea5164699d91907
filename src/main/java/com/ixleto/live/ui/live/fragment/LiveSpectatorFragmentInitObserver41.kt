/*
 * When true arrives, icRun becomes INVISIBLE and keeps its layout space; false does not make it
 * visible again.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver41(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.mBinding.icRun.visibility = View.INVISIBLE
        }

    }
}
