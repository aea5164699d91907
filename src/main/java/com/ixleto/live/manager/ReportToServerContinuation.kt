/*
 * Resumes reportToServer: invokeSuspend stores the delivered result, sets the top bit of label
 * while keeping its lower bits, then calls reportToServer again with this object.
 */
package com.ixleto.live.manager

import com.ixleto.live.im.db.entity.PurchaseOrderEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReportToServerContinuation(
    val manager: GooglePayManager?,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    /**
     * These fields carry state for reportToServer between calls.
     */
    var manager2: GooglePayManager? = null
    var entity: PurchaseOrderEntity? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return manager!!.reportToServer(null, this)
    }
}
