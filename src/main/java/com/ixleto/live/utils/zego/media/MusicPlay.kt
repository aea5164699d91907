/*
 * Integer codes for the play modes: single, single loop, random and in order.
 */
package com.ixleto.live.utils.zego.media

object MusicPlay {
    const val MUSIC_ONE_SINGLE = 100001 //单曲
    const val MUSIC_SINGLE = 100002 //单曲循环
    const val MUSIC_RANDOM = 100003 //随机播放
    const val MUSIC_ORDER = 100004 //顺序播放
}
