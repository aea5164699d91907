/*
 * Shows a floating music panel that mirrors MediaProxy's state and sends the user's actions back
 * to it. MediaProxy pushes volume, progress, track, play type and state changes through the
 * MusicListener callbacks, and each callback repaints icons, labels and the cover. Buttons call
 * MediaProxy in return: next track, volume seek, and play, pause or retry gated by seat flags,
 * while close stops the music. The intercept and touch handlers share the press point, press time
 * and largest offsets, and they turn a still, long press into a vertical drag of the root view.
 */
package com.ixleto.live.ui.party.music

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetMusicWindowBinding
import com.ixleto.live.popup.PopupNavigationClickListener
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.utils.zego.media.MediaProxy
import com.ixleto.live.utils.zego.media.MusicBean
import ui.ViewUtils
import ui.setOnSingleClick
import listener.MusicListener
import app.util.RoomFlags
import kotlin.math.abs

/**
 * Floating music control bound to MediaProxy as a listener; it starts hidden and is shown on the
 * first onMusicSwitched, then dragged vertically after a long press.
 */
class MusicWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : RelativeLayout(context, attrs), MusicListener {
    @JvmField
    val binding: WidgetMusicWindowBinding =
        WidgetMusicWindowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Press point in this view's coordinates. downY also keeps the grab offset while dragging.
     */
    var downY = 0f
    var downX = 0f

    /**
     * Press time and the largest x and y offsets seen since the press. A drag may start only while
     * both offsets stay under 20.
     */
    var downTime = 0L
    var maxDeltaY = 0f
    var maxDeltaX = 0f
    /**
     * Makes only the first onMusicSwitched change visibility; only close() clears it.
     */
    private var isShown = false
    var clickMoreListener: (() -> Unit)? = null
    /**
     * When true, every touch is intercepted from the children and ACTION_MOVE moves the root. It
     * is cleared on ACTION_UP or ACTION_CANCEL.
     */
    var isDragging: Boolean = false
    /**
     * Kept so cancelAnimators can stop the spinning before new ones are made or the view goes
     * away.
     */
    private var imageAnimator: ObjectAnimator? = null
    private var coverAnimator: ObjectAnimator? = null

