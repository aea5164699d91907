/*
 * Resumes queryProduct: invokeSuspend stores the delivered result, sets the top bit of label while
 * keeping its lower bits, then calls queryProduct again with this object.
 */
package com.ixleto.live.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class QueryProductContinuation(
    val manager: GooglePayManager?,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var productType: String? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return manager!!.queryProduct(null, this)
    }
}
