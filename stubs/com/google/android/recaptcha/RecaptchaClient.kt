// Stand-in for reCAPTCHA Enterprise's com.google.android.recaptcha.RecaptchaClient: execute answers
// with a token generated locally (no reCAPTCHA service is contacted).
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}
