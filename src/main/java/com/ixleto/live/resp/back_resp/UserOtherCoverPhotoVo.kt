package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable. status -1 means no cover animation exists, so url may be unusable then.
 * currentStatus is nullable.
 */
@Parcelize
data class UserOtherCoverPhotoVo(
    val status: Int,             //封面动图的状态： -1封面动图不存在； 0已下架（审核不通过）； 1待审核； 2已上架（审核通过）；
    val currentStatus: Int?,        //顶部横幅图状态
    val url: String             //封面动图地址url
):Parcelable
