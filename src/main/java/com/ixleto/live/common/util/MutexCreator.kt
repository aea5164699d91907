package com.ixleto.live.common.util

import kotlinx.coroutines.sync.Mutex

object MutexCreator : (Any) -> Any? {
    /**
     * The key is ignored, and every call returns a new unlocked Mutex.
     */
    override fun invoke(it: Any): Any? {
        return Mutex()
    }
}
