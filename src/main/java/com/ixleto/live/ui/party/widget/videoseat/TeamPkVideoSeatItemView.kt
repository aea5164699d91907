/*
 * Renders one video seat in a team PK room. A layout attribute sets the seat's role (member, owner
 * or captain), which picks the role badge and the default empty and locked seat icons. bindData is
 * the main entry: with a user it shows either the video surface or a blurred avatar backdrop with
 * a frame, plus the name, coin count and mic state; without a user it resets to a placeholder
 * labelled with the seat number or owner text. Every bind ends by stopping the speaking animation
 * and reapplying the stored crown list. applyTheme stores icon URLs that updateSeatStateIcon
 * prefers over built-in drawables, and onMikeVolume drives the speaking animation from the audio
 * level.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkVideoSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatItemView
import com.ixleto.live.utils.ColorParser
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.image.ImageUtils2
import xds.discovery.NumberFormatter
import org.libpag.PAGFile
import org.libpag.PAGImageView
import seat.SeatBean
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 视频座位 团队pk 布局
 */
open class TeamPkVideoSeatItemView : BaseVideoSeatItemView {

    /**
     * Inflated with this view as parent, so the layout's children attach directly to the seat, and
     * the overridden getters below hand those children to the base class.
     */
    private val mBinding = WidgetTeamPkVideoSeatItemBinding.inflate(LayoutInflater.from(context), this)
    /** 支持功能 **/
    override fun getTextureView(): TextureView = mBinding.videoFl
    override val mPagVoice: PAGImageView get() = mBinding.pag
    override val mFingerGuessView: RollDiceView get() = mBinding.widgetFingerGuess
    override val mRollDiceView: RollDiceView get() = mBinding.widgetDice
    override val mLuckyNumView: LuckyNumView get() = mBinding.vLuckyNum
    override val mEmojiView: PAGImageView get() = mBinding.pagEmoji
    override val mAvatarView: View get() = mBinding.avRl
    /**
     * Holds the last list given to setCrownUserIds, so bindData can reapply it after the occupant
     * changes, since whether a crown shows depends on the current user id.
     */
    private var crownUserIds: List<Long>? = null
    //动态资源 空麦位图标
    private var seatIconUrl: String? = null

    //动态资源 锁麦图标
    private var seatLockIconUrl: String? = null

