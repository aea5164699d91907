/*
 * Runs the phone-number step of login: the user picks an area code, types a number, and the screen
 * asks the view model whether that number is registered. Setup happens in observeLoginState, which
 * wires the click handlers and LiveData observers, refills the last cached number, and then
 * requests the IP-based country code. The area-code label holds the "+code" text that showAreaCode
 * sets; both the Next button and startNextActivity read the code back from that label.
 * Registration results decide which verify or password screen opens, and an EventBus event can
 * close this page.
 */
package com.ixleto.live.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import ui.setOnSingleClick
import com.ixleto.live.R
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityPhoneNumberBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.ui.login.verify.InputPasswordActivity
import com.ixleto.live.ui.login.verify.SetPasswordActivity
import com.ixleto.live.ui.login.verify.VerifyActivity
import com.ixleto.live.utils.GroupingTextWatcher
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.viewmodel.login.PhoneNumberModel
import com.tencent.mmkv.MMKV
import country.flag.CountryFlags
import com.ixleto.live.resp.event.EventMessage
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * 手机号登录
 */
class PhoneNumberActivity : BaseGoogleLoginActivity<PhoneNumberModel, ActivityPhoneNumberBinding>() {

    //当前国家代码
    private var countryCode = ""
    //区号地区代码跳转
    private val areaCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PhoneNumberResultCallback(this))

    /**
     * Static helper that reads the current inputs from the given activity's binding, so the caller
     * only sets the target class and any extra fields on the intent.
     */
    companion object {
        /**
         * 拼装数据跳转下一个页面
         *
         * @param intent
         * @param activity 当前一个页面
         */
        fun startNextActivity(intent: Intent, activity: PhoneNumberActivity) {
            // Removes the grouping spaces added while typing, e.g. "138 1234 5678" becomes
            // "13812345678".
            val phoneNumber = activity.binding.phoneNumberEdit.text.toString().replace("\\s+".toRegex(),"")
            // Expects the "+code" label set by showAreaCode and drops its first character, e.g.
            // "+86" becomes "86".
            val areaCode = activity.binding.phoneAreaCode.text.toString().substring(1)
            intent.putExtra("areaCode",areaCode)
            intent.putExtra("phoneNumber", phoneNumber)
            activity.startActivity(intent)
        }
    }

    /**
     * Uses the binding's title view as the title bar and keeps the status bar opaque.
     */
    override fun TitleBarConfig.configureTitleBar() {
        titleView = binding.bvTitle
        statusBarTranslucent = false
    }

    /**
     * The opt-in covers typeOf(...).javaType, which the error branch uses to build the Moshi
     * adapter type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)

        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        //输入框输入数据监听，实现分割三位，4位
        val phoneNumberWatcher = GroupingTextWatcher(binding.phoneNumberEdit)
        // These group sizes are passed to the watcher in order: first a group of 3, then groups of
        // 4.
        phoneNumberWatcher.setGroupSizes(intArrayOf(3, 4, 4, 4, 4, 4))
        phoneNumberWatcher.resetSeparator()
        binding.phoneNumberEdit.addTextChangedListener(phoneNumberWatcher)
        // The same callback class is also given to the area-code launcher.
        phoneNumberWatcher.listener = PhoneNumberResultCallback(this)

        //下一步按钮监听
        binding.loginButton.setOnSingleClick(500) {
            //点击统计
            TrackingUtils.trackActivity(this,"next_uc")
            val phoneNumber = binding.phoneNumberEdit.text.toString().replace("\\s+".toRegex(),"")
            // Same rule as in startNextActivity: the label holds "+code"; while no area code is
            // shown, tapping Next sends nothing.
            val areaCode = binding.phoneAreaCode.text.toString().drop(1)
            // The digit count is checked after spaces are removed, so "123 4567" has 7 characters
            // and passes.
            if (phoneNumber.length >= 7 && areaCode.isNotEmpty()) {
                viewModel.isRegistered(areaCode,phoneNumber)
            }
        }

        //google登录
        binding.selectGoogleLogin.setOnSingleClick(500) {
            TrackingUtils.trackActivity(this,"login_google_uc")
            viewModel.gotoLogin(1)
        }

        //手机号区号点击监听
        binding.llAreaCode.setOnSingleClick(500) {
            areaCodeLauncher.launch(Intent(this,AreaCodeActivity::class.java).apply {
                putExtra("countryCode",countryCode)
            })
        }

        //点击清除手机号输入
        binding.phoneNumberClear.setOnSingleClick(500) {
            binding.phoneNumberEdit.setText("")
        }

        //点击返回关闭页面
        binding.bvTitle.setOnLeftClientListener {
            finish()
        }

        //获取用户ip地址，通过ip地址获取国家代码
        viewModel.ipAddress.observe(this){ address ->
            countryCode = address ?: "CA"
            //进页面没有请求到区号地区，就根据国家代码获取
            if (binding.phoneAreaCode.text.isEmpty()) {
                //使用本地缓存的数据
                val mmkv = MMKV.mmkvWithID("app")
                // The cache key is the prefix joined to the country code, e.g. "COUNTRY_DATACA";
                // only a cache miss triggers a network request.
                val areaCodeResp = mmkv.decodeParcelable("COUNTRY_DATA$countryCode", AreaCodeResp::class.java)
                if (areaCodeResp != null) {
                    showAreaCode(areaCodeResp)
                } else {
                    viewModel.getAreaCodeByCountryCode(countryCode)
                }
            }
        }
        //获取区号地区的值
        viewModel.areaCodeResult.observe(this) { result ->
            showAreaCode(result)
        }
        //是否注册判断处理
        viewModel.registrationResult.observe(this) { result ->
            parseState(result, { resultBean ->
                val bundle = Intent()
                // Only an explicit false counts as unregistered; a null value falls through to the
                // registered branch.
                if (resultBean.registered == false) {
                    verifyGoogle(callback = { googleValidate ->
                        bundle.setClass(this, VerifyActivity::class.java)
                        googleValidate?.let {
                            bundle.putExtra("googleValidate", it)
                        }
                        startNextActivity(bundle, this)
                    })
                } else {
                    // As above, a null hasPassword is treated as having a password and opens the
                    // password-entry screen.
                    if (resultBean.hasPassword == false) {
                        verifyGoogle(callback = { googleValidate ->
                            bundle.setClass(this, SetPasswordActivity::class.java)
                            bundle.putExtra("isLogin", true)
                            bundle.putExtra("isFirstSet", true)
                            googleValidate?.let {
                                bundle.putExtra("googleValidate", it)
                            }
                            startNextActivity(bundle, this)
                        })
                    } else {
                        bundle.setClass(this, InputPasswordActivity::class.java)
                        startNextActivity(bundle, this)
                    }
                }
            }, { error ->
                when (error.errCode) {
                    // These error codes open the account dialog with the error's extra data; any
                    // other code shows its message as a toast.
                    980003005, 980003006, 980001000 -> {
                        // Serializes error.ext to a JSON string with a Map<String, Any> adapter,
                        // because the dialog takes the data as text.
                        val dataMap = JsonUtils.moshi.adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType).toJson(error.ext)
                        GlobalDialogManager.showSealAccount(this, dataMap)
                    }

                    else -> {
                        ToastUtils.show(error.errorMsg)
                    }
                }
            })
        }

        //回显最后一次的手机号，缓存格式为 区号|手机号
        val lastPhoneNumber = MMKV.mmkvWithID("app").decodeString("LAST_PHONE_NUMBER")
        // The cached value must split into exactly two parts, e.g. "86|13812345678"; values with
        // no separator or extra separators are ignored.
        val localPhoneNumberAndAreaCode = if (!lastPhoneNumber.isNullOrEmpty()) {
            val parts = lastPhoneNumber.split("|")
            if (parts.size == 2) Pair(parts[0], parts[1]) else null
        } else {
            null
        }
        if (localPhoneNumberAndAreaCode != null) {
            // Destructuring follows the cached order: area code first, then number.
            val (areaCode, phoneNumber) = localPhoneNumberAndAreaCode
            binding.phoneNumberEdit.setText(phoneNumber)
            binding.phoneNumberClear.visibility = View.VISIBLE
            //这条数据是来自缓存的，按钮是可点击状态
            binding.loginButton.alpha = 1F
            //根据本地区号重新获取国家代码
            viewModel.getCountryCodeByAreaCode(areaCode)
        }
        //获取当前用户ip地址
        viewModel.getIp()
    }

    /**
     * 设置展示的区号
     *
     * @param areaCodeResp
     */
    fun showAreaCode(areaCodeResp: AreaCodeResp) {
        //没有国旗时使用灰色占位
        val countryFlagId = CountryFlags.countryFlags[areaCodeResp.countryCode] ?: R.color.gray
        // Countries with no entry in the flag map get the gray color resource as a placeholder
        // image.
        binding.phoneNumberImg.setImageResource(countryFlagId)
        // The leading "+" written here is what both number readers strip off again.
        binding.phoneAreaCode.text = "+${areaCodeResp.areaCode}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops EventBus from delivering events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The return event is tracked for every key press that reaches this method, then default
        // key handling runs.
        TrackingUtils.trackActivity(this,"return_uc","click")
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(event: EventMessage) {
        // Event code 100101 closes this page; events with any other code are ignored.
        if (event.code == 100101) {
            finish()
        }
    }
}
