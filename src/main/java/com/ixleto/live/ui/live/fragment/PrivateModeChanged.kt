/*
 * Reacts to the live room entering or leaving private mode. Entering posts a TrackingUtils
 * runnable on the trial view and sets FLAG_SECURE, so the window's content cannot be captured in
 * screenshots or recordings. Leaving hides and detaches the privateHint view, then clears
 * FLAG_SECURE.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixleto.live.utils.TrackingUtils

/**
 * 私密直播模式
 */
class PrivateModeChanged(private val fragment: LiveVideoFragment) : (Boolean) -> Unit {
    override fun invoke(isPrivate: Boolean) {
        if (isPrivate) {
            fragment.binding.llTrial.post(TrackingUtils(fragment, 0))
            // 私密模式下禁止截屏
            val window = fragment.requireActivity().window
            // The flag is checked first, so repeated true values do not add the window flag again.
            if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            fragment.privateHint.apply {
                if (shown) {
                    visibility = View.GONE
                    shown = false
                }
                // Detaching is wrapped so that an exception from removeView is only printed and
                // FLAG_SECURE is still cleared afterwards.
                try {
                    val parent = parent
                    if (parent is ViewGroup) {
                        if (this.parent != null && isAttachedToWindow) {
                            parent.removeView(this)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val window = fragment.requireActivity().window
            if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
