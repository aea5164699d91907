package com.ixleto.live.floating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WindowFloatingBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

/**
 * 悬浮窗视图：房间最小化后浮在其他页面/应用之上的小窗，显示房间封面
 * (added by FloatingWindowManager as a WindowManager overlay; FloatingViewTouchListener drags it)
 */
class FloatingView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = WindowFloatingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 设置房间数据
     * @param info 被最小化的房间
     * @param diamond 房间的钻石数，null 时不显示数据区
     * @param cover 房间封面，null 时不加载
     */
    fun updateRoomState(info: LiveRoomInfo, diamond: String?, cover: String?) {
        // Party rooms (type 4 and 6) show the audio frame, other rooms the video frame.
        val audio = info.type == 4 || info.type == 6
        binding.clAudio.visibility = if (audio) View.VISIBLE else View.GONE
        binding.clVideo.visibility = if (audio) View.GONE else View.VISIBLE
        binding.dataFl.visibility = if (diamond == null) View.GONE else View.VISIBLE
        if (cover != null) {
            Glide.with(binding.userImg).load(cover).into(binding.userImg)
        }
    }

    /**
     * 贴边状态变化（FloatingViewTouchListener）：0 未贴边，1 贴左边，2 贴右边；贴边时显示贴边把手
     */
    fun updateEdgeState(edgeState: Int) {
        binding.floatingWelt.visibility = if (edgeState == 0) View.GONE else View.VISIBLE
    }
}
