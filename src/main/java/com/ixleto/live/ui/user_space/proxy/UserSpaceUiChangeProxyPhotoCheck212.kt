/*
 * Function object whose invoke does nothing; it is passed to openPictureCrop as a callback.
 */
package com.ixleto.live.ui.user_space.proxy

object UserSpaceUiChangeProxyPhotoCheck212:
    () -> Unit {
    override fun invoke() {
    }
}
