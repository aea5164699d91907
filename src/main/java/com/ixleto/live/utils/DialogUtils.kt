package com.ixleto.live.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.core.BasePopupView

/**
 * Seat actions run only once the needed permission is granted (see LiveStartHelper), and popups
 * can be tied to a fragment so they hide with it (see PopupBinder).
 */
object DialogUtils {

    /** Runs [action] once the microphone permission is granted. */
    @JvmStatic
    fun runWithPermission(context: Context, action: () -> Unit) =
        LiveStartHelper.requestAudioPermission(context, action)

    @JvmStatic
    fun runChecked(context: Context, action: () -> Unit) =
        LiveStartHelper.requestAudioPermission(context, action)

    @JvmStatic
    fun showConfirm(context: Context, action: () -> Unit) =
        LiveStartHelper.requestAudioPermission(context, action)

    @JvmStatic
    fun showConfirmDialog(context: Context, action: () -> Unit) =
        LiveStartHelper.requestAudioPermission(context, action)

    @JvmStatic
    fun checkAudioPermission(context: Context, action: () -> Unit) =
        LiveStartHelper.requestAudioPermission(context, action)

    /** Runs [action] once the camera and microphone permissions are granted. */
    @JvmStatic
    fun checkVideoPermission(context: Context, action: () -> Unit) =
        LiveStartHelper.requestVideoPermission(context, action)

    /** Hides [popup] while [fragment] is hidden; returns the popup. */
    @JvmStatic
    fun <T : BasePopupView> autoFragmentHide(popup: T, fragment: Fragment): T {
        PopupBinder.autoFragmentHide(popup, fragment)
        return popup
    }

    @JvmStatic
    fun <T : BasePopupView> bindFragment(popup: T, fragment: Fragment): T = autoFragmentHide(popup, fragment)

    /**
     * Removes [fragment] at once, even after the state was saved (then the removal can be lost
     * when the activity is restored).
     */
    @JvmStatic
    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }
}
