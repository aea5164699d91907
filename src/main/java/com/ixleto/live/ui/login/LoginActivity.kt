/*
 * Builds the login screen: it styles the status bar, fills the privacy-agreement text with three
 * clickable policy links, plays a looping background animation and wires one click handler per
 * login button. Each login route goes through the same privacy gate: if the checkbox state kept in
 * privacyAccepted is false, a PrivacyConfirmDialog must be agreed before the view model's
 * gotoLogin runs. Which options are visible comes from the "showFacebookLogin" config, read once
 * at setup and again when ConfigInitializedEvent arrives. EventBus is registered during setup and
 * unregistered in onDestroy; the subscribers show the DMA dialog, throttle upgrade prompts and
 * close the screen.
 */
package com.ixleto.live.ui.login

import android.os.Bundle
import androidx.core.view.isVisible
import ui.setOnSingleClick
import com.android.billingclient.api.f0_2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.translation.R as RString
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.databinding.ActivityLoginBinding
import com.ixleto.live.dialog.DmaDialog
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.PolicyLinkSpan
import com.ixleto.live.dialog.PrivacyConfirmDialog
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.resp.event.AppVersionUpdateEvent
import com.ixleto.live.resp.event.ConfigInitializedEvent
import com.ixleto.live.resp.event.IpCountryInitializedEvent
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.utils.route.SpanClickTouchListener
import com.ixleto.live.utils.sensor.impl.ServerModuleHelper
import com.ixleto.live.viewmodel.login.LoginViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.BuildSettings
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.core.PopupInfo
import account.UserSession
import tracking.trackEvent
import java.util.Calendar
import java.util.Locale

