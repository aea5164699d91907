/*
 * Sends the photoId of the adapter entry at position to removePhotoFromAlbum. That entry must
 * still be in the adapter list when this is called.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.net.NetworkServices

internal suspend fun UserSpaceUiChangeProxy.removeSelfPhoto(position: Int) =
    NetworkServices.userService2.removePhotoFromAlbum(photoId = this@removeSelfPhoto.getPhotoAdapter().data[position].photoId)
