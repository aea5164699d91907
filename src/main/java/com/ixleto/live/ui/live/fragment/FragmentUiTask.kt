/*
 * Runs one of two deferred UI jobs, chosen by kind. Kind 0 treats the fragment as
 * LiveVideoFragment: it positions the private-mode hint relative to llTrial and attaches a click
 * handler to the hint. Any other kind treats the fragment as CallCheckFragment: it fills call
 * package dialog data from the call, the answering party and the signed-in account, then shows the
 * dialog through SingleDialogManager on the top activity.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.dialog.manager.SingleDialogManager
import com.ixleto.live.dialog_fragment.super_host.CallPackageDialog
import com.ixleto.live.resp.back_resp.toCallPackageDialogData
import com.ixleto.live.widget.live.HintPositionRunnable
import ext.dp2px
import ext.setOnClick

class FragmentUiTask(private val fragment: BaseVbFragment<*>, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (fragment as LiveVideoFragment).apply {
                    // Reading value forces creation of the lazy hint view, so it exists before it
                    // is positioned.
                    val hintViewLazy = fragment.privateModeHintLazy
                    val hintView = hintViewLazy.value
                    val pkw = fragment.mBinding.llTrial
                    val offset = dp2px(9)

                    (pkw.rootView as ViewGroup).let { parent ->
                        // Position the hint only while it is not shown yet
                        if (!hintView.isShowing) {
                            // Posting defers the positioning to a later message on the view's
                            // queue, after the current work on the UI thread finishes.
                            pkw.post(
                                HintPositionRunnable(
                                    anchor = pkw,
                                    container = parent,
                                    hintView = hintView,
                                    offset = offset
                                )
                            )
                        }
                    }

                    // The click handler is attached on every run, even when the hint is already
                    // showing.
                    setOnClick(
                        hintViewLazy.value,
                        LiveVideoInitObserver37Callback(fragment)
                    )
                }
            }

            else -> {
                (fragment as CallCheckFragment).run {
                    // Nothing is shown when timePackage is null or toCallPackageDialogData returns
                    // null.
                    callBean.call.timePackage?.let { timePackage ->
                        timePackage.toCallPackageDialogData()?.apply {
                            avatarCaller = AccountSession.UserSession.getUser().avatar.toString()
                            avatarCallee = callBean.answer.avatar
                            diamondsBalance =
                                AccountSession.UserSession.getUser().account?.coins
                            savedCoin = timePackage.savedCoin
                            extraPrice = callBean.call.price
                            currentSavedCoin = timePackage.currentSavedCoin

                            // All three dialog actions are bound to the same fragment.
                            val continueClick: (String) -> Unit = CallCheckFragmentCallback1(fragment)
                            val upgradeClick: () -> Unit = CallCheckFragmentCallback2(fragment)
                            val rechargeVip: () -> Unit = CallCheckFragmentCallback3(fragment)

                            ActivityUtils.getTopActivity()?.let {
                                // The dialog needs supportFragmentManager, so it is dropped
                                // silently unless the top activity is a live AppCompatActivity.
                                if (!it.isDestroyed && !it.isFinishing && it is AppCompatActivity) {
                                    val dialog = CallPackageDialog(
                                        this,
                                        continueClick,
                                        upgradeClick,
                                        rechargeVip
                                    )
                                    SingleDialogManager.show(it.supportFragmentManager, dialog)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
