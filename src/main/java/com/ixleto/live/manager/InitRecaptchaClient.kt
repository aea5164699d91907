/*
 * Creates the reCAPTCHA client on devices with Google Play and publishes it through
 * RecaptchaManager's client and ready flag; every failure is logged, and while retries remain a
 * new attempt is launched in GlobalScope on the IO dispatcher without being awaited.
 */
package com.ixleto.live.manager

import android.app.Application
import com.blankj.utilcode.util.StringUtils
import com.google.android.recaptcha.Recaptcha
import com.ixleto.live.R
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.LogExt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun initRecaptchaClient(application: Application, retryCount: Int) {
    try {
        if (!AppConfig.isGooglePlayAvailable()) {
            return
        }

        Recaptcha.getClient(application, StringUtils.getString(R.string.google_verify_key))
            .onSuccess {
                RecaptchaManager.recaptchaClient = it
                RecaptchaManager.isRecaptchaReady = true
            }
            .onFailure {
                // A failure retries only while retryCount is below 3, so a first call with 0
                // relaunches at 0, 1 and 2, giving at most four attempts.
                if(retryCount < 3){
                    GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
                        initRecaptchaClient(application, retryCount + 1)
                    }
                }
                LogExt.logThrowable("--net", it)
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
