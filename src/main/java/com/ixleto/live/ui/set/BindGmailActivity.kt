/*
 * Checks whether a typed email address is already registered and, if not, starts the binding
 * verification. On each click, the typed text has all whitespace removed and is sent to
 * PhoneNumberModel.isGmailRegistered, and the answer arrives through registrationResult. A
 * registered address only shows a toast. Otherwise verifyGoogle runs, and its callback opens
 * VerifyActivity with the typed text, a bind flag and any validation result. The activity stays
 * registered with EventBus from observeLoginState until onDestroy, so onMessageEvent can close it
 * when a matching event is posted.
 */
package com.ixleto.live.ui.set

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityBindGmailBinding
import com.ixleto.live.translation.R
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.ui.login.verify.VerifyActivity
import com.ixleto.live.viewmodel.login.PhoneNumberModel
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import ui.setOnSingleClick

class BindGmailActivity :
    BaseGoogleLoginActivity<PhoneNumberModel, ActivityBindGmailBinding>() {
    /**
     * Whitespace-free address from the last click, set just before the registration check.
     */
    private var gmail = ""

    override fun TitleBarConfig.configureTitleBar() {
        titleView = mBinding.bvTitle
        showTitleBar = false
    }

    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)
        EventBus.getDefault().register(this)
        val phoneNumberModel: PhoneNumberModel = viewModel
        phoneNumberModel.getIp()
        mBinding.etGmail.addTextChangedListener(
            InputTextWatcher(
                this,
                18
            )
        )
        mBinding.loginButton.setOnSingleClick(500) {
            val input = mBinding.etGmail
                .text
                .toString()
            gmail = input
                .replace("\\s+".toRegex(), "")
            // The raw input, not the trimmed address, decides whether the check runs
            if (input.isNotEmpty()
            ) {
                phoneNumberModel.isGmailRegistered(gmail)
            }
        }
        mBinding.gmailClear.setOnSingleClick(500) {
            mBinding.etGmail.setText("")
        }
        phoneNumberModel.registrationResult.observe(
            this,
            { result ->
                parseState(result, {
                    // registered is nullable, and null is treated like false, so verification
                    // still runs.
                    if (it.registered == true) {
                        ToastUtils.showShort(StringUtils.getString(R.string.gmail_is_registered))
                    } else {
                        verifyGoogle {
                            val intent = Intent()
                            intent.setClass(this, VerifyActivity::class.java)
                            intent.putExtra("gmail", mBinding.etGmail.text.toString())
                            intent.putExtra("bind", true)
                            // The validation extra is added only for a non-null result, so
                            // VerifyActivity may receive the intent without it.
                            if (it != null) {
                                intent.putExtra("googleValidate", it)
                            }
                            startActivity(intent)

                        }
                    }
                }, {
                })
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Only code 100103 closes the screen, and any other event is ignored.
        when (event.code) {
            100103 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the register call in observeLoginState, so the bus stops delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
