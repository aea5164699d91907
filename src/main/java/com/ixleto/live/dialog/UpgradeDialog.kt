/*
 * Popup announcing an app update, with message text and a header image whose shape depends on
 * whether the update is forced. When appVersion is marked prompt-once, onCreate records it in the
 * app MMKV store, so the flag is written as soon as the dialog is created, whatever the user then
 * taps. Confirm opens the app store without dismissing, and the next button closes the popup.
 */
package com.ixleto.live.dialog

import account.UserSession
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.DialogUpgradeBinding
import com.ixleto.live.common.resp.AppVersionVo
import com.tencent.mmkv.MMKV
import ui.onSingleClick

class UpgradeDialog(context: Context, private val appVersion: AppVersionVo?) : CenterPopupView(context) {
    private lateinit var mBinding: DialogUpgradeBinding
    private val extraVersion: AppVersionVo? = null

    override fun getImplLayoutId() = R.layout.dialog_upgrade

    override fun onCreate() {
        mBinding = DialogUpgradeBinding.bind(popupImplView)
        // Remember that a prompt-once version has already been shown
        if (appVersion?.promptOnlyOnce == true) {
            // The key is the build version as a string, and the stored value is true.
            MMKV.mmkvWithID("app").encode(appVersion.buildVersion.toString(), true)
        }
        if (extraVersion?.promptOnlyOnce == true) {
            MMKV.mmkvWithID("app").encode(
                UserSession.getUser().userId.toString() + extraVersion.buildVersion.toString(),
                true
            )
        }
        (appVersion ?: extraVersion)?.let {
            mBinding.tvMessage.text = it.content
            val lp: ConstraintLayout.LayoutParams = mBinding.ivUpgrade.layoutParams as ConstraintLayout.LayoutParams
            // A forced update hides the next button, leaving no control in this view that
            // dismisses. It also uses the taller 885:615 header image instead of 885:483.
            if (it.forceUpdate) {
                mBinding.tvNext.visibility = GONE
                lp.dimensionRatio = "885:615"
                mBinding.ivUpgrade.layoutParams = lp
                mBinding.ivUpgrade.setImageResource(R.drawable.bg_upgrade_force)
            } else {
                lp.dimensionRatio = "885:483"
                mBinding.ivUpgrade.layoutParams = lp
                mBinding.ivUpgrade.setImageResource(R.drawable.bg_upgrade)
            }
        }
        mBinding.tvConfirm.onSingleClick(500) { UserSession.openAppStore() }
        mBinding.tvNext.onSingleClick(500) { dismiss() }
    }
}
