/*
 * Sends this device's push token to the server when Google Play is available, using the cached
 * token or else asking Firebase for one; exceptions are only printed.
 */
package com.ixleto.live.manager

import com.google.firebase.messaging.FirebaseMessaging
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.withRetryNow

suspend fun googlePushLogin() {
    try {
        if (AppConfig.isGooglePlayAvailable()) {
            val token = AssetsConfigManager.cachedString

            // With no cached token, the fetch is asynchronous and its result goes to
            // GooglePayListener, not to this function.
            if (token == null) {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(GooglePayListener())
            } else {
                withRetryNow {
                    uploadToken(token)
                }
            }
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
}
