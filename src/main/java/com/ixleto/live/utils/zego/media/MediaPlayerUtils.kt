/*
 * Wraps one ZEGO media player taken from the engine that LiveEngineManage returns. The constructor
 * creates the player, turns on aux mixing and registers an event handler that sends state changes
 * and playing progress to MediaProxy. Every other method passes through with a null check, so
 * after destroyMediaPlayer or a failed creation, calls do nothing and getters return 0.
 * loadResource reports its result through callbacks, start plays the loaded resource, and
 * switchAudio chains stop with a new load but does not start playback.
 */
package com.ixleto.live.utils.zego.media

import com.ixleto.live.common.util.logInfo
import com.ixleto.live.utils.zego.LiveEngineManage
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

class MediaPlayerUtils {

    val TAG = "MediaPlayerUtils"
    /**
     * Null when the engine is absent, creation failed, or destroyMediaPlayer has run; every
     * wrapper reaches it through ?.
     */
    private var mediaplayer: ZegoMediaPlayer? = null
    /**
     * Kept so that destroyMediaPlayer can release the player through the same engine that created
     * it.
     */
    private var engine: ZegoExpressEngine? = null

    init {
        // Runs on construction, so each instance holds its own player and needs no separate setup
        // call.
        createMediaPlayer()
    }

    private fun createMediaPlayer() {
        engine = LiveEngineManage.getEngine()
        mediaplayer = engine?.createMediaPlayer()
        mediaplayer?.let {
            logInfo(TAG, "createMediaPlayer create sucess")
        } ?: run {
            logInfo(TAG, "createMediaPlayer create fail")
        }
        // Player audio is mixed into the published stream by default; enableAux(false) turns this
        // off later.
        mediaplayer?.enableAux(true)
        mediaplayer?.setEventHandler(object : IZegoMediaPlayerEventHandler() {

            override fun onMediaPlayerStateUpdate(
                mediaPlayer: ZegoMediaPlayer,
                state: ZegoMediaPlayerState,
                errorCode: Int
            ) {
                // Passes every state change and its error code to MediaProxy before logging.
                MediaProxy.handlerMediaPlayerStateUpdate(state, errorCode)
                logInfo(
                    TAG, "onMediaPlayerStateUpdate: state = ${state.value()}, errorCode = $errorCode, zegoExpressMediaplayer = $mediaPlayer"
                )
            }

            override fun onMediaPlayerPlayingProgress(
                mediaPlayer: ZegoMediaPlayer,
                millisecond: Long
            ) {
                // Passes each progress value, in milliseconds, on to MediaProxy.
                MediaProxy.handlerProgress(millisecond)
                logInfo(
                    TAG, "onMediaPlayerPlayingProgress: millisecond = ${millisecond}, zegoExpressMediaplayer = $mediaPlayer"
                )
            }

            // Network events are only logged and are not passed to MediaProxy.
            override fun onMediaPlayerNetworkEvent(
                mediaPlayer: ZegoMediaPlayer,
                networkEvent: ZegoMediaPlayerNetworkEvent
            ) {
                logInfo(
                    TAG, "onMediaPlayerNetworkEvent: networkEvent = ${networkEvent.value()}, zegoExpressMediaplayer = $mediaPlayer"
                )
            }
        })

    }

    /**
     * Stops playback before handing the player back to the engine, then clears both references so
     * later calls become no-ops; another player needs a new instance.
     */
    fun destroyMediaPlayer() {
        mediaplayer?.stop()
        engine?.destroyMediaPlayer(mediaplayer)
        mediaplayer = null
        engine = null
    }

    /**
     * <p>设置混音播放内容是否推流出去
     * @param enable true:推流出去 false:不推流出去
     */
    fun enableAux(enable: Boolean) {
        mediaplayer?.enableAux(enable)
    }

    /**
     * 设置播放器是否循环播放
     * @param enable true：循环播放，false 不循环播放
     */
    fun enableRepeat(enable: Boolean) {
        mediaplayer?.enableRepeat(enable)
    }

    /**
     * 获取媒体资源当前播放的进度
     * @return 返回当前播放的进度，单位毫秒；没有播放器时返回 0
     */
    fun getCurrentProgress(): Long {
        return mediaplayer?.currentProgress ?: 0
    }

    /**
     * 获取试听音量值
     * @return 试听的音量值
     */
    fun getPlayVolume(): Int {
        return mediaplayer?.playVolume ?: 0
    }

    /**
     * 设置试听音量
     * @param volumeParam 音量大小
     */
    fun setPlayVolume(volumeParam: Int) {
        mediaplayer?.playVolume = volumeParam
    }

    /**
     * 获取推流音量
     * @return 推流的音量值
     */
    fun getPublishVolume(): Int {
        return mediaplayer?.publishVolume ?: 0
    }

    /**
     * 设置推流音量
     * @param volumeParam 音量大小
     */
    fun setPublishVolume(volumeParam: Int) {
        mediaplayer?.publishVolume = volumeParam
    }


    /**
     * 加载媒体资源。
     * @param path 资源路径
     */
    fun loadResource(path: String, success: () -> Unit, fail: () -> Unit) {
        // The result arrives through the callback: code 0 runs success and any other code runs
        // fail. If the player is null, neither callback runs.
        mediaplayer?.loadResource(path) { errorcode: Int ->
            if (errorcode == 0) {
                success.invoke()
                logInfo(TAG, "onLoadResourceCallback: success")
            } else {
                fail.invoke()
                logInfo(TAG, "onLoadResourceCallback: errorcode = $errorcode")
            }
        }
    }


    /**
     * <p>使本地媒体播放静音
     * @param mute true:静音  false:取消静音
     */
    fun muteLocal(mute: Boolean) {
        mediaplayer?.muteLocal(mute)
    }

    /**
     * 暂停播放媒体资源。
     */
    fun pause() {
        mediaplayer?.pause()
    }

    /**
     * 调用 pause 暂停后，可恢复接着之前的媒体文件进度继续播放
     */
    fun resume() {
        mediaplayer?.resume()
    }

    /**
     * 根据指定的时间戳，将媒体文件播放进度调到该时间点进行播放。
     * @param millisecond 设置的时间戳，单位毫秒
     */
    fun seekTo(millisecond: Long) {
        // The result is only logged, so callers get no signal of success or failure.
        mediaplayer?.seekTo(millisecond) { errorCode: Int ->
            if (errorCode == 0) {
                // seek操作成功。
                logInfo(TAG, "onSeekToTimeCallback: success")
            } else {
                // seek操作失败。
                logInfo(TAG, "onSeekToTimeCallback: errorcode = $errorCode")
            }
        }
    }

    /**
     * 控制媒体资源播放速率
     * @param playSpeed 播放速率
     */
    fun setPlaySpeed(playSpeed: Float) {
        mediaplayer?.setPlaySpeed(playSpeed)
    }

    /**
     * 开始播放加载好的媒体资源
     */
    fun start() {
        mediaplayer?.start()
    }

    /**
     * 调用 start 开始播放后，可调用 stop 方法停止播放
     */
    fun stop() {
        mediaplayer?.stop()
    }


    /**
     * Loads with empty callbacks, so a failed load is only logged, and playback resumes only after
     * start is called.
     */
    fun switchAudio(path: String) {
        stop()
        loadResource(path, {}, {})
    }
}
