/*
 * Callable that, when invoked, detaches the stored observer from the owner's lifecycle so it gets
 * no further events.
 */
package com.ixleto.live.utils.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.AutoDestroyObserver

internal class FragmentUtilsAutoDestroy(
    private val owner: LifecycleOwner,
    private val observer: AutoDestroyObserver
) : () -> Unit {

    override fun invoke() {
        this.owner.lifecycle.removeObserver(this.observer)
    }
}
