package com.ixleto.live.common.util

import io.grpc.alts.internal.d0_2

object MutexCreator : (Any) -> Any? {
    /**
     * The key is ignored, and every call returns the result of d0_2.b().
     */
    override fun invoke(it: Any): Any? {
        return d0_2.b()
    }
}
