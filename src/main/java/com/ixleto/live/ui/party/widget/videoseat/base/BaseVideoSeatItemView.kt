/*
 * BaseVideoSeatItemView keeps the SeatBean model for one video seat and turns room updates into
 * rendering calls that subclasses implement. initSeat must run first, because it sets the seat id
 * and creates the bean. setData then reads this seat's fields from LiveRoomInfo through
 * SeatBeanUtil, updates the bean, handles the user's sound-effect animation, and finally calls
 * bindData. reset clears the occupant fields and rebinds only while the view is attached.
 */
package com.ixleto.live.ui.party.widget.videoseat.base

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import com.ixleto.live.widget.bubble.DownloadFileUtil

import seat.SeatBean

abstract class BaseVideoSeatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseSeatItemView(context, attrs) {

    /**
     * Set by initSeat; reading it before then throws.
     */
    lateinit var mSeatBean: SeatBean
    /**
     * -1 marks an uninitialised seat, which setData rejects.
     */
    var mSeatId: Int = -1
    private val seatPagPath = "assets://party_seat.pag"
    /**
     * The last sound effect seen, so the download only starts again when it changes.
     */
    private var soundEffect: String? = null
    override val data: SeatBean
        get() = mSeatBean

    val seatId: Int
        get() = mSeatId

    override fun setData(info: LiveRoomInfo, videoFolder: Long?) {
        if (mSeatId == -1) {
            throw Exception("mSeatId is no init")
        }
        val siteInfo = mSeatBean
        val siteUser = SeatBeanUtil.getSiteUser(mSeatId, info)
        // The user JSON is parsed only when the raw string changes. An empty string leaves the old
        // user in place, so clearing a seat relies on reset().
        if (siteUser != siteInfo.siteUser) {
            mSeatBean.siteUser = siteUser
            if (!siteUser.isNullOrEmpty())
                mSeatBean.user =
                    ErrorHandler2.fromJson(UserBasicVo::class.java, siteUser)
            mSeatBean.user?.apply {
                MessageSessionViewModel.putUserBasicVo(this)
            }
        }
        // Locked only when SeatBeanUtil returns true; a null result counts as unlocked.
        mSiteLock = SeatBeanUtil.getSiteLock(mSeatId, info) == true
        mSeatBean.siteLock = mSiteLock
        mSeatBean.micStatus = SeatBeanUtil.getSiteMicStatus(mSeatId, info)
        mSeatBean.showCoin =
            SeatBeanUtil.getSiteShowCoin(mSeatId, info)
        mSeatBean.showCoinType = info.showCoinType
        mSeatBean.streamId = SeatBeanUtil.getSiteStreamId(mSeatId, info)
        mSeatBean.videoStatus = SeatBeanUtil.getSiteVideoStatus(mSeatId, info)
        if (soundEffect != mSeatBean.user?.soundEffect) {
            soundEffect = mSeatBean.user?.soundEffect
            // Drops the query string before the download: for example, "x.pag?v=2" becomes
            // "x.pag".
            val path = if (soundEffect == null) {
                null
            } else {
                soundEffect?.substringBefore("?")
            }
            // Only play the download result if the sound effect has not changed meanwhile
            DownloadFileUtil.loadPagInGlobalScope(
                path
            ) { nPath, realPath ->
                if (path == nPath && realPath != null) {
                    playSeatPag(realPath)
                }
            }
        }
        // An empty seat goes back to the default animation.
        if (mSeatBean.user == null) {
            playSeatPag(seatPagPath)
        }
        bindData(mSeatBean, false)
    }

    /**
     * The order matters: the bean must exist before resetView and playSeatPag run.
     */
    override fun initSeat(seatId: Int) {
        mSeatId = seatId
        mSeatBean = SeatBean(seatId)
        resetView()
        playSeatPag(seatPagPath)
    }

    /**
     * Read by the subclass's loadSiteImage to choose the lock image.
     */
    var mSiteLock = false

    /**
     * Clearing soundEffect lets the next user's effect download again, even if it matches the
     * previous one.
     */
    override fun reset() {
        mSeatBean.siteUser = null
        mSeatBean.user = null
        mSeatBean.streamId = null
        mSeatBean.showCoin = null
        mSeatBean.micStatus = null
        mSiteLock = false
        soundEffect = null
        if (isAttachedToWindow) {
            bindData(mSeatBean, true)
            playSeatPag(seatPagPath)
        }
    }

    abstract fun resetView()

    abstract fun onMikeVolume(volume: Float)

    abstract fun playSeatPag(seatPagPath: String)
    /**
     * Called at the end of setData and by reset; it must render the whole bean.
     */
    abstract fun bindData(mSeatBean: SeatBean, skipSiteImage: Boolean)

    abstract fun getTextureView(): TextureView
}
