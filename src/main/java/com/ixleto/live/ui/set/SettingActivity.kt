/*
 * Builds the settings screen once the login-state hook runs: it fills the version row,
 * notification switches, cache size and language from AccountSession, ConfigManager and MMKV, then
 * wires clicks to routes, popups and SetViewModel calls. SetViewModel results come back through
 * LiveData observers that log out, show the cache size, re-sync two switches, or open a VIP prompt
 * for one error code. Each switch reports changes through SettingSwitchListener with its own index
 * from 0 to 7. Switch states are assigned before those listeners are attached, and super hosts
 * lose three rows at the end.
 */
package com.ixleto.live.ui.set

import account.AccountSession
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivitySettingBinding
import com.ixleto.live.dialog.DmaDialog
import com.ixleto.live.dialog.OpenVipDialog
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.popup.SetSystemLanguagePopup
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.utils.CommonUtils
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.utils.floatview.FloatViewManager
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.SetViewModel
import com.tencent.mmkv.MMKV
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

/**
 * 设置页
 */
class SettingActivity : BaseGoogleLoginActivity<SetViewModel, ActivitySettingBinding>() {
    companion object {
        const val INIT_FLAG = 0
    }

    override fun TitleBarConfig.applyTheme() {
        navigationBarColor = R.color.color_f8f9fa
    }

