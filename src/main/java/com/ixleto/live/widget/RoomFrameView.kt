/*
 * Shows a room frame that is either a looping PAG animation, for paths containing ".pag?", or a
 * static image loaded by Glide; a null path hides the whole view. PAG files are downloaded
 * asynchronously, and three paths keep the result consistent. currentPath is what is shown,
 * latestPath is the newest request, and pendingPath holds a finished download that arrived while
 * the view was detached. onAttachedToWindow replays pendingPath through setRoomFrame.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WidgetRoomFramelBinding
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.bubble.DownloadFileUtil
import org.libpag.PAGFile

class RoomFrameView constructor(
    context: Context, attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet)  {

    private val binding
        = WidgetRoomFramelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The path now shown. It is compared with new requests so the same playing animation is not
     * reloaded.
     */
    private  var currentPath: String? = null

    /**
     * A PAG path whose download finished while the view was detached; it is applied in
     * onAttachedToWindow.
     */
    private var pendingPath: String? = null

    /**
     * The most recently requested path. Download callbacks compare against it so that results of
     * superseded requests are dropped.
     */
    private var latestPath: String? = null

    init {
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingPath?.let {
            setRoomFrame(it)
            pendingPath = null
        }
    }

    /** 设置房间框



     */
    fun setRoomFrame(path: String?) {
        latestPath = path
        pendingPath = null
        if (path != null) {
            visibility = View.VISIBLE
            // The match is case-sensitive and needs the query mark, so a path such as "frame.pag"
            // without "?" goes to the Glide branch.
            if (path.contains(".pag?", ignoreCase = false)) {
                if (currentPath != path) {
                    // The old animation is hidden only when the path changes, so setting the same
                    // path again does not blank it.
                    binding.framePag.visibility = View.GONE
                }
                binding.frameImg.visibility = View.GONE

                // A new download starts only when the path differs or the animation has stopped.
                if (!binding.framePag.isPlaying || currentPath != path) {
                    DownloadFileUtil.loadPagInGlobalScope(path) { p, realPath ->
                        if (path == p && latestPath == path) {
                            if (isAttachedToWindow) {
                                currentPath = path
                                // If PAGFile.Load returns null, the PAG view stays hidden and
                                // nothing plays.
                                PAGFile.Load(realPath)?.let {
                                    binding.framePag.apply {
                                        repeatCount = -1
                                        composition = it
                                        play()
                                    }
                                    binding.framePag.visibility = View.VISIBLE
                                }
                            } else {// 未附加到窗口时，暂存路径，附加后再设置
                                pendingPath = path
                            }

                        }
                    }
                }
            } else {
                // A static frame is recorded at once. Any running animation is paused so it does
                // not keep rendering behind the image.
                currentPath = path
                if (binding.framePag.isPlaying) {
                    binding.framePag.pause()
                }
                binding.frameImg.visibility = View.VISIBLE
                binding.framePag.visibility = View.GONE
                Glide.with(binding.frameImg).load(ImageUtils2.toFullUrl(path)).into(binding.frameImg)
            }
        } else {
            // Clearing currentPath makes the next PAG path reload even if it equals the last one.
            visibility = View.GONE
            currentPath = null
            if (binding.framePag.isPlaying) {
                binding.framePag.pause()
            }
        }
    }

}