class LoginActivity : BaseGoogleLoginActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Mirrors the privacy checkbox through its change listener; every login path reads it to
     * decide whether the confirmation dialog is needed.
     */
    var privacyAccepted = true

    override fun initStatusBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            transparentStatusBar()
            init()
        }
    }

    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)
        // Stores -1 under a key ending in the current user id, in the "userId" MMKV store, each
        // time this screen is set up.
        MMKV.mmkvWithID("userId")
            .encode("super_host_upgrade_tag${UserSession.getUserId2()}", -1)
        Firebase.analytics.trackEvent("enter_page_login")
        TrackingUtils.trackActivity(this, "login_uv", "page")
        // Registration happens before getIp so an IpCountryInitializedEvent posted after the
        // request can reach this screen. The sticky AppVersionUpdateEvent subscriber is also
        // delivered any pending sticky event at this point.
        EventBus.getDefault().register(this)
        viewModel.getIp()
        mBinding.privacyAgreement.run {
            setOnTouchListener(SpanClickTouchListener.getInstance())
            // Each setUnderline, setClickSpan and setForegroundColor call styles only the segment
            // appended just before it, so only the three link texts are underlined, white and
            // clickable.
            SpanUtils.with(this).run {
                append(" ${resources.getText(RString.string.prive_first)}")
                append(" ${resources.getText(RString.string.terms_of_service)}").setUnderline()
                    .setClickSpan(PolicyLinkSpan(4))
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                append(" ${resources.getText(RString.string.prive_and)}")
                append(" ${resources.getText(RString.string.privacy_policy)}").setUnderline()
                    .setClickSpan(PolicyLinkSpan(5))
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                append(" ${resources.getText(RString.string.prive_and)}")
                append(" ${resources.getText(RString.string.prive_last)}").setUnderline()
                    .setClickSpan(PolicyLinkSpan(6))
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                create()
            }.also { it ->
                mBinding.privacyAgreement.text = (it)
            }
        }

        mBinding.pagView.apply {
            setUseDiskCache(false)
            setPath("assets://login_effect_1080.pag")
            setRepeatCount(-1)
            setScaleMode(3)
            play()
        }

        // A missing config is treated as "0", which falls into the else branch of
        // applyFacebookLoginConfig and hides Gmail.
        applyFacebookLoginConfig(
            ConfigManager.getConfig("showFacebookLogin") ?: "0"
        )

        // Checking the box from inside a dialog callback also runs this listener, so
        // privacyAccepted becomes true and later taps skip the dialog.
        mBinding.cbPrivacy.setOnCheckedChangeListener { _, isChecked -> privacyAccepted = isChecked }

        mBinding.selectQuick.setOnSingleClick(500) {
            Firebase.analytics.trackEvent("click_quick_login")
            TrackingUtils.trackLoginClick(this, "login_quick_uc")
            gotoLogin(4)
        }

        mBinding.selectNumber.setOnSingleClick(500) {
            Firebase.analytics.trackEvent("click_number_login")
            TrackingUtils.trackLoginClick(this, "login_number_uc")
            gotoLogin(5)
        }

        mBinding.selectPhoneLogin.setOnSingleClick(500) {
            Firebase.analytics.trackEvent("click_phone_login")
            TrackingUtils.trackLoginClick(this, "login_phone_uc")
            gotoLogin(0)
        }

        mBinding.selectGmailLogin.setOnSingleClick(500) {
            Firebase.analytics.trackEvent("click_gmail_login")
            TrackingUtils.trackLoginClick(this, "login_gmail_uc")
            gotoLogin(3)
        }

        mBinding.selectGoogleLogin.setOnSingleClick(500) {
            Firebase.analytics.trackEvent("click_google_login")
            TrackingUtils.trackLoginClick(this, "login_google_uc")

            // Repeats the gotoLogin gate inline for login type 1, without the continue and close
            // tracking calls.
            val onLogin = {
                mBinding.cbPrivacy.isChecked = true
            }
            if (!privacyAccepted) {
                val popupOptions = PopupInfo()
                popupOptions.isViewMode = true
                popupOptions.xPopupCallback = f0_2(this, 2)
                val view: BasePopupView = PrivacyConfirmDialog(this@LoginActivity) { isAgreed ->
                    if (isAgreed) {
                        onLogin()
                        viewModel.gotoLogin(1)
                    }
                }
                view.popupInfo = popupOptions
                view.show()
            } else {
                viewModel.gotoLogin(1)
            }
        }

        // Toggles the expanded state. Expanding shows Gmail and forces the phone option visible.
        // Collapsing hides Gmail but leaves phone visibility as it was.
        mBinding.ivArrow.setOnClickListener {
            mBinding.ivArrow.isSelected = !mBinding.ivArrow.isSelected
            if (mBinding.ivArrow.isSelected) {
                mBinding.ivArrow.setImageResource(R.drawable.select_login_arrow_icon_up)
            } else {
                mBinding.ivArrow.setImageResource(R.drawable.select_login_arrow_icon_down)
            }
            mBinding.selectGmailLogin.isVisible = mBinding.ivArrow.isSelected
            if (mBinding.ivArrow.isSelected) {
                updatePhoneLoginVisibility(true)
            }
        }

        // Non-null country codes show the DMA dialog from here without checking dmaDialogShown.
        // Only the event subscriber checks that flag.
        viewModel.ipAddress.observe(this) { iso ->
            iso?.let {
                showDmaDialog(it)
            }
        }

        // the server module helper is attached outside of production builds
        if (BuildSettings.debug || BuildSettings.environment != ConfigType.PROD) {
            com.ixleto.live.utils.sensor.impl.ServerModuleHelper.attach(this)
        }
    }

    /**
     * Set after any showDmaDialog call, whether or not checkAndShowDmaDialog actually displayed
     * anything.
     */
    var dmaDialogShown = false

    fun showDmaDialog(iso: String) {
        // Uppercasing with Locale.ROOT keeps the match independent of the device locale. For
        // example, "de" becomes "DE" and counts as EEA only if europeanCountryCodes contains "DE".
        DmaDialog.checkAndShowDmaDialog(
            this@LoginActivity,
            ipEea = iso.uppercase(Locale.ROOT) in AppUtils2.europeanCountryCodes
        )
        dmaDialogShown = true
    }

    /**
     * Returns the visibility it applied. A false argument still shows the phone option when
     * AppUtils2.shouldShowPhone() is true.
     */
    fun updatePhoneLoginVisibility(shouldShow: Boolean): Boolean {
        if (shouldShow || AppUtils2.shouldShowPhone()) {
            mBinding.selectPhoneLogin.isVisible = true
            return true
        } else {
            mBinding.selectPhoneLogin.isVisible = false
            return false
        }
    }

    /**
     * A null shouldShowPhone falls back to shouldShowGmail. The arrow shows the expanded icon only
     * when both Gmail and phone end up visible.
     */
    fun updateLoginOptions(shouldShowPhone: Boolean?, shouldShowGmail: Boolean) {
        mBinding.selectGmailLogin.isVisible = shouldShowGmail
        val actualPhoneVisibility = updatePhoneLoginVisibility(
            shouldShowPhone ?: shouldShowGmail
        )
        mBinding.ivArrow.isSelected = shouldShowGmail && actualPhoneVisibility
        if (mBinding.ivArrow.isSelected) {
            mBinding.ivArrow.setImageResource(R.drawable.select_login_arrow_icon_up)
        } else {
            mBinding.ivArrow.setImageResource(R.drawable.select_login_arrow_icon_down)
        }
    }

    fun applyFacebookLoginConfig(config: String?) {
        // For "1", updateLoginOptions(false, true) shows Gmail, and the arrow is expanded only if
        // shouldShowPhone() makes phone visible. For "2", Gmail visibility is left untouched and
        // the arrow is hidden. Any other value, including null, hides Gmail and collapses the
        // arrow.
        when (config) {
            "1" -> updateLoginOptions(shouldShowPhone = false, shouldShowGmail = true)
            "2" -> {
                updatePhoneLoginVisibility(false)
                mBinding.ivArrow.isVisible = false
            }

            else -> updateLoginOptions(shouldShowPhone = false, shouldShowGmail = false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIpCountryInitializedEvent(event: IpCountryInitializedEvent) {
        // Prevents a second DMA dialog once one has been triggered by either path.
        if (dmaDialogShown) {
            return
        }
        showDmaDialog(event.ipCountry)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostInitEvent(event: ConfigInitializedEvent) {
        // Unlike the setup call, a null config is ignored here, so the current layout is kept.
        ConfigManager.getConfig("showFacebookLogin")?.let {
            applyFacebookLoginConfig(it)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVersionUpdateEvent(event: AppVersionUpdateEvent) {
        // Removing the sticky event keeps it from being delivered again to later registrations.
        EventBus.getDefault().removeStickyEvent(event)
        if (event.version.forceUpdate) {
            GlobalDialogManager.showUpgrade(this@LoginActivity, event.version)
        } else {
            // A stored value of 0 means no prompt has been recorded for this build version, so the
            // date check is skipped and the dialog is shown.
            val key = MMKV.mmkvWithID("app")
                .decodeLong("Date${event.version.buildVersion}", 0)
            if (key != 0L) {
                val nowMillis = System.currentTimeMillis()
                val mmkvCalendar = Calendar.getInstance()
                mmkvCalendar.timeInMillis = key
                val currentSystemCalendar = Calendar.getInstance()
                currentSystemCalendar.timeInMillis = nowMillis

                // the upgrade dialog is shown at most once a day per build version
                val year1 = mmkvCalendar.get(Calendar.YEAR)
                val month1 = mmkvCalendar.get(Calendar.MONTH)
                val day1 = mmkvCalendar.get(Calendar.DAY_OF_MONTH)
                val year2 = currentSystemCalendar.get(Calendar.YEAR)
                val month2 = currentSystemCalendar.get(Calendar.MONTH)
                val day2 = currentSystemCalendar.get(Calendar.DAY_OF_MONTH)
                // Compares calendar days, not a 24-hour window. For example, a record at 23:50
                // followed by an event at 00:10 the next day differs in DAY_OF_MONTH, so the
                // prompt is shown again.
                if (year1 == year2 && month1 == month2 && day1 == day2) {
                    return
                }
            }
            // The timestamp is written before the dialog is shown, so any later event on the same
            // day returns early.
            MMKV.mmkvWithID("app")
                .encode("Date${event.version.buildVersion}", System.currentTimeMillis())
            GlobalDialogManager.showUpgrade(this, event.version)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(event: EventMessage) {
        // event code that closes the login screen
        when (event.code) {
            // Any other code is ignored.
            100101 -> finish()
        }
    }

    /**
     * loginType is passed unchanged to the view model. Agreeing checks the box, which updates
     * privacyAccepted, then continues the login. Declining only records the close click and leaves
     * the user on this screen.
     */
    fun gotoLogin(loginType: Int) {
        if (!privacyAccepted) {
            TrackingUtils.trackActivity(this, "privacy_popup_uv", "page")
            val popupOptions = PopupInfo()
            popupOptions.isViewMode = true
            popupOptions.xPopupCallback = f0_2(this, 2)
            val view: BasePopupView = PrivacyConfirmDialog(this@LoginActivity) { isAgreed ->
                if (isAgreed) {
                    TrackingUtils.trackLoginClick(this@LoginActivity, "continue_uc")
                    mBinding.cbPrivacy.isChecked = true
                    viewModel.gotoLogin(loginType)
                } else {
                    TrackingUtils.trackLoginClick(this@LoginActivity, "close_uc")
                }
            }
            view.popupInfo = popupOptions
            view.show()
        } else {
            viewModel.gotoLogin(loginType)
        }
    }

}
