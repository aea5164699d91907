/*
 * Describes one PAG animation shown for a user: its source, size and placement, with optional
 * layers, sound and vehicle entry data.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.payload.AnimationLayersVo
import com.ixleto.live.resp.bean.decoration.CarAnimationLayersDto

/**
 * The last four fields default to null; the first six must be supplied.
 */
data class LiveShowPagBean(
    val userId: Long,
    val pagUrl: String,
    val heightWidthRatio: Double,
    val width: Int?,
    val height: Int?,
    val gravity: Int,
    val layers: AnimationLayersVo? = null,
    val soundEffect: String? = null,
    // ------------ 车辆 ------------ //
    val livebean: LiveEnterBean? = null,
    val carLayers: CarAnimationLayersDto? = null
)
