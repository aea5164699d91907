/*
 * Plays one sound file at a time from the app's local audio directory through a single
 * MediaPlayer. setSource turns a name into a file URI, and it does so only when that file exists.
 * startPlayback builds and prepares the player asynchronously on its first call and calls start on
 * later ones. reset and release tear the player down. All state lives in the fields, so setSource
 * must run before startPlayback.
 */
package com.ixleto.live.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.App
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.utils.file.FileUtils2
import java.io.File

/**
 * Plays an audio file from the local audio directory.
 */
class AudioPlayer {

    companion object {
        /** The one player the process shares (gift, entry and preview sounds). */
        @JvmStatic
        fun instance(): AudioPlayer = AudioPlayProxyHolder.instance
    }

    /**
     * Built by startPlayback and set to null by release; while it is non-null, startPlayback
     * resumes it instead of preparing a new one.
     */
    private var player: MediaPlayer? = null
    /**
     * Stays null when setSource finds no file; startPlayback then returns without playing.
     */
    private var sourceUri: Uri? = null
    /**
     * Read only when the MediaPlayer is created, so set it after setSource and before the first
     * startPlayback.
     */
    var looping = false
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * -1 means nothing to restore; any other value is written back to the music stream by release.
     */
    private var savedVolume: Int = -1

    /**
     * Configure audio source.
     * Call this before `startPlayback`.
     */
    fun setSource(url: String) {
        // Dropping the old player here makes the next startPlayback prepare the new source.
        release()
        looping = false
        lifecycleOwner = null
        sourceUri = null
        val audioPath = FileUtils2.joinPath(FileUtils2.getAudioDir(), url)
        if (FileUtils.isFileExists(audioPath)) {  //本地音频文件
            sourceUri = Uri.fromFile(File(audioPath))
            lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    release()
                }
            })
        }
    }

    /**
     * Start playback
     */
    fun startPlayback() {
        // With no owner the state is null, which passes the DESTROYED check.
        val state = lifecycleOwner?.lifecycle?.currentState
        if (state != Lifecycle.State.DESTROYED) {
            // No sound starts while LiveRoomState reports publishing.
            if (LiveRoomState.isPublishing) {
                return
            }
            
            val uri = sourceUri ?: return

            if (player == null) {
                player = MediaPlayer().apply {
                    isLooping = this@AudioPlayer.looping
                    setDataSource(App.getInstance(), uri)
                    setOnPreparedListener(MediaPlayerPreparedListener())
                    setOnErrorListener(MediaPlayerErrorListener())
                    prepareAsync()
                }
            } else {
                player?.start()
            }
        }
    }

    /**
     * Stops playback and cleans up resources
     */
    fun reset() {
        release()
        sourceUri = null
        lifecycleOwner = null
    }

    fun release() {
        if (savedVolume != -1) {
            val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            savedVolume = -1
        }
        player?.release()
        player = null
    }
}