    /**
     * Read once from the teamPkVideoRole attribute and fixed for the view's lifetime; it picks the
     * badge, the empty-seat label and the sofa and lock drawables.
     */
    private val role: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TeamPkVideoSeatItemView, 0, 0)
        role = array.getInt(R.styleable.TeamPkVideoSeatItemView_teamPkVideoRole, TEAM_PK_MEMBER)
        // The typed array must be recycled after use; role is copied out first, so nothing reads
        // the array later.
        array.recycle()
        // Members get no badge image here; only owner and captain set a role drawable.
        when (role) {
            TEAM_PK_OWNER -> {
                mBinding.ivRole.setImageResource(R.drawable.team_pk_video_owner)
            }

            TEAM_PK_CAPTAIN -> {
                mBinding.ivRole.setImageResource(R.drawable.team_pk_video_host)
            }
        }
    }

    private fun setAvatar(vo: UserBasicVo) {
        // Showing the frame also re-enables the speaking animation, because onMikeVolume and
        // stopSpeakingEffect only touch the PAG view while this frame is visible.
        mBinding.avFv.visibility = ViewGroup.VISIBLE
        mBinding.avatarImg.loadAvatar(vo.userId, vo.avatar)
        mBinding.avFv.setFrameString(vo.avatarFrame)
    }

    private fun setGainCoin(siteGainCoin: Long?) {
        mBinding.giftTv.text = NumberFormatter.format(siteGainCoin)
    }

    /**
     * Allowed to speak clears the icon (resource 0); otherwise the closed-mic drawable shows.
     */
    private fun setMike(canSpeak: Boolean) {
        if (!canSpeak) {
            mBinding.mike.setImageResource(R.drawable.team_pk_mike_close)
        } else {
            mBinding.mike.setImageResource(0)
        }
    }

    private fun setName(vo: UserBasicVo) {
        mBinding.nameTv.text = vo.nickname
        val nameColorHex = LevelUtils.richLevels
        // Falls back to white when ColorParser returns null for the nickname colour; the result is
        // converted with toInt before being applied.
        val color = ColorParser.parseHexColor(vo.nicknameColor) ?: ColorUtils.getColor(R.color.white)
        mBinding.nameTv.setTextColor(color.toInt())
    }

    /**
     * URLs are built by joining the theme prefix with the site and siteLock paths; a null theme
     * clears both, so updateSeatStateIcon falls back to the role drawables. The icon is refreshed
     * at once so the new theme shows without waiting for a bind.
     */
    final override fun applyTheme(resp: UserRoomThemeResp?) {
        if (resp != null) {
            seatIconUrl = ImageUtils2.toFullUrl(resp.prefix.plus(resp.site))
            seatLockIconUrl = ImageUtils2.toFullUrl(resp.prefix.plus(resp.siteLock))
        } else {
            seatIconUrl = null
            seatLockIconUrl = null
        }
        updateSeatStateIcon()
    }

    final override fun setSeatStatus(status: Int) {
    }

    final override fun resetView() {
    }

    /**
     * The bundled party_seat asset is set by path, while any other path is loaded as a PAGFile and
     * set as the composition; both branches give the same repeat count of -1.
     */
    final override fun playSeatPag(soundPath: String) {
        val sourceFlag = soundPath == "assets://party_seat.pag"
        if (sourceFlag) {
            mBinding.pag.setPath(soundPath)
            mBinding.pag.repeatCount = -1
        } else {
            val file = PAGFile.Load(soundPath)
            val pagView = mBinding.pag
            pagView.repeatCount = -1
            pagView.setComposition(file)
            pagView.repeatCount = -1
        }
    }

    final override fun bindData(newSeat: SeatBean, fromSocket: Boolean) {
        val vo = newSeat.user
        if (vo != null) {
            mBinding.seatStateImg.visibility = ViewGroup.GONE
            // videoStatus 1 selects the video layout: the frame, second backdrop and speaking
            // animation are hidden, and Glide's clear cancels any pending blurred-avatar load so
            // it cannot land on ivBg after the image is emptied.
            if (newSeat.videoStatus == 1) {
                mBinding.ivBg2.visibility = ViewGroup.GONE
                mBinding.avFv.visibility = ViewGroup.GONE
                mBinding.pag.visibility = ViewGroup.GONE
                Glide.with(mBinding.ivBg.context).clear(mBinding.ivBg)
                mBinding.ivBg.setImageDrawable(null)
            } else {
                setAvatar(vo)
                mBinding.ivBg2.visibility = ViewGroup.VISIBLE
                // The 120-size thumbnail is blurred with radius 10 and sampling 4 to form the
                // backdrop behind the avatar.
                Glide.with(context).load(ImageUtils2.getThumb120Url(vo.avatar))
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 4)))
                    .into(mBinding.ivBg)
            }
            setName(vo)
            if (newSeat.videoStatus == 1) {
                mBinding.videoFl.visibility = ViewGroup.VISIBLE
            } else {
                mBinding.videoFl.visibility = ViewGroup.GONE
            }
            setGainCoin(newSeat.showCoin)
            // Only micStatus 1 counts as allowed to speak; any other value shows the closed-mic
            // icon.
            setMike(newSeat.micStatus == 1)
        } else {
            // Empty seat: the video and backdrop are cleared the same way as in the video branch,
            // and the state icon takes the avatar's place.
            super.hideBeans()
            mBinding.ivBg2.visibility = ViewGroup.GONE
            mBinding.videoFl.visibility = ViewGroup.GONE
            Glide.with(mBinding.ivBg.context).clear(mBinding.ivBg)
            mBinding.ivBg.setImageDrawable(null)
            //显示麦位
            mBinding.seatStateImg.visibility = ViewGroup.VISIBLE
            // Captain and member seats share the numbered label, shown one-based: mSeatId 0 shows
            // as 1. Owner seats show the owner text instead.
            val txtHint = when (role) {
                TEAM_PK_CAPTAIN -> {
                    StringUtils.getString(string.name_no, mSeatId + 1)
                }

                TEAM_PK_OWNER -> {
                    StringUtils.getString(string.owner_seat)
                }

                else -> {
                    StringUtils.getString(string.name_no, mSeatId + 1)
                }
            }
            mBinding.nameTv.text = txtHint
            mBinding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))

            mBinding.giftTv.text = "0"
            mBinding.avFv.setFrameImage(null)
            mBinding.avFv.visibility = ViewGroup.GONE
            mBinding.avatarImg.setImageResource(0)
            mBinding.mike.setImageResource(0)
            // Socket-driven binds leave the current state icon as it is; other binds redraw it
            // from the lock state and theme.
            if (!fromSocket) {
                updateSeatStateIcon()
            }
        }
        // Runs for occupied and empty seats alike, and the stored crown list is reapplied so the
        // crown or hot icon matches the new occupant.
        stopSpeakingEffect()
        setCrownUserIds(crownUserIds)
    }

    /**
     * Maps the camp held in data.type: 0 host, 1 red, 2 blue, anything else the plain gift icon.
     * It also resets the gift background, removing the coloured outline that setCrownUserIds adds.
     */
    fun updateSeatHotIcon() {
        when (data.type) {
            0 -> {
                mBinding.image1.setImageResource(com.ixleto.live.R.drawable.team_pk_host_hot)
            }

            1 -> {
                mBinding.image1.setImageResource(com.ixleto.live.R.drawable.team_pk_red_hot)
            }

            2 -> {
                mBinding.image1.setImageResource(com.ixleto.live.R.drawable.team_pk_blue_hot)
            }

            else -> {
                mBinding.image1.setImageResource(com.ixleto.live.R.drawable.btn_gift_seat)
            }
        }
        mBinding.llGift.setBackgroundResource(R.drawable.r20_back_ffffff_15)
    }

    final override fun onMikeVolume(soundIntensity: Float) {
        // A level above 2 shows the speaking icon. The animation starts only while the avatar
        // frame is visible, so seats in video mode, whose frame bindData hid, show just the icon.
        if (soundIntensity > 2) {
            mBinding.mike.setImageResource(R.drawable.team_pk_mike_speak)
            if (mBinding.avFv.visibility == ViewGroup.VISIBLE) {
                if (mBinding.pag.visibility != ViewGroup.VISIBLE) {
                    mBinding.pag.visibility = ViewGroup.VISIBLE
                }
                if (!mBinding.pag.isPlaying) {
                    mBinding.pag.play()
                }
            }
        } else {
            // At or below the threshold, the mic icon falls back to the seat's micStatus with the
            // same rule as setMike.
            if (mSeatBean.micStatus != 1) {
                mBinding.mike.setImageResource(R.drawable.team_pk_mike_close)
            } else {
                mBinding.mike.setImageResource(0)
            }
            stopSpeakingEffect()
        }
    }

    /**
     * Acts only while the avatar frame is visible. INVISIBLE keeps the animation's layout space,
     * and pause is used rather than a full stop.
     */
    fun stopSpeakingEffect() {
        if (mBinding.avFv.visibility == ViewGroup.VISIBLE) {
            if (mBinding.pag.visibility != ViewGroup.INVISIBLE) {
                mBinding.pag.visibility = ViewGroup.INVISIBLE
            }
            if (mBinding.pag.isPlaying) {
                mBinding.pag.pause()
            }
        }
    }

    /**
     * 设置麦位状态 icon
     */
    fun updateSeatStateIcon() {
        // The lock state is checked first. A non-empty theme URL is loaded with Glide and returns
        // early; a null or empty URL falls through to the role drawable.
        if (mSiteLock) {
            seatLockIconUrl?.let {
                if (it.isNotEmpty()) {
                    Glide.with(context).load(it).into(mBinding.seatStateImg)
                    return
                }
            }
            mBinding.seatStateImg.setImageResource(seatLockIcon)
        } else {
            seatIconUrl?.let {
                if (it.isNotEmpty()) {
                    Glide.with(context).load(it).into(mBinding.seatStateImg)
                    return
                }
            }
            mBinding.seatStateImg.setImageResource(seatIcon)
        }
    }

    /**
     * Owner and captain seats share the host sofa and lock drawables; every other role gets the
     * regular ones.
     */
    private val seatIcon: Int
        get() {
            return when (role) {
                TEAM_PK_OWNER, TEAM_PK_CAPTAIN -> {
                    R.drawable.team_pk_host_ic_sofa
                }
                else -> {
                    R.drawable.team_pk_ic_sofa
                }
            }
        }

    private val seatLockIcon: Int
        get() {
            return when (role) {
                TEAM_PK_OWNER, TEAM_PK_CAPTAIN -> {
                    R.drawable.team_pk_host_ic_lock
                }
                else -> {
                    R.drawable.team_pk_ic_lock
                }
            }
        }

    /**
     * 设置皇冠用户 id
     */
    fun setCrownUserIds(crownUserIds:List<Long>?) {
        // The list is stored before the check, so a later bindData still applies it even if this
        // seat is empty now.
        this.crownUserIds = crownUserIds
        val userId = data.user?.userId
        //显示皇冠
        val showCrown = userId != null && crownUserIds?.contains(userId) == true
        val camp = data.type
        if (!showCrown) {
            //恢复正常的座位图标显示
            updateSeatHotIcon()
        } else {
            // Crown styling exists only for camp 1 (lead icon with pink outline) and camp 2 (last
            // icon with blue outline); other camps keep the normal hot icon.
            when (camp) {
                1 -> {
                    mBinding.image1.setImageResource(com.ixleto.live.R.drawable.team_pk_lead_1)
                    mBinding.llGift.setBackgroundResource(R.drawable.r20_back_ff3282_30_stork_1)
                }
                2 -> {
                    mBinding.image1.setImageResource(com.ixleto.live.R.drawable.team_pk_last_1)
                    mBinding.llGift.setBackgroundResource(R.drawable.r20_back_28a4ff_30_stork_1)
                }
                //团队房主用默认团队pk 无队伍
                0 -> {
                    updateSeatHotIcon()
                }
                else -> {
                    updateSeatHotIcon()
                }
            }
        }
    }

    /**
     * Writes the camp into data.type, which updateSeatHotIcon and setCrownUserIds read later. Here
     * camps 0 and 1 both draw the red hot icon, while updateSeatHotIcon draws camp 0 with the host
     * icon.
     */
    fun setPartyPkSeatCamp(camp: Int) {
        data.type = camp
        when (camp) {
            0, 1 -> {
                mBinding.image1.setImageResource(R.drawable.team_pk_red_hot)
            }
            2 -> {
                mBinding.image1.setImageResource(R.drawable.team_pk_blue_hot)
            }
            else -> {
                mBinding.image1.setImageResource(R.drawable.btn_gift_seat)
            }
        }
    }

    /**
     * Values of the teamPkVideoRole attribute; any other value is treated like a member wherever
     * role is matched.
     */
    companion object {
        private const val TEAM_PK_MEMBER = 0
        private const val TEAM_PK_OWNER = 1
        private const val TEAM_PK_CAPTAIN = 2
    }
}
