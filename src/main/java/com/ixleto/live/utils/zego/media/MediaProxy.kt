/*
 * Holds one process-wide music player state: the current track, its play state and progress, a
 * playlist saved in MMKV, and a play mode. Every change is passed to the registered MusicListener
 * instances. Player calls go through the null-safe mediaPlayer, so they do nothing until
 * observeMediaPlayer creates a MediaPlayerUtils. A play request flows from startMusic, through
 * retryMusic and the delayed stopMusic, into start, which loads the resource. Player events come
 * back through handlerMediaPlayerStateUpdate and handlerProgress, and a finished track makes
 * nextMusic choose the following one by play mode.
 */
package com.ixleto.live.utils.zego.media

import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.translation.R
import com.tencent.mmkv.MMKV
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import listener.MusicListener
import toast.ToastUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object MediaProxy {

    internal var mediaPlayer: MediaPlayerUtils? = null
    private var lifecycleOwner: LifecycleOwner? = null

    var currentMusicBean: MusicBean? = null
        private set
    val musicList = mutableListOf<MusicBean>()
    var currentMusicState = 0
        private set
    var currentMusicProgress = 0L
        private set

    // 100002 repeats a single track, 100003 shuffles, 100004 plays the list in order
    private var playType = 100002
    val musicPlayType: Int get() = playType
    val playVolume: Int get() = mediaPlayer?.getPlayVolume() ?: 0

    /**
     * Backed by a ConcurrentHashMap, so listeners can be added or removed while a notification
     * loop iterates. ConcurrentHashMap.newKeySet needs API 24, so older devices build the same
     * kind of set through newSetFromMap.
     */
    private val listenerList: MutableSet<MusicListener> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ConcurrentHashMap.newKeySet()
    } else {
        Collections.newSetFromMap(ConcurrentHashMap())
    }

    private fun handlerMusicPlayType(@MusicPlayType type: Int) {
        listenerList.forEach { it.onPlayTypeChanged(type) }
    }

    private fun handlerMusicSizeUpdate(size: Int) {
        listenerList.forEach { it.onMusicSizeChanged() }
    }

    /**
     * The states in use are -1 failed, 0 loading, 1 loaded, 2 playing, 3 paused, 4 stopped and 5
     * ended. The new state is stored before listeners hear of it, so they can read
     * currentMusicState during the callback.
     */
    internal fun handlerMusicState(@MusicPlayState state: Int) {
        if (state == -1) ToastUtils.showToast(StringUtils.getString(R.string.play_failed))
        currentMusicState = state
        listenerList.forEach { it.onMusicStateChanged(state) }
    }

    private fun handlerSwitchMusic(bean: MusicBean) {
        listenerList.forEach { it.onMusicSwitched(bean) }
    }

    private fun handlerVolume(volume: Int) {
        listenerList.forEach { it.onVolumeChanged(volume) }
    }

    fun setMusicPlayType(@MusicPlayType type: Int) {
        playType = type
        handlerMusicPlayType(type)
        // Player-level repeat is on only in single-track mode, so the engine loops the track
        // itself.
        mediaPlayer?.enableRepeat(playType == 100002)
    }

    fun setPublishVolume(publishVolume: Int) {
        mediaPlayer?.setPublishVolume(publishVolume)
    }
    fun setPlayVolume(volume: Int) {
        handlerVolume(volume)
        mediaPlayer?.setPlayVolume(volume)
    }

    fun removeListener(listener: MusicListener) {
        listenerList.remove(listener)
    }

    fun addListener(listener: MusicListener) {
        listenerList.add(listener)
        // A listener added while a track plays (state 2) gets that track at once, so it need not
        // wait for the next switch.
        if (MediaProxy.currentMusicState == 2) {
            currentMusicBean?.let { listener.onMusicSwitched(it) }
        }
    }

    fun observeMediaPlayer(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayerUtils()
        }

        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only the most recently registered owner triggers teardown; observers left on
                // earlier owners compare unequal and do nothing. While the floating window service
                // exists, playback keeps running and only the owner reference is dropped.
                if (event == Lifecycle.Event.ON_DESTROY && lifecycleOwner == MediaProxy.lifecycleOwner) {
                    if (FloatingWindowManager.floatingService != null) {
                        MediaProxy.lifecycleOwner = null
                    } else {
                        destroy()
                    }
                }
            }
        })
    }

    fun destroy() {
        mediaPlayer?.destroyMediaPlayer()
        mediaPlayer = null
        currentMusicBean = null
        lifecycleOwner = null
        currentMusicState = 0
        currentMusicProgress = 0L
    }

    fun retryMusic(music: MusicBean) {
        currentMusicProgress = 0L
        if (currentMusicBean != null) {
            // A loaded track is stopped first; the new one starts in stopMusic's callback, 300 ms
            // later.
            stopMusic { start(music) }
        } else {
            start(music)
        }
    }

    /**
     * Cycles the modes 100002 → 100003 → 100004 → 100002, with a toast naming the new mode. An
     * unknown value falls back to 100002 with no toast.
     */
    fun chickMusicPlayType() {
        val next = when (musicPlayType) {
            100002 -> {
                ToastUtils.showToast(StringUtils.getString(R.string.shuffle))
                100003
            }

            100003 -> {
                ToastUtils.showToast(StringUtils.getString(R.string.sequential_playback))
                100004
            }

            100004 -> {
                ToastUtils.showToast(StringUtils.getString(R.string.single_tune_circulation))
                100002
            }

            else -> 100002
        }
        setMusicPlayType(next)
    }

    fun nextMusic() {
        when (musicPlayType) {
            100002,
            100004 -> {
                // Example: with three tracks and the current one at index 2, getOrNull(3) is null,
                // so playback wraps to index 0. If the current track is not in the list, the index
                // is -1 and the first track plays. An empty list stops playback.
                var currentIndex = musicList.indexOfFirst { it.id == currentMusicBean?.id }
                musicList.getOrNull(currentIndex + 1)?.let {
                    startMusic(it, true)
                } ?: musicList.firstOrNull()?.let {
                    startMusic(it, true)
                } ?: stopMusic { }
            }

            100003 -> {
                if (musicList.isNotEmpty()) {
                    // The upper bound is exclusive, so every index can be chosen, including the
                    // current track. restart = true makes a repeated pick replay from the start.
                    musicList[Random.nextInt(0, musicList.size)].also {
                        startMusic(it, true)
                    }
                } else {
                    stopMusic { }
                }
            }
        }
    }
    
    fun seekTo(currentDuration: Long) {
        mediaPlayer?.seekTo(currentDuration)
    }
    
    fun pause() {
        handlerMusicState(3)
        mediaPlayer?.pause()
    }
    
    /**
     * The stop state is announced and progress is zeroed at once on the main dispatcher. success
     * runs only after a 300 ms delay.
     */
    fun stopMusic(success: () -> Unit) {
        CoroutineScopeManager.run {
            GlobalScope.launch(mainDispatcher) {
                handlerMusicState(4)
                currentMusicProgress = 0
                mediaPlayer?.stop()
                delay(300)
                success()
            }
        }
    }

    fun startMusic(music: MusicBean, restart: Boolean = false) {
        // No track can start while LiveRoomState.isPublishing is true.
        if (LiveRoomState.isPublishing) {
            ToastUtils.showToast(StringUtils.getString(R.string.mute_dont_music_please_open))
            return
        }
        if (currentMusicBean?.id != music.id) {
            retryMusic(music)
        } else {
            // For the same track, a failed, stopped or ended state reloads it and a paused state
            // resumes it. A playing track reloads only when restart is set. States 0 and 1 fall
            // through with no action, so repeated taps during loading are ignored.
            when (currentMusicState) {
                -1,
                4,
                5 -> retryMusic(music)

                3 -> {
                    handlerMusicState(2)
                    mediaPlayer?.resume()
                }

                2 -> {
                    if (restart) {
                        retryMusic(music)
                    }
                }
            }
        }
    }

    /**
     * The list is saved and listeners are told its new size after every removal, as addMusicList
     * does after each addition.
     */
    fun rmMusicList(bean: MusicBean) {
        if (bean.id == currentMusicBean?.id) {
            stopMusic { }
            currentMusicBean = null
            currentMusicState = 0
        }
        musicList.remove(bean)
        saveMusicList()
        ToastUtils.showToastRes(R.string.delete_successfully)
        handlerMusicSizeUpdate(musicList.size)
    }

    fun addMusicList(list: List<MusicBean>) {
        musicList.addAll(list)
        saveMusicList()
        ToastUtils.showToastRes(R.string.added_successfully)
        handlerMusicSizeUpdate(musicList.size)
    }

    fun closeMusic() {
        if (currentMusicBean != null) {
            currentMusicBean = null
            currentMusicState = 0
            stopMusic { }
            listenerList.forEach { it.onMusicClosed() }
        }
    }

    /**
     * Listeners learn of the switch and the loading state before the resource loads. On success,
     * the state goes to 1, repeat follows the current play type, and playback starts. On failure,
     * the state goes to -1.
     */
    internal fun start(currentMusicBean: MusicBean) {
        MediaProxy.currentMusicBean = currentMusicBean
        handlerSwitchMusic(currentMusicBean)
        handlerMusicState(0)
        mediaPlayer?.loadResource(currentMusicBean.path, {
            handlerMusicState(1)
            mediaPlayer?.enableRepeat(playType == 100002)
            mediaPlayer?.start()
        }, {
            handlerMusicState(-1)
            ToastUtils.showToastRes(R.string.play_failed)
        })
    }

    /** The music list is kept in MMKV ("app"), so it survives a restart. */
    private fun saveMusicList() {
        // toList serializes a snapshot of the list, not the live mutable list.
        MMKV.mmkvWithID("app").encode(MUSIC_LIST_KEY, JsonUtils.toJson(musicList.toList()))
    }

    private fun loadMusicList(): List<MusicBean>? =
        MMKV.mmkvWithID("app").decodeString(MUSIC_LIST_KEY)?.let { JsonUtils.fromJson<List<MusicBean>>(it) }

    private const val MUSIC_LIST_KEY = "MUSIC_LIST"

    fun handlerProgress(progress: Long) {
        currentMusicProgress = progress
        listenerList.forEach { it.onProgressChanged(progress) }
    }

    /**
     * Runs on first access to the object; a stored list replaces the in-memory one, and a missing
     * key leaves it empty.
     */
    init {
        loadMusicList()?.let {
            musicList.clear()
            musicList.addAll(it)
        }
    }

    /**
     * Any nonzero error code reports failure whatever the state. Only PLAYING and PLAY_ENDED
     * change the state here, and the end of a track moves on through nextMusic.
     */
    fun handlerMediaPlayerStateUpdate(state: ZegoMediaPlayerState, errorCode: Int) {
        if (errorCode != 0) {
            handlerMusicState(-1)
        } else {
            when (state) {
                ZegoMediaPlayerState.PLAYING -> handlerMusicState(2)
                ZegoMediaPlayerState.PLAY_ENDED -> {
                    handlerMusicState(5)
                    nextMusic()
                }

                else -> {}
            }
        }
    }
}
