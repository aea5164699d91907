/*
 * Header bar for a live room. bindRoomInfo fills in the name, id, cover and frame, and sets up the
 * horizontal consumer list the first time it runs. The consumer list and the online count are then
 * refreshed through setConsumeData and cleared by resetConsumeList. The same pagView acts as the
 * follow button: setUserFollower toggles it, showPagEffect animates it, and
 * setOnFollowerClickListener handles taps on it. The other setters attach click callbacks to the
 * cover, the count and the consumer items.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R.drawable
import com.ixleto.live.adapter.live.LiveConsumeAdapter
import com.ixleto.live.databinding.WidgetRoomHeaderBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils
import com.ixleto.live.utils.image.ImageLoader
import ui.dpToPx
import ui.dpToPxInt
import ui.setOnSingleClick
import com.ixleto.live.utils.AppUtils2
import org.libpag.PAGScaleMode

class RoomHeaderView : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Created on first access and shared by bindRoomInfo, the list setters and the item click
     * listener.
     */
    private val mConsumeAdapter by lazy {
        LiveConsumeAdapter()
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    val mBinding = WidgetRoomHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = dpToPxInt(40)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keep ancestors from intercepting touches on the header
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setRoomFrame(frame:String?){
        mBinding.roomFrame.setRoomFrame(frame)
    }
    fun bindRoomInfo(roomId: Int, vo: LiveRoomInfo, onlineCount: Int) {
        // The RecyclerView is set up only once, since the layoutManager is null only before the
        // first bind. Later binds keep the same adapter and its data.
        if (mBinding.rvRecycler.layoutManager == null){
            mBinding.rvRecycler.run {
                itemAnimator = null
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mConsumeAdapter
            }
        }
        // Falls back to the owner's nickname when the room has no name.
        mBinding.tvRoomName.text = vo.roomName ?: vo.nickname
        mBinding.pagView.setPathType("assets://live_add_followe.pag")

        mBinding.roomId.text = StringUtils.getString(string.id, vo.roomNumber)
        loadRoomCover(vo.roomCover)

        mBinding.roomFrame.setRoomFrame(vo.roomFrame)
        // The online count is written only for room ids 1 and 2, and one is subtracted from it.
        // For example, onlineCount 5 shows the formatted value of 4. Other ids leave tvUserCount
        // as it was.
        if (roomId == 1 || roomId == 2) {
            val count = (onlineCount - 1).toLong()
            mBinding.tvUserCount.apply {
                if (visibility != VISIBLE) visibility = VISIBLE
                text = AppUtils2.formatCount(count)
            }
        }
    }

    /**
     * Empties the consumer list and hides the count until setConsumeData or bindRoomInfo shows it
     * again.
     */
    fun resetConsumeList() {
        mConsumeAdapter.data.clear()
        mConsumeAdapter.notifyDataSetChanged()
        mBinding.tvUserCount.text=""
        mBinding.tvUserCount.visibility = GONE
    }

    fun setConsumeData(data: LiveConsumeUserResp) {
        // The list is replaced only when its contents differ by equality, so an unchanged response
        // does not reset the adapter.
        if (mConsumeAdapter.data != data.users) {
            mConsumeAdapter.setList(data.users)
        }
        // The shown count is the response's total, not the number of users in the list.
        val count = data.total
        mBinding.tvUserCount.apply {
            if (visibility != VISIBLE) visibility = VISIBLE
            text = AppUtils2.formatCount(count)
        }

    }

    fun showPagEffect(animate: Boolean) {
        if (animate) {
            mBinding.pagView.apply {
                setRepeatCount(1)
                // The animation plays once, with a LuckyBagAnimListener bound to this header.
                // Without animation, the view is just made visible.
                addListener(LuckyBagAnimListener(this@RoomHeaderView, 9))
                setScaleMode(PAGScaleMode.Zoom)
                play()
            }
        } else mBinding.pagView.visibility = View.VISIBLE
    }

    fun setTheme(theme: UserRoomThemeResp?) {
        if (theme != null) {
            // The image path is built from the theme's prefix joined to its frame. With no theme,
            // the bundled default background is used.
            Glide.with(context)
                .load(ImageUtils.imgPath(theme.prefix + theme.frame))
                .into(mBinding.ivHeadBack)
        } else {
            mBinding.ivHeadBack.setImageResource(drawable.party_room_head_back)
        }
    }

    fun loadRoomCover(roomCover: String?) {
        // A null cover leaves whatever image was loaded before.
        if (roomCover == null) return
        ImageLoader.applyRoundedCorners(Glide.with(context)
            .load(ImageUtils.imgPath(roomCover)), dpToPx(6))
            .into(mBinding.roomImg)
    }

    fun setOnAvatarClientListener(listener: View.OnClickListener) {
        mBinding.roomImg.setOnSingleClick(500) {
            listener.onClick(it)
        }
    }

    /**
     * A null value leaves the follow button's visibility unchanged. Following hides the button,
     * and not following shows it.
     */
    fun setUserFollower(isFollow: Boolean?) {
        isFollow?.let {
            if (it) {
                mBinding.pagView.visibility = View.GONE
            } else {
                mBinding.pagView.visibility = View.VISIBLE
            }
        }
    }

    fun setOnFollowerClickListener(listener: View.OnClickListener) {
        mBinding.pagView.setOnSingleClick(500) {
            listener.onClick(it)
        }
    }

    fun setOnOnlineClickListener(listener: () -> Unit) {
        mBinding.tvUserCount.setOnSingleClick(500) { listener.invoke() }
    }

    fun setOnConsumeItemClickListener(listener: (pos: Int, t: LiveConsumptionUserVo) -> Unit) {
        mConsumeAdapter.setOnItemClickListener { _, _, position ->
            val t = mConsumeAdapter.getItem(position) as LiveConsumptionUserVo
            listener.invoke(position, t)
        }
    }
}
