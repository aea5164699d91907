/*
 * Adapter letting a plain visibility callback be used where a suspend function of a view and a
 * flag is expected.
 */
package com.ixleto.live.utils

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import org.libpag.PAGImageView

private class PlayPagSuspendConversion1(
    private val receiver: Function2<@ParameterName(name = "pagImageView") PAGImageView, @ParameterName(
        name = "isVisible"
    ) Boolean, Unit>
) : Function3<PAGImageView, Boolean, Continuation<Unit>, Any?> {

    /**
     * The receiver runs directly and Unit is returned, so callers never see a suspension.
     */
    override operator fun invoke(p1: PAGImageView, p2: Boolean, p3: Continuation<Unit>): Any? {
        receiver(p1, p2)
        return Unit
    }

}
