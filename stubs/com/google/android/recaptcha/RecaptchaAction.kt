// Stand-in for reCAPTCHA Enterprise's com.google.android.recaptcha.RecaptchaAction: the action a token
// is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmField
        val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }

    override fun toString(): String = action
}
