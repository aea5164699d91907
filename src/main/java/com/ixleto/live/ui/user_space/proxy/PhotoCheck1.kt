/*
 * Suspends on the userService2 call checkPhotoAlbumUploadPre and returns its result unchanged.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.net.NetworkServices

internal suspend fun photoCheck1() =
    NetworkServices.userService2.checkPhotoAlbumUploadPre()