    init {
        visibility = GONE
        MediaProxy.addListener(this)
        // The three buttons share one listener class, told apart by the index passed with this
        // view.
        binding.retractImg.setOnClickListener(MusicWindowClickListener(this, 0))
        binding.musicImg.setOnClickListener(MusicWindowClickListener(this, 1))
        binding.closeImg.setOnClickListener(MusicWindowClickListener(this, 2))

        binding.musicType.setOnClickListener(PopupNavigationClickListener(6))

        ViewUtils.setOnSingleClick(binding.ivNextMusic, 500) {
            MediaProxy.nextMusic()
        }

        // One seek value sets both the play and publish volumes, and the label shows it with a
        // percent sign.
        binding.musicProgress.setSeekToProgress {
            MediaProxy.setPlayVolume(it.toInt())
            MediaProxy.setPublishVolume(it.toInt())
            binding.progressTv.text = "$it%"
        }

        ViewUtils.setOnSingleClick(binding.musicMore, 500) {

            clickMoreListener?.invoke()
        }

        // Checks run in order: seat, then mic status, then current music. A null current music
        // makes the click do nothing.
        binding.musicControl.setOnSingleClick(500) {
            if (!RoomFlags.isOnSeat) {
                PublicTipsPopup.show(
                    context,
                    null,
                    StringUtils.getString(com.ixleto.live.translation.R.string.prompt),
                    StringUtils.getString(com.ixleto.live.translation.R.string.you_not_seated_room),
                    StringUtils.getString(com.ixleto.live.translation.R.string.go_sit_down),
                    StringUtils.getString(com.ixleto.live.translation.R.string.close),
                    touchOutsideDismiss = false
                )
                return@setOnSingleClick
            }

            // Seat mic status 2 gets its own popup with an empty confirm label, leaving only the close
            // action.
            if (RoomFlags.seatMicStatus == 2) {
                PublicTipsPopup.show(
                    context,
                    null,
                    StringUtils.getString(com.ixleto.live.translation.R.string.prompt),
                    StringUtils.getString(com.ixleto.live.translation.R.string.you_banned_playing_music),
                    "",
                    StringUtils.getString(com.ixleto.live.translation.R.string.close),
                    false, false
                )
                return@setOnSingleClick
            }

            val musicBean = MediaProxy.currentMusicBean ?: return@setOnSingleClick

            // State 2 pauses, 3 starts the current bean again, and the listed states retry it; any
            // other state is ignored.
            when (MediaProxy.currentMusicState) {
                2 -> {
                    MediaProxy.pause()
                }

                3 -> {
                    MediaProxy.startMusic(musicBean)
                }

                -1, 0, 1, 4, 5 -> {
                    MediaProxy.retryMusic(musicBean)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Closing the music hides the window and stops music through close().
     */
    override fun onMusicClosed() {
        close()
    }

    override fun onVolumeChanged(volume: Int) {
        // Zero or a negative volume shows the closed icon.
        if (volume > 0) {
            binding.musicVolume.setImageResource(R.drawable.music_volume)
        } else {
            binding.musicVolume.setImageResource(R.drawable.music_volume_close)
        }
    }

    override fun onProgressChanged(progress: Long) {
        // Progress is a fraction of the current track's duration. For example, 30000 of 120000
        // gives 0.25. Without a current track the update is skipped.
        val music = MediaProxy.currentMusicBean ?: return

        binding.musicProgressCir.progress = progress.toFloat() / music.duration.toFloat()
    }

    /**
     * The window is made visible before the liveness check, so it appears even when the views are
     * not refreshed.
     */
    override fun onMusicSwitched(music: MusicBean) {
        if (!isShown) {
            visibility = VISIBLE
            isShown = true
        }

        // Only refresh the views while the hosting activity is still alive
        var ctx: Context? = context
        var isAlive = false
        var depth = 0
        // Unwraps at most six context layers. A live Activity is itself a ContextWrapper, so it
        // unwraps to its base, which ends the walk as alive. A finishing or destroyed Activity, or
        // a chain still wrapped after six steps, leaves isAlive false.
        do {
            if (ctx !is ContextWrapper) {
                isAlive = true
                break
            }
            if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) {
                break
            }
            ctx = ctx.baseContext
        } while (++depth <= 5)
        if (!isAlive) return

        // The seek bar shows volume on a 0 to 100 scale, while the circle shows track progress and
        // restarts at 0 for the new track.
        val playVolume = MediaProxy.playVolume
        binding.progressTv.text = "$playVolume%"
        binding.musicProgress.max = 100
        binding.musicProgress.progress = playVolume
        binding.musicProgressCir.progress = 0f
        if (playVolume > 0) {
            binding.musicVolume.setImageResource(R.drawable.music_volume)
        } else {
            binding.musicVolume.setImageResource(R.drawable.music_volume_close)
        }

        // Name, artist and cover are read from MediaProxy's current bean rather than the music
        // argument.
        MediaProxy.currentMusicBean?.let { currentMusic ->
            binding.musicName.setText(currentMusic.name, true)
            binding.singerTv.setText(currentMusic.artist, true)
            Glide.with(context)
                .load(currentMusic.getAlbumCoverFromMusicFile())
                .placeholder(R.drawable.music_bg2)
                .error(R.drawable.music_bg2)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.musicCover)
        }

        // Codes other than these three leave the icon as it was. The mapping matches
        // onPlayTypeChanged.
        when (MediaProxy.musicPlayType) {
            100002 -> {
                binding.musicType.setImageResource(R.drawable.music_single)
            }

            100003 -> {
                binding.musicType.setImageResource(R.drawable.music_random)
            }

            100004 -> {
                binding.musicType.setImageResource(R.drawable.music_order)
            }
        }

        // States outside these lists keep the previous control icon.
        when (MediaProxy.currentMusicState) {
            -1, 0, 1, 3, 4, 5 -> {
                binding.musicControl.setImageResource(R.drawable.music_play_white)
            }

            2 -> {
                binding.musicControl.setImageResource(R.drawable.music_stop2)
            }
        }
    }

    override fun onMusicSizeChanged() {
    }

    override fun onPlayTypeChanged(playType: Int) {
        when (playType) {
            100004 -> {
                binding.musicType.setImageResource(R.drawable.music_order)
            }

            100002 -> {
                binding.musicType.setImageResource(R.drawable.music_single)
            }

            100003 -> {
                binding.musicType.setImageResource(R.drawable.music_random)
            }
        }
    }

    override fun onMusicStateChanged(index: Int) {
        // Reads MediaProxy's state instead of the index argument.
        when (MediaProxy.currentMusicState) {
            -1, 0, 1, 3, 4, 5 -> {
                cancelAnimators()
                binding.musicControl.setImageResource(R.drawable.music_play_white)
            }

            2 -> {
                binding.musicControl.setImageResource(R.drawable.music_stop2)
                // Old animators are canceled first so repeated state-2 callbacks do not stack.
                // Each new one spins 0 to 360 degrees every 15 seconds, linearly and without end,
                // until cancelAnimators.
                cancelAnimators()

                imageAnimator = ObjectAnimator.ofFloat(
                    binding.musicImg, "rotation", 0f, 360f
                ).apply {
                    duration = 15000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    interpolator = LinearInterpolator()
                }

                coverAnimator = ObjectAnimator.ofFloat(
                    binding.musicCover, "rotation", 0f, 360f
                ).apply {
                    duration = 15000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    interpolator = LinearInterpolator()
                }
                imageAnimator!!.start()
                coverAnimator!!.start()
            }
        }
    }

    /**
     * - 关闭歌曲播放
     */
    fun close() {
        // Resets the shown flag so the next onMusicSwitched makes the window visible again. It
        // also stops the scrolling labels.
        visibility = GONE
        cancelAnimators()
        isShown = false
        // Stops playback as well as hiding, so closing the window ends the music and the next
        // onMusicSwitched shows it again.
        MediaProxy.stopMusic {}
        binding.musicName.stopScroll()
        binding.singerTv.stopScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addListener call in init.
        MediaProxy.removeListener(this)
        cancelAnimators()
    }

    fun cancelAnimators() {
        imageAnimator?.cancel()
        coverAnimator?.cancel()
        // Nulling the fields lets later calls skip the cancel and lets state 2 build fresh
        // animators.
        imageAnimator = null
        coverAnimator = null
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // During a drag, every event is taken from the children. Otherwise this records the press,
        // applies the same long-press test as onTouchEvent, and lets super decide. Setting
        // isDragging here takes effect from the next event.
        return if (isDragging) true
        else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = System.currentTimeMillis()
                    maxDeltaX = 0f
                    maxDeltaY = 0f
                    disallowIntercept = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // For example, a press at 0 ms followed by a move at 600 ms with largest
                    // offsets 5 and 8 starts a drag. A 25 px move before 500 ms pushes an offset
                    // past 20, so no drag starts in that gesture. Offsets are only updated while
                    // the long-press test fails.
                    if (System.currentTimeMillis() - downTime > 500 && maxDeltaY < 20 && maxDeltaX < 20) {
                        if (!disallowIntercept) isDragging = true
                    } else {
                        val offX = abs(event.x - downX)
                        val offY = abs(event.y - downY)

                        if (offX > maxDeltaX) {
                            maxDeltaX = offX
                        }
                        if (offY > maxDeltaY) {
                            maxDeltaY = offY
                        }
                    }
                }
            }
            super.onInterceptTouchEvent(event)
        }
    }

    /**
     * Set from a child's request, and cleared by a new ACTION_DOWN in interception or by the end
     * of a drag.
     */
    var disallowIntercept = false
    /**
     * The child's request is kept so both touch paths can refuse to start a drag while it holds;
     * it is cleared when a drag ends or a new gesture goes down.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
        this.disallowIntercept = disallowIntercept
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        //处理拖动
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downTime = System.currentTimeMillis()

                // Claiming ACTION_DOWN makes the later moves of the gesture arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // rawY minus the grab offset places the view's top so the grabbed point stays
                    // under the finger. For example, a press 40 px below the top with the finger
                    // at raw 600 gives y 560.
                    binding.root.y = event.rawY - downY
                    return true
                }

                if (System.currentTimeMillis() - downTime > 500 && maxDeltaY < 20 && maxDeltaX < 20) {
                    if (!disallowIntercept) isDragging = true
                    binding.root.y = event.rawY - downY
                    return true
                } else {
                    val offX = abs(event.x - downX)
                    val offY = abs(event.y - downY)

                    if (offX > maxDeltaX) {
                        maxDeltaX = offX
                    }
                    if (offY > maxDeltaY) {
                        maxDeltaY = offY
                    }
                }
            }

            // Clears the press state for the next gesture. Only the end of a drag is consumed
            // here; any other release goes on to super.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
                downTime = 0L
                maxDeltaX = 0f
                maxDeltaY = 0f

                if (isDragging) {
                    isDragging = false
                    disallowIntercept = false
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
