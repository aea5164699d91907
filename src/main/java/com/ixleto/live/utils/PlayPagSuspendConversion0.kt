/*
 * Adapts a plain callback taking a view and a file to the shape of a suspend function, which takes
 * an extra trailing Continuation.
 */
package com.ixleto.live.utils

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import org.libpag.PAGFile
import org.libpag.PAGImageView

private class PlayPagSuspendConversion0(
    private val receiver: Function2<@ParameterName(name = "pagImageView") PAGImageView, @ParameterName(
        name = "pagFile"
    ) PAGFile, Unit>
) : Function3<PAGImageView, PAGFile, Continuation<Unit>, Any?> {

    /**
     * Runs the receiver synchronously and returns Unit, so the call never suspends and the
     * continuation is unused.
     */
    override operator fun invoke(p1: PAGImageView, p2: PAGFile, p3: Continuation<Unit>): Any? {
        receiver(p1, p2)
        return Unit
    }

}
