/*
 * Every method here forwards its arguments unchanged to FragmentUtils.show, so all three behave
 * alike; a change in behaviour must be made there.
 */
package com.ixleto.live.utils.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialog fragments under a tag; see [FragmentUtils.show].
 */
object FragmentDialogHelper {

    /**
     * A Bundle extra becomes the fragment's arguments; any other extra is dropped.
     */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        FragmentUtils.show(fragmentManager, fragment, tag, extra)

    @JvmStatic
    fun showDialog(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        FragmentUtils.show(fragmentManager, fragment, tag, extra)

    /**
     * A fragment that is not a DialogFragment is added under the tag with no container rather than
     * shown as a dialog.
     */
    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String?, extra: Any? = null) =
        FragmentUtils.show(fragmentManager, fragment, tag, extra)
}
