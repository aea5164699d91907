/*
 * Opens the fragment's user profile popup for the given UserBasicVo's id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import kotlin.jvm.internal.Lambda

internal class ShowUserProfileFromUser(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(user: Any?) {
        // A null or other type throws here.
        val item = user as UserBasicVo
        fragment.showUserProfilePopup(item.userId)
    }
}
