package com.ixleto.live.utils.zego.media

object MusicState {
    const val UNREADY = 0      // 未准备
    const val READY = 1        // 准备就绪
    const val PLAYING = 2      // 播放中
    const val PAUSE = 3        // 暂停
    const val STOPING = 4      // 停止
    const val PLAY_ENDED = 5 // 播放结束
    /**
     * FAIL is negative, so it lies outside the 0 to 5 range of the normal states.
     */
    const val FAIL = -1   // 失败
}
