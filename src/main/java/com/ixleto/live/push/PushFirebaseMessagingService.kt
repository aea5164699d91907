/*
 * Handles Firebase Cloud Messaging callbacks: each received message is passed to
 * PromptNoticeManager for display and then logged, deleted-message events are only logged, and a
 * new token is stored in AssetsConfigManager.cachedString. Token handling stops at once until
 * AppConfig.isReady() is true, so a token delivered before then is neither stored nor uploaded.
 */
package com.ixleto.live.push

import account.UserSession
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withRetryNow
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.manager.PromptNoticeManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.FcmNoticeTokenBean
import kotlinx.coroutines.launch

class PushFirebaseMessagingService : FirebaseMessagingService() {

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        LogExt.d("--firebase", "onDeletedMessages")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        //显示推送通知
        PromptNoticeManager.showNotice(message)
        LogExt.d("--firebase", message.toString())
    }

    override fun onNewToken(token: String) {
        if(!AppConfig.isReady()){
            return
        }
        AssetsConfigManager.cachedString = token
        // Upload the new token only when a user is present
        if (UserSession.hasUserId()) {
            // launch returns at once, so onNewToken does not wait for the upload; with no user id
            // the token is only kept in the cache.
            CoroutineScopeManager.ioScope2.launch {
                withRetryNow { NetworkServices.getUserService2().uploadNoticeToken(FcmNoticeTokenBean(token)) }
            }
        }
        LogExt.d("--firebase", "token = $token")
    }
}
