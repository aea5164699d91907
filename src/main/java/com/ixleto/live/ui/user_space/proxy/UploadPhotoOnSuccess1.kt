/*
 * Wraps the given path as the url of an UploadPhotoBean, then suspends on uploadPhotoToAlbum and
 * returns its result.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UploadPhotoBean

internal suspend fun uploadPhotoOnSuccess1(path: String) =
    NetworkServices.userService2.uploadPhotoToAlbum(UploadPhotoBean(url = path))
