/*
 * Pairs a live entry event with optional car and effect decorations, plus mutable download flags,
 * local PAG and sound paths, and car play time that are filled in later.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveCarExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveEffectExtBean

data class EntryScreenBean(
    //进场Bean
    val livebean: LiveEnterBean,
    //车数据
    val carBean: UserDecorationLiveCarExtBean?,
    //效果数据
    val effectBean: UserDecorationLiveEffectExtBean?,
    //是否下载好了Pag资源
    var isLoadCarResource: Boolean,
    var isLoadEffectResource: Boolean,
    //PAG本地路径
    var localCarPagPath: String?,
    var soundPath: String?,
    //本地效果路径
    var localEffectPagPath: String?,
    //车播放的时长
    var carPagTime: Long,
)
