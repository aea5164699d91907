package com.ixleto.live.common.util

import android.app.Activity
import android.view.View
import com.ixleto.live.ui.login.verify.ActivityHolder
import kotlin.jvm.internal.Ref

/** Keyboard watching for the password screen. */
object SoftKeyBoardHelper {

    /**
     * Watches the activity's content view: when the keyboard opens or closes (a visible-height
     * change beyond 200px) the password screen held by holder slides up or down.
     */
    fun setListener(activity: Activity, holder: ActivityHolder) {
        val rootView = activity.findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(rootView, Ref.IntRef(), holder)
        )
    }
}
