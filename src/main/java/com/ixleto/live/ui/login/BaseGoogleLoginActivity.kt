package com.ixleto.live.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.recaptcha.RecaptchaAction
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.viewmodel.login.LoginViewModel
import kotlinx.coroutines.launch
import toast.ToastUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Base of the login screens and of the screens that bind a Google account. Screens do their setup
 * in observeLoginState (after calling super). With a LoginViewModel the login type posted to
 * loginState is carried out here: 0 phone, 1 Google sign-in, 3 Gmail code, 4 quick (device)
 * login, 5 user number; a Google or device login that succeeds saves the user and opens the main
 * page. Screens that bind rather than log in override onGoogleResult.
 */
abstract class BaseGoogleLoginActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VM, VB>() {

    /** E-mail of the last Google account signed in here, sent with its id token to log in. */
    private var googleEmail = ""

    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSignInResult(result)
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        observeLoginState(savedInstanceState)
    }

    open fun observeLoginState(savedInstanceState: Bundle?) {
        val loginViewModel = viewModel as? LoginViewModel ?: return
        loginViewModel.loginState.observe(this) { type ->
            when (type) {
                0 -> startActivity(Intent(this, PhoneNumberActivity::class.java))
                1 -> startGoogleSignIn()
                3 -> startActivity(Intent(this, GmailLoginActivity::class.java))
                4 -> loginViewModel.deviceLogin()
                5 -> startActivity(Intent(this, UserNumberLoginActivity::class.java))
            }
        }
        loginViewModel.googleLoginResult.observe(this) { onLoginResult(it) }
        loginViewModel.deviceLoginResult.observe(this) { onLoginResult(it) }
    }

    /** Opens Google sign-in; the account's id token comes back through onGoogleResult. */
    fun startGoogleSignIn() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestServerAuthCode(getString(R.string.server_client_id))
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(this, options)
        // Signing out first makes the account chooser show every time instead of reusing the
        // last account.
        client.signOut().addOnCompleteListener(this) {
            googleSignInLauncher.launch(client.signInIntent)
        }
    }

    private fun onSignInResult(result: ActivityResult) {
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            null
        }
        val idToken = account?.idToken
        if (account == null || idToken == null) {
            // Cancelled or failed: screens that showed a loading dialog before sign-in get it
            // hidden here.
            hideLoadingNow()
            return
        }
        googleEmail = account.email ?: ""
        onGoogleResult(idToken, account.serverAuthCode ?: "")
    }

    /**
     * A Google account was signed in. By default a login screen logs in with it; binding screens
     * override this.
     */
    open fun onGoogleResult(idToken: String, accessToken: String) {
        (viewModel as? LoginViewModel)?.googleLogin(googleEmail, idToken)
    }

    /**
     * Gets a reCAPTCHA token for a code request or password change and passes it on; the callback
     * gets null when no client is ready or the token request fails, and the server decides then.
     */
    fun verifyGoogle(callback: (String?) -> Unit) {
        val client = RecaptchaManager.recaptchaClient
        if (client == null) {
            callback(null)
            return
        }
        lifecycleScope.launch {
            callback(client.execute(RecaptchaAction.LOGIN).getOrNull())
        }
    }

    private fun onLoginResult(result: com.ixleto.live.common.network.state.ResultState<UserResp>) {
        parseState(result, { resp ->
            resp ?: return@parseState
            UserSessionUtils.saveUserInfo(resp)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, { error -> showLoginError(error) })
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun showLoginError(error: AppException) {
        when (error.errCode) {
            // These codes carry the account-seal details in ext, passed on to the dialog as JSON.
            980003005, 980003006, 980001000 -> {
                val ext = JsonUtils.moshi.adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType)
                    .toJson(error.ext)
                GlobalDialogManager.showSealAccount(this, ext)
            }

            else -> ToastUtils.show(error.errorMsg)
        }
    }
}
