package com.ixleto.live.ui.live.fragment

/**
 * Runs filterGiftList on the wrapped fragment each time it is invoked.
 */
class FilterGiftListCallback(private val fragment: CallVideoFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit = fragment.run { filterGiftList() }
}
