package com.ixleto.live.common.network

import kotlin.jvm.internal.Ref

class LoadingController(@JvmField val loadingRef: Ref.ObjectRef<*>) {

    fun setLoading(isLoading: Boolean) {
        updateLoading(loadingRef, isLoading)
    }

}
