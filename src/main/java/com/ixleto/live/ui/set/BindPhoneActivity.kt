/*
 * Checks whether an area code and phone number are already registered, then sends an unregistered
 * number through verifyGoogle to VerifyActivity. The area code shown comes from the model's
 * ipAddress result, which is turned into a country code that defaults to "CA". That code is looked
 * up first in the "app" MMKV store under "COUNTRY_DATA" plus the code. Only on a miss does
 * getAreaCodeByCountryCode run, and its answer arrives through areaCodeResult. Both routes end in
 * updateAreaCode, which writes the flag and the "+"-prefixed code that the submit click later
 * reads back from the label. EventBus registration lasts from observeLoginState until onDestroy.
 */
package com.ixleto.live.ui.set

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityBindPhoneBinding
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.ui.login.AreaCodeActivity
import com.ixleto.live.ui.login.verify.VerifyActivity
import com.ixleto.live.utils.GroupingTextWatcher
import com.ixleto.live.viewmodel.login.PhoneNumberModel
import com.tencent.mmkv.MMKV
import com.ixleto.live.resp.event.EventMessage
import country.flag.CountryFlags
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import androidx.activity.result.contract.ActivityResultContracts
import ui.setOnSingleClick

class BindPhoneActivity :
    BaseGoogleLoginActivity<PhoneNumberModel, ActivityBindPhoneBinding>() {
    /**
     * Country code taken from ipAddress, used to build the cache key and passed to
     * AreaCodeActivity when the picker opens.
     */
    private var countryCode = ""
    private var areaCode = ""
    private var phoneNumber = ""
    /**
     * The launcher is created at construction because the Activity Result API requires
     * registration before the activity starts, and its results go to BindPhoneCallback.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BindPhoneCallback(this))

    override fun TitleBarConfig.configureTitleBar() {
        titleView = mBinding.bvTitle
        showTitleBar = false
    }

    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)
        EventBus.getDefault().register(this)
        val phoneNumberModel: PhoneNumberModel = viewModel
        phoneNumberModel.getIp()
        val textWatcher = GroupingTextWatcher(mBinding.phoneNumberEdit)
        // setGroupSizes runs before resetSeparator, and both run before the watcher is attached to
        // the field.
        textWatcher.setGroupSizes(intArrayOf(3, 4, 4, 4, 4, 4 ))
        textWatcher.resetSeparator()
        mBinding.phoneNumberEdit.addTextChangedListener(textWatcher)
        textWatcher.listener = BindPhoneCallback(this)
        mBinding.loginButton.setOnSingleClick(500) {
            phoneNumber = mBinding.phoneNumberEdit.text.toString()
                .replace("\\s+".toRegex(), "")
            // Drop the leading "+" of the displayed area code; while none is shown, nothing is sent
            areaCode = mBinding.phoneAreaCode.text.toString().drop(1)
            // The number needs at least 7 characters after whitespace removal, so "416 555 1"
            // becomes "4165551" and passes, while "416 55" does not.
            if (phoneNumber.length >= 7 && areaCode.isNotEmpty()
            ) {
                phoneNumberModel.isRegistered(areaCode, phoneNumber)
            }
        }
        mBinding.phoneAreaCode.setOnSingleClick(500) {
            val intent = Intent(this, AreaCodeActivity::class.java)
            intent.putExtra("countryCode", countryCode)
            launcher.launch(intent)
        }
        mBinding.phoneNumberClear.setOnSingleClick(500) {
            mBinding.phoneNumberEdit.setText("")
        }
        phoneNumberModel.ipAddress.observe(
            this,
            { result: String? ->
                countryCode = result ?: "CA"
                // The cache key is the prefix plus the country code, so "CA" reads
                // "COUNTRY_DATACA".
                val findAreaCodeByCountryCode =
                    MMKV.mmkvWithID("app").decodeParcelable(
                        "COUNTRY_DATA" + countryCode,
                        AreaCodeResp::class.java
                    )
                // Only a cache miss reaches the network, and that answer is handled by the
                // areaCodeResult observer below.
                if (findAreaCodeByCountryCode == null) {
                    phoneNumberModel.getAreaCodeByCountryCode(countryCode)
                } else {
                    updateAreaCode(findAreaCodeByCountryCode)
                }
            }
        )
        phoneNumberModel.areaCodeResult.observe(
            this,
            {
                updateAreaCode(it)
            }
        )
        phoneNumberModel.registrationResult.observe(
            this,
            { result ->
                parseState(result, {
                    // A null registered value counts as not registered.
                    if (it.registered == true) {
                        ToastUtils.showShort(StringUtils.getString(R.string.phone_is_registered))
                    } else {
                        verifyGoogle {
                            val intent = Intent()
                            intent.setClass(this, VerifyActivity::class.java)
                            intent.putExtra("phoneNumber", mBinding.phoneNumberEdit.text.toString())
                            // This is the area code captured at the last click, without its
                            // leading "+".
                            intent.putExtra("areaCode", areaCode)
                            intent.putExtra("bind", true)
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

    /**
     * Shows the CountryFlags image for resp.countryCode, or the gray color resource when the code
     * is null or has no entry. It then writes the area code with a "+" prefix that the submit
     * click strips again.
     */
    fun updateAreaCode(resp: AreaCodeResp) {
        mBinding.phoneNumberImg.setImageResource(
            resp.countryCode?.let { CountryFlags.countryFlags[it] } ?: com.ixleto.live.R.color.gray
        )
        mBinding.phoneAreaCode.text = "+" + resp.areaCode
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Only code 100103 is acted on, and it closes this screen.
        when (event.code) {
            100103 -> {
                finish()
            }
        }
    }
    /**
     * Unregistering here matches the register call in observeLoginState.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
