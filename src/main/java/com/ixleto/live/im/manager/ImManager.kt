/*
 * Hands chat message sends and retries to background coroutines, and switches to the main thread
 * for callbacks, toasts and the recharge popup. The two public methods launch on GlobalScope with
 * Dispatchers.IO and pass their arguments to private suspend functions, so they return at once.
 * Each private helper wraps its UI work in withContext(Dispatchers.Main), so it can be called from
 * an IO coroutine.
 */
package com.ixleto.live.im.manager

import android.content.Context
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.sfs.bean.chat.SingleMessage
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageParameterBean
import com.ixleto.live.popup.GlobalPopupManager
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImManager {
    fun retrySendMessageWithIO(
        context: Context?,
        messageItem: MessageEntity,
        listener: MessageEntityProcessor,
    ) {
        // GlobalScope ties the coroutine to no screen's lifecycle, so nothing here cancels it when
        // the caller goes away.
        GlobalScope.launch(Dispatchers.IO) {
            retrySendMessage(context, messageItem, listener)
        }
    }

    fun sendMessageWithAsync(
        context: Context?,
        content: String?,
        message: SingleMessage,
        sendParams: SingleMessageParameterBean?,
        needText2Image: Boolean,
        listener: MessageEntityProcessor,
        sendMsgCallback: ((Throwable?) -> Unit)?,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The non-null message is passed where sendMessage accepts a nullable one, and
            // sendMsgCallback is forwarded unchanged.
            sendMessage(
                context,
                content,
                message,
                sendParams,
                needText2Image,
                listener,
                sendMsgCallback
            )
        }
    }

    private suspend fun sendMessage(
        context: Context?,
        content: String?,
        message: SingleMessage?,
        sendParams: SingleMessageParameterBean?,
        needText2Image: Boolean,
        listener: MessageEntityProcessor,
        sendMsgCallback: ((Throwable?) -> Unit)?,
    ) {
    }

    private suspend fun retrySendMessage(
        context: Context?,
        messageItem: MessageEntity,
        listener: MessageEntityProcessor,
    ) {
    }

    /**
     * Delivers a failure on the main thread; with a null callback the call still switches threads
     * but invokes nothing.
     */
    private suspend fun notifyCallbackError(callback: ((Throwable?) -> Unit)?, throwable: Throwable) {
        withContext(Dispatchers.Main) {
            callback?.invoke(throwable)
        }
    }

    /**
     * Reports success through the same callback type by passing null, so callbacks must read null
     * as no error.
     */
    private suspend fun notifyCallbackEmpty(callback: ((Throwable?) -> Unit)?) {
        withContext(Dispatchers.Main) {
            callback?.invoke(null)
        }
    }

    private suspend fun toastGiftErrorMessage(throwable: Throwable) {
        withContext(Dispatchers.Main) {
            // Skips the ToastUtils.e call when the message is null or empty.
            if (!throwable.message.isNullOrEmpty()) {
                ToastUtils.e(throwable.message)
            }
        }
    }

    private suspend fun showGiftErrorStatus(throwable: Throwable, context: Context) {
        withContext(Dispatchers.Main) {
            // Unlike toastGiftErrorMessage, this toasts even when the message is null or empty.
            ToastUtils.e(throwable.message)
            // The recharge popup needs the activity's viewModel, so any other Context only gets
            // the ToastUtils.e call.
            if (context is BaseVmActivity<*>) {
                GlobalPopupManager.showRechargePopup(context, context.viewModel, null, null, null, true)
            }
        }
    }

    private suspend fun toastInvokeSendError(throwable: Throwable) {
        // Same main-thread switch as the other helpers, with no check on the message before the
        // toast.
        withContext(Dispatchers.Main) {
            ToastUtils.e(throwable.message)
        }
    }

}
