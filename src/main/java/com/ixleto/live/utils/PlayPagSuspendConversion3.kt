/*
 * Suspend-function adapter for a callback whose file argument may be null, so a missing file can
 * be passed through to it.
 */
package com.ixleto.live.utils

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import org.libpag.PAGFile
import org.libpag.PAGImageView

private class PlayPagSuspendConversion3(
    private val receiver: Function2<@ParameterName(name = "pagImageView") PAGImageView, @ParameterName(
        name = "pagFile"
    ) PAGFile?, Unit>
) : Function3<PAGImageView, PAGFile?, Continuation<Unit>, Any?> {

    /**
     * p2 is forwarded unchanged, null included; returning Unit instead of the suspension marker
     * makes the call complete at once.
     */
    override operator fun invoke(p1: PAGImageView, p2: PAGFile?, p3: Continuation<Unit>): Any? {
        receiver(p1, p2)
        return Unit
    }

}
