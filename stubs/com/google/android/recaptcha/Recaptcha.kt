// Stand-in for reCAPTCHA Enterprise's com.google.android.recaptcha.Recaptcha: getClient hands out a
// client for the site key whose tokens are generated locally: "<site key>.<action>.<random>", each
// token new. A blank site key fails as the real client does.
package com.google.android.recaptcha

import android.app.Application
import java.security.SecureRandom
import java.util.Base64

object Recaptcha {

    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10_000L): Result<RecaptchaClient> {
        if (siteKey.isBlank()) return Result.failure(IllegalArgumentException("Invalid site key"))
        return Result.success(LocalRecaptchaClient(siteKey))
    }

    private class LocalRecaptchaClient(private val siteKey: String) : RecaptchaClient {
        private val random = SecureRandom()

        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> {
            val bytes = ByteArray(24)
            random.nextBytes(bytes)
            val encoder = Base64.getUrlEncoder().withoutPadding()
            return Result.success(siteKey + "." + action.action + "." + encoder.encodeToString(bytes))
        }
    }
}
