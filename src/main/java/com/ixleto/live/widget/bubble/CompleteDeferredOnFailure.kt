/*
 * Completes the given deferred with null on every call, whatever the cause, even null.
 */
package com.ixleto.live.widget.bubble

import kotlinx.coroutines.CompletableDeferred

internal class CompleteDeferredOnFailure(
    private val job: CompletableDeferred<String?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        job.complete(null)
    }
}