    /**
     * The base handling runs first, and all of the view setup below follows it in this one call.
     */
    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)

        mBinding.tvVersion.text = "V ${AppConfig.versionName}"
        val response = ConfigManager.getPreConfig()?.forceVersion
        // A missing versionCode counts as 0, so any forced buildVersion above 0 shows the update
        // dot. For example, buildVersion 120 against versionCode 118 shows the dot, while 118
        // against 118 hides it. INVISIBLE keeps the dot's space in the layout.
        if (response != null && response.buildVersion> (AppConfig.versionCode ?: 0)){
            mBinding.vVersionDot.visibility = View.VISIBLE
        }else{
            mBinding.vVersionDot.visibility = View.INVISIBLE
        }
        // The threshold comes from remote config as text, and a missing or non-numeric value falls
        // back to 6.
        val limitRich = com.ixleto.live.manager.ConfigManager.getConfig("messageDndLevelRich")?.toIntOrNull() ?: 6
        val wealthLevel=LevelUtils.getWealthLevelInfo(AccountSession.getUser().account?.richs ?: 0L).first

        // Only the first element of the wealth-level pair is compared. For example, level 6 with
        // the default limit of 6 shows the do-not-disturb row, while level 5 removes it with GONE.
        if (wealthLevel>=limitRich) {
            mBinding.messageNoDisturbance.visibility = View.VISIBLE
        }else{
            mBinding.messageNoDisturbance.visibility = View.GONE
        }

        // 退出登录
        viewModel.logoutState.observe(
            this,
            {
                    UserSessionUtils.logout()
                }
        )
        // 缓存大小
        viewModel.cacheSizeState.observe(
            this,
            {
                    mBinding.tvCacheSize.text = it?.convertDigits()
                }
        )
        // 修改设置
        viewModel.settingModifyState.observe(
            this,
            {
                    // Only keys 9 and 10 re-sync the room invite and call invite switches from the
                    // returned value, and other keys are ignored here.
                    when (it.first) {
                        9 -> {
                            mBinding.switchInviteBtn.isChecked = CommonUtils.isFlagTrue(it.second)
                        }
                        10 -> {
                            mBinding.switchCallInviteNotification.isChecked = CommonUtils.isFlagTrue(it.second)
                        }
                    }
                }
        )

        viewModel.settingModifyError.observe(
            this,
            {
                    when (it.errCode) {
                        780001015 -> {
                            // vipLevel may arrive as a decimal, so it goes through Float before
                            // Int: "3.0" becomes 3 and the dialog says VIP3. A missing or
                            // unparsable value shows no dialog.
                            val vipLevel = it.ext?.get("vipLevel")?.toString()?.toFloatOrNull()?.toInt()
                            if (vipLevel != null) {
                                OpenVipDialog.show(this, StringUtils.getString(com.ixleto.live.translation.R.string.decline_an_invitation_is_vip_user,
                                    "VIP$vipLevel"), vipLevel)
                            }

                        }

                        else -> {

                        }
                    }
                }
        )
        // Because the check compares against 0, a null field or a null setting object still leaves
        // the switch on, and only an explicit 0 turns it off. These assignments run before the
        // listeners at the bottom are attached.
        mBinding.switchLiveBtn.isChecked = !(AccountSession.getUser().setting?.liveNotice == 0)
        mBinding.switchMessageBtn.isChecked = !(AccountSession.getUser().setting?.chatNotice == 0)
        mBinding.switchIncomingCallBtn.isChecked = !(AccountSession.getUser().setting?.callNotice == 0)
        mBinding.switchEssageNo.isChecked = !(AccountSession.getUser().setting?.messageDnd == 0)
        // These four switches use CommonUtils.isFlagTrue instead, so their null handling depends
        // on that helper.
        mBinding.switchLuckyBagBtn.isChecked = CommonUtils.isFlagTrue(AccountSession.getUser().setting?.luckyBagNotice)
        mBinding.switchMinimizeBtn.isChecked = CommonUtils.isFlagTrue(AccountSession.getUser().setting?.minimizeExitRoom)
        mBinding.switchInviteBtn.isChecked = CommonUtils.isFlagTrue(AccountSession.getUser().setting?.roomInviteDnd)
        mBinding.switchCallInviteNotification.isChecked = CommonUtils.isFlagTrue(AccountSession.getUser().setting?.callDnd)

        // The result arrives through the cacheSizeState observer above.
        viewModel.getCacheSize()

        val language = AccountSession.getUser().profile?.appLanguage
        if (language!=null) {
            mBinding.tvLanguage.text = CommonUtils.normalizeLanguageTag(language)
        }

        // The flag is stored as a string, and toBooleanStrictOrNull accepts only "true" or
        // "false". Any other value, or a missing one, leaves the privacy row untouched.
        val isDmaShow = MMKV.mmkvWithID("temp").decodeString("LAST_DMA_SHOWED")?.toBooleanStrictOrNull() ?: false
        if (isDmaShow){
            mBinding.csPrivacyList.visibility = View.VISIBLE
        }

        mBinding.csAccount.setOnSingleClick(500) {
            Router2.builder("/set/AccountBindActivity")
                .start(this)
        }

        mBinding.csChangePassword.setOnSingleClick(500) {
            val user = AccountSession.getUser()
            // Login types 6 and 8 go straight to setting a password, and isFirstSet is true when
            // hasPassword is 0.
            if (user.loginType == 6 || user.loginType == 8) {
                Router2.builder("/login/SetPasswordActivity")
                    .putBoolean("isLogin", false)
                    .putBoolean("isFirstSet", user.hasPassword == 0)
                    .putString("userNumber", user.userNumber?.toString() ?: "")
                    .putBoolean("isSettingCome", true)
                    .start(this)
            } else {
                // 已绑定手机号或邮箱时先做谷歌验证
                if (!user.phoneNumber.isNullOrEmpty() || !user.loginEmail.isNullOrEmpty()) {
                    // The token from verifyGoogle is forwarded as googleValidate, and a null token
                    // is sent as an empty string. When both are bound, the email takes priority
                    // over the phone number.
                    verifyGoogle { token ->
                        Router2.builder("/login/SetPasswordActivity")
                            .putBoolean("isLogin", false)
                            .putBoolean("isFirstSet", user.hasPassword == 0)
                            .apply {
                                if (!user.loginEmail.isNullOrEmpty()) {
                                    putString("gmail", user.loginEmail ?: "")
                                } else {
                                    putString("phoneNumber", user.phoneNumber ?: "")
                                    putString("areaCode", user.areaCode ?: "")
                                }
                            }
                            .putString("googleValidate", token ?: "")
                            .putBoolean("isSettingCome", true)
                            .start(this)
                    }
                } else if (!user.loginEmail.isNullOrEmpty()) {
                    Router2.builder("/set/BindPhoneActivity")
                        .start(this)
                } else {
                    Router2.builder("/set/BindGmailActivity")
                        .start(this)
                }
            }
        }

        mBinding.csAppLanguage.setOnSingleClick(500) {
            var option = PopupInfo();
            option.isDismissOnTouchOutside = false;
            option.isDestroyOnDismiss = true;
            // The popup is not closed by touches outside it, is destroyed when dismissed, and
            // receives this screen's SetViewModel instance.
            val view = SetSystemLanguagePopup(this, viewModel);
            view.popupInfo = option;
            view.show();
        }

        mBinding.weekCl.setOnSingleClick(500) {
            Router2.builder("/set/WeekCallActivity")
                .start(this)
        }

        mBinding.csBlockList.setOnSingleClick(500) {
            Router2.builder("/set/BlockActivity")
                .start(this)
        }

        mBinding.csAbout.setOnSingleClick(500) {
            Router2.builder("/set/AboutActivity")
                .start(this)
        }

        mBinding.csClearCache.setOnSingleClick(500) {
            viewModel.clearCache()
        }

        mBinding.csVersion.setOnSingleClick(500) {
            // The store is opened only when the version check above made the update dot visible.
            if (mBinding.vVersionDot.visibility == View.VISIBLE){
                account.UserSession.openAppStore()
            }

        }

        mBinding.csPrivacyList.setOnSingleClick(500) {
            DmaDialog.showDmaDialog(this, eea = true, outSideCancelable = true)
        }

        // Each index identifies its setting to SettingSwitchListener, and indexes 0 to 7 follow
        // the order in which the switches were assigned above.
        mBinding.switchLiveBtn.setOnCheckedChangeListener(SettingSwitchListener(this, 0))
        mBinding.switchMessageBtn.setOnCheckedChangeListener(SettingSwitchListener(this, 1))
        mBinding.switchIncomingCallBtn.setOnCheckedChangeListener(SettingSwitchListener(this, 2))
        mBinding.switchEssageNo.setOnCheckedChangeListener(SettingSwitchListener(this, 3))
        mBinding.switchLuckyBagBtn.setOnCheckedChangeListener(SettingSwitchListener(this, 4))
        mBinding.switchMinimizeBtn.setOnCheckedChangeListener(SettingSwitchListener(this, 5))
        mBinding.switchInviteBtn.setOnCheckedChangeListener(SettingSwitchListener(this, 6))
        mBinding.switchCallInviteNotification.setOnCheckedChangeListener(SettingSwitchListener(this, 7))

        mBinding.loginOut.setOnSingleClick(500) {
            // The floating view is dismissed before logout is requested, and the session logout
            // itself happens in the logoutState observer.
            FloatViewManager.dismissFloatView()
            viewModel.logout()
        }

        // Super hosts do not get the invite, weekly call and minimize rows.
        if (AccountSession.isSuperHost()) {
            mBinding.csInviteNotifications.visibility = View.GONE
            mBinding.weekCl.visibility = View.GONE
            mBinding.csMinimizeNotifications.visibility = View.GONE
        }
    }

}
