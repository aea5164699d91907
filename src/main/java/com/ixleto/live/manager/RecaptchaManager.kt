package com.ixleto.live.manager

import android.app.Application
import com.google.android.recaptcha.RecaptchaClient
import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The reCAPTCHA client, and the room state that the live and party screens share: the current
 * anchor, room and live ids, and the room-effect switch.
 */
object RecaptchaManager {
    @JvmField var recaptchaClient: RecaptchaClient? = null

    val isRecaptchaReady: Boolean
        get() = recaptchaClient != null

    @JvmField var recaptchaToken: String? = null
    @JvmField var verifyToken: String? = null
    @JvmField var lastVerifyTime: Long? = null
    @JvmField var isVerified = false
    @JvmField var enabled = false
    @JvmField var isEnabled = true
    @JvmField var anchorId: String? = null
    @JvmField var roomId: String? = null
    @JvmField var liveId: Long? = null
    @JvmField var session: Any? = null
    @JvmField var isFirstEnter = true
    @JvmField var isCleared = false
    @JvmField var needRefresh = false

    /** Creates the client on the IO scope; initRecaptchaClient retries a failure itself. */
    fun init(application: Application) {
        GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
            initRecaptchaClient(application, 0)
        }
    }

    /** Reloads the signed-in user's balances and tells the account listeners. */
    fun refreshAccount() {
        GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
            refreshUserAccount()
        }
    }
}
