package com.ixleto.live.common.network

import kotlin.jvm.internal.Ref

class LoadingController(@JvmField val loadingRef: Ref.ObjectRef<*>) {

    /** Records the loading state in the caller's ref. */
    fun setLoading(isLoading: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (loadingRef as Ref.ObjectRef<Any?>).element = isLoading
    }

}
