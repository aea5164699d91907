package com.ixleto.live.utils.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a fragment under a tag: a DialogFragment as a dialog, any other fragment added without a
 * container. Nothing happens once the manager has saved its state or been destroyed.
 */
object FragmentUtils {

    /** [extra] is set as the fragment's arguments when it is a Bundle and ignored otherwise. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) {
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        if (extra is Bundle) fragment.arguments = extra
        if (fragment is DialogFragment) {
            fragment.show(fragmentManager, tag)
        } else {
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun showDialog(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        show(fragmentManager, fragment, tag, extra)

    @JvmStatic
    fun showDialogFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        show(fragmentManager, fragment, tag, extra)

    @JvmStatic
    fun add(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        show(fragmentManager, fragment, tag, extra)

    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        show(fragmentManager, fragment, tag, extra)
}
