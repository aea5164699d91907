/*
 * VideoSeatItemView draws one seat of the video party grid from a SeatBean handed over by the base
 * class through bindData. An occupied seat shows the name, mic icon and coin count, plus either
 * the avatar with its frame or the video TextureView. An empty seat shows a numbered label and a
 * seat image chosen by the base class's lock flag. applyTheme stores the theme's seat image URLs,
 * which loadSiteImage reads later. onMikeVolume starts or stops the speaking animation on the
 * shared pag view, which the base class also fills through playSeatPag.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetVideoSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatItemView
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.image.ImageUtils
import seat.SeatBean

import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * Concrete seat cell; the accessor overrides at the end hand its child views to the base classes.
 */
class VideoSeatItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseVideoSeatItemView(context, attrs) {
    /**
     * Inflates the seat layout straight into this view, so the binding's children are this view's
     * children.
     */
    private val mBinding = WidgetVideoSeatItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Theme image URLs; when null or empty, loadSiteImage uses the bundled drawables.
     */
    private var siteUrl: String? = null
    private var siteLockUrl: String? = null

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff_10))
    }

    /**
     * A volume above 2 counts as speaking: for example, 3.5 shows the speaking icon and runs the
     * animation, but only while the avatar frame is shown. In video mode bindData hides the frame,
     * so no animation plays over the video.
     */
    override fun onMikeVolume(volume: Float) {
        if (volume > 2) {
            mBinding.mike.setImageResource(R.drawable.party_video_add_mike_speak)
            if (mBinding.avFv.visibility == View.VISIBLE) {
                if (mBinding.pag.visibility != View.VISIBLE) {
                    mBinding.pag.visibility = View.VISIBLE
                }
                if (!mBinding.pag.isPlaying) {
                    mBinding.pag.play()
                }
            }
        } else {
            //不静音则显示正常图片，否则显示静音图片
            if (mSeatBean.micStatus == 1) {
                mBinding.mike.setImageResource(0)
            } else {
                mBinding.mike.setImageResource(R.drawable.party_video_add_mike_close)
            }
            stopSpeakAnimation()
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the animation keeps its layout space; the checks avoid
     * repeated visibility and pause calls.
     */
    fun stopSpeakAnimation() {
        if (mBinding.avFv.visibility == View.VISIBLE) {
            if (mBinding.pag.visibility != View.INVISIBLE) {
                mBinding.pag.visibility = View.INVISIBLE
            }
            if (mBinding.pag.isPlaying) {
                mBinding.pag.pause()
            }
        }
    }

    override fun setSeatStatus(seatStatus: Int) {

    }

    /**
     * Branches on whether the seat has a user; skipSiteImage is true when called from reset(),
     * which skips reloading the empty-seat image.
     */
    override fun bindData(seatBean: SeatBean, skipSiteImage: Boolean) {
        val userBasic = seatBean.user
        if (userBasic != null) {
            mBinding.seatStateImg.visibility = View.GONE
            // With video on, the avatar frame and speaking animation are hidden so the TextureView
            // shown by setVideo is visible.
            if (seatBean.videoStatus == 1) {
                mBinding.avFv.visibility = View.GONE
                mBinding.pag.visibility = View.GONE
            } else {
                setAvatar(userBasic)
            }
            setName(userBasic)
            setVideo(seatBean)
            setMike(seatBean.micStatus == 1)
        } else {
            hideBeans()
            mBinding.beansLl.visibility = View.GONE
            mBinding.videoFl.visibility = View.GONE
            mBinding.seatStateImg.visibility = View.VISIBLE
            mBinding.nameTv.text =
                StringUtils.getString(string.name_no, mSeatId + 1)
            mBinding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.giftTv.text = "0"
            mBinding.avFv.setFrameImage(null)
            mBinding.avFv.visibility = View.GONE
            mBinding.avatarImg.setImageResource(0)
            mBinding.mike.setImageResource(0)
            if (!skipSiteImage) {
                loadSiteImage()
            }
        }
        // Runs in both branches, so the coin row hidden above becomes visible again; missing
        // values default to type 1 and count 0.
        setBeans(seatBean.showCoinType ?: 1, seatBean.showCoin ?: 0L)
        stopSpeakAnimation()
    }

    /**
     * Maps the coin type to an icon: 0 diamonds, 1 beans, 4 game coins, 5 gems; any other value,
     * such as 3, shows beans.
     */
    private fun setBeans(coinType: Int, coinCount: Long) {
        val visible = View.VISIBLE
        mBinding.beansLl.visibility = visible
        mBinding.giftTv.text = "$coinCount"
        val resId = when (coinType) {
            0 -> R.drawable.ic_seat_diamonds
            1 -> R.drawable.ic_seat_beans
            4 -> R.drawable.ic_seat_game_coin
            5 -> R.drawable.ic_seat_gems
            else -> R.drawable.ic_seat_beans
        }
        mBinding.image2.setImageResource(resId)
    }

    private fun setName(vo: UserBasicVo) {
        mBinding.nameTv.text = vo.nickname
        // Falls back to white when parseHexColor returns null.
        val color = LevelUtils.parseHexColor(vo.nicknameColor)
            ?: ColorUtils.getColor(R.color.white)
        mBinding.nameTv.setTextColor(color)
    }

    private fun setAvatar(vo: UserBasicVo) {
        mBinding.avFv.visibility = View.VISIBLE
        mBinding.avatarImg.loadAvatar(vo.userId, vo.avatar)
        mBinding.avFv.setFrameString(vo.avatarFrame)
    }

    private fun setVideo(seatBean: SeatBean) {
        if (seatBean.videoStatus == 1) {
            mBinding.videoFl.visibility = View.VISIBLE
        } else {
            mBinding.videoFl.visibility = View.GONE
        }
    }

    /**
     * True means the mic is open, so no icon is shown; false shows the closed-mic icon.
     */
    private fun setMike(mike: Boolean) {
        if (!mike) {
            mBinding.mike.setImageResource(R.drawable.party_video_add_mike_close)
        } else {
            mBinding.mike.setImageResource(0)
        }
    }

    /**
     * The default animation path comes from the base class; any other path is loaded with
     * PAGFile.Load and set as the composition.
     */
    override fun playSeatPag(seatPagPath: String) {
        // The bundled default animation is loaded by path, anything else as a PAG file
        if (seatPagPath == "assets://party_seat.pag") {
            mBinding.pag.setPath(seatPagPath)
            mBinding.pag.setRepeatCount(-1)
        } else {
            val pagFile = PAGFile.Load(seatPagPath)
            mBinding.pag.setRepeatCount(-1)
            mBinding.pag.setComposition(pagFile)
            mBinding.pag.setRepeatCount(-1)
        }
    }

    /**
     * The theme's prefix and file name are joined, then made into a full URL; a null theme clears
     * both URLs so the defaults come back. The seat image is reloaded at once.
     */
    override fun applyTheme(theme: UserRoomThemeResp?) {
        if (theme != null) {
            siteUrl = ImageUtils.toFullUrl(theme.prefix + theme.site)
            siteLockUrl = ImageUtils.toFullUrl(theme.prefix + theme.siteLock)
        } else {
            siteUrl = null
            siteLockUrl = null
        }
        loadSiteImage()
    }

    override fun resetView() {
    }

    /**
     * The lock flag picks between the lock image and the open-seat image; each uses the theme URL
     * when present, otherwise a drawable.
     */
    fun loadSiteImage() {
        if (mSiteLock) {
            if (siteLockUrl.isNullOrEmpty()) {
                mBinding.seatStateImg.setImageResource(R.drawable.party_video_lock)
            } else {
                Glide.with(context).load(siteLockUrl)
                    .into(mBinding.seatStateImg)
            }
        } else {
            if (siteUrl.isNullOrEmpty()) {
                mBinding.seatStateImg.setImageResource(R.drawable.party_video_add)
            } else {
                Glide.with(context).load(siteUrl)
                    .into(mBinding.seatStateImg)
            }
        }
    }

    override val mAvatarView: View
        get() = mBinding.avRl

    override val mEmojiView: PAGImageView
        get() = mBinding.pagEmoji

    override val mFingerGuessView: RollDiceView
        get() = mBinding.widgetFingerGuess

    override val mLuckyNumView: LuckyNumView
        get() = mBinding.vLuckyNum

    override val mPagVoice: PAGImageView
        get() = mBinding.pag

    override val mRollDiceView: RollDiceView
        get() = mBinding.widgetDice

    /**
     * videoFl is the TextureView that the video stream renders into.
     */
    override fun getTextureView(): TextureView {
        return mBinding.videoFl
    }
}
