/*
 * Resolves pending request deferreds when a success or error receipt arrives. Each receipt is
 * matched by msgId against a concurrent map shared with whoever registered the waiters. The
 * matching entry is removed, then completed normally on success or exceptionally with an
 * AppException otherwise.
 */
package com.ixleto.live.im.sfs.processor.impl.system

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.ReceiptMessage
import com.ixleto.live.im.sfs.core.bean.WorkDeferred
import convert.AnalyticsLogger
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor

class ReceiptMessageProcessor(private val pendingDeferreds: ConcurrentHashMap<String, WorkDeferred>) :
    AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command in COMMANDS
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun handle(type: Int, deviceKey: String, argument: DataArgument) {
        // The custom parser builds a ReceiptMessage only when msgId is a String. Otherwise the
        // result is null and the receipt is ignored.
        val msg = argument.getData(ReceiptMessage::class) {
            AnalyticsLogger.castOrNull(it.get("msgId"), String::class.java)?.let { msgId ->
                val ext = AnalyticsLogger.castOrNull(it.get("ext"), String::class.java)
                val errorCode = AnalyticsLogger.castOrNull(it.get("errorCode"), Int::class.javaObjectType)
                val message = AnalyticsLogger.castOrNull(it.get("message"), String::class.java)
                ReceiptMessage(
                    msgId, ext, errorCode, message, it
                )
            }
        } ?: return
        // Removing the entry before completing it means a second receipt with the same msgId finds
        // nothing and returns.
        val workDeferred = pendingDeferreds.remove(msg.msgId) ?: return
        // A deferred that has already completed, for example cancelled, is left untouched.
        val isActive = !workDeferred.deferred.isCompleted
        if (!isActive) return
        // A deviceKey of exactly "success" succeeds. Any other value fails the waiter.
        if (deviceKey == "success") {
            workDeferred.deferred.complete(msg)
        } else {
            // A missing errorCode defaults to 500.
            val error = msg.errorCode ?: 500
            // A null or empty ext is passed through as-is. Otherwise ext is parsed as a JSON
            // object into a string-keyed map for the exception.
            if (msg.ext.isNullOrEmpty()) {
                workDeferred.deferred.completeExceptionally(AppException(error, msg.message, msg.ext))
            } else {
                val extMap = JsonUtils.fromJson<Map<String, Any>>(msg.ext, typeOf<Map<String, Any>>().javaType)
                workDeferred.deferred.completeExceptionally(AppException(error, msg.message, extMap))
            }
        }
    }

    override fun order(): Int {
        // Returns the largest possible Int as this processor's order value.
        return Integer.MAX_VALUE
    }

    companion object {
        val COMMANDS = setOf(
            "success", "error"
        )
    }
}
