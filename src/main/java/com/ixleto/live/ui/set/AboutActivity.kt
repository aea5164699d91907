/*
 * Builds the about screen. The email label is filled from runtime config. Each row gets a click
 * handler debounced at 500 ms that opens a Facebook page, copies text to the clipboard or routes
 * to a policy page. A footer label is then set according to build type.
 */
package com.ixleto.live.ui.set

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivityAboutBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.translation.R
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.SetViewModel
import com.blankj.utilcode.util.ClipboardUtils
import toast.ToastUtils
import kotlin.coroutines.BuildSettings
import ui.setOnSingleClick

class AboutActivity : BaseVbActivity<SetViewModel, ActivityAboutBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing "email" config entry becomes an empty string, so the label still formats.
        mBinding.tvEmail.text = StringUtils.getString(R.string.my_email, ConfigManager.getConfig("email") ?: "")

        mBinding.csFacebook.setOnSingleClick(500) {
            // Nothing happens when no "facebook" entry is configured.
            ConfigManager.getConfig("facebook")?.let { url ->
                try {
                    // The Facebook app's web-modal deep link is tried first. If starting it
                    // throws, the plain URL is opened with any handler, and a second failure is
                    // swallowed.
                    ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$url")))
                } catch (_: Exception) {
                    try {
                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (_: Exception) {
                    }
                }
            }
        }
        mBinding.csEmail.setOnSingleClick(500) {
            ClipboardUtils.copyText(resources.getText(R.string.recharge_email).toString())
            ToastUtils.show(StringUtils.getString(R.string.copy_success))
        }
        mBinding.csService.setOnSingleClick(500) {
            // The three policy rows all pass a fixed web address to RouterUtils with a null first
            // argument.
            RouterUtils.navigate(null, "https://www.app-site.example/termsofuse.html")
        }
        mBinding.csPolicy.setOnSingleClick(500) {
            RouterUtils.navigate(null, "https://www.app-site.example/privacypolicy.html")
        }

        mBinding.csChildSafety.setOnSingleClick(500) {
            RouterUtils.navigate(null, "https://www.app-site.example/childSafePolicy.html")
        }

        // Only a non-debug build whose environment is PROD shows the version name. Every other
        // build shows fixed build, flavor and server text.
        if (!BuildSettings.debug && BuildSettings.environment == ConfigType.PROD) {
            mBinding.tvDebug.visibility = View.VISIBLE
            mBinding.tvDebug.text = StringUtils.getString(R.string.setting_version) + "\uff1a" + AppConfig.versionName
        } else {
            mBinding.tvDebug.visibility = View.VISIBLE
            mBinding.tvDebug.text = "BuildDate 2025-11-17 11:18:38\nFlavor prod\nServer prod"
        }
    }
}
