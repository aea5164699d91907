/*
 * Draws one seat of a voice-mode party room: it inflates the seat layout, scales its child views
 * from the avatarSize attribute, and shows the seat as either occupied (avatar, frame, name, mic,
 * coin counter) or empty (placeholder name, cleared images). bindData is the main entry point.
 * applyTheme stores the skin URLs, and refreshSkin picks a downloaded skin or a built-in sofa
 * drawable chosen by themeType, based on mSiteLock. setScale shows and plays the voice animation
 * when scale is above 2 and hides it otherwise, while bindData always ends with it hidden. The
 * base class reaches the emoji, avatar, voice, lucky-number and dice views through the overridden
 * getters.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.databinding.WidgetExpertRoomSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.utils.image.ImageUtils2
import seat.SeatBean
import me.jessyan.autosize.utils.AutoSizeUtils
import org.libpag.PAGFile
import org.libpag.PAGImageView
import ui.ViewUtils

/**
 * 派对（语音模式）麦位
 */
class ExpertRoomAudioSeatItemView constructor(
    context: Context, attrs: AttributeSet
) : BaseAudioSeatItemView(context, attrs) {

    private val binding = WidgetExpertRoomSeatItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * init overwrites this with the avatarSize attribute in pixels, or 0 when the attribute is
     * absent. setViewSize divides it by 52dp to get the scale factor.
     */
    private var seatSize = 52f
    /**
     * Holds the owner id passed to bindData. A null id keeps the previous value.
     */
    private var seatUserId: Long? = null
    private var themeUrl: String? = null
    private var lockThemeUrl: String? = null
    private val themeType: Int
    init {
        setSeatViews(binding.pivTopBeansBox, binding.pivTopBeans, binding.image1, binding.ivCrown)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpertRoomSeatItemView, 0, 0)
        themeType = a.getInt(R.styleable.ExpertRoomSeatItemView_themeType, 0)
        val avatar_size = a.getDimension(R.styleable.ExpertRoomSeatItemView_avatarSize, 0f)
        seatSize = avatar_size
        a.recycle()
        // Sizes are given in dp for a 52dp avatar and scaled by avatarSize / 52dp. For example, an
        // avatarSize equal to 78dp makes the factor 1.5, so soundRl becomes 120dp. The name text
        // size is scaled from 11sp in the same way.
        if (avatar_size > 0) {
            setViewSize(binding.soundRl,80, 80)
            setViewSize(binding.pag,100, 100)
            setViewSize(binding.avRl, 80,80)
            setViewSize(binding.avatarImg, 52,52)
            setViewSize(binding.rlCenter,52,52)
            setViewSize(binding.pagEmoji,60,60)
            setViewSize(binding.vLuckyNum,82,47)
            setViewSize(binding.seatIdImg,7,7)
            //昵称
            binding.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((avatar_size * ViewUtils.spToPx(11)) / AutoSizeUtils.dp2px(AppContextHolder.getAppContext(), 52f)).toInt().toFloat())
        }
    }

    /**
     * Hides the empty-seat placeholder and shows the avatar and its frame.
     */
    private fun setAvatar(user: UserBasicVo) {
        binding.noUserRoundRl.visibility = View.GONE
        binding.avatarImg.visibility = View.VISIBLE
        binding.avatarImg.loadAvatar(user.userId, user.avatar)
        binding.avFv.setFrameString(user.avatarFrame)
    }

    private fun setMike(open: Boolean) {
        binding.mike.setImageResource(if (open) R.drawable.party_mike_open else R.drawable.party_mike_close)
    }

    /**
     * The owner, whose userId equals seatUserId, gets an icon instead of a number. Other users
     * show mSeatId + 1, so seat 0 displays "1".
     */
    private fun setName(user: UserBasicVo) {
        binding.seatIdRlp.visibility = View.VISIBLE
        if (user.userId == seatUserId) {
            binding.seatIdImg.visibility = View.VISIBLE
            binding.seatIdRl.visibility = View.GONE
        } else {
            binding.seatIdImg.visibility = View.GONE
            binding.seatIdRl.visibility = View.VISIBLE
            binding.seatIdTv.text = (mSeatId + 1).toString()
        }
        binding.nameTv.text = user.nickname
        binding.nameTv.setNicknameColor(R.color.white, user.nicknameColor)
    }



    /**
     * 加载麦位背景特效
     */
    override fun loadPag(path: String) {
        // The bundled asset is set through path. Any other path is loaded as a PAGFile
        // composition, with repeatCount set before and after the composition is assigned.
        val default = PARTY_SEAT_VOICE_PAG_SOUND == path
        if (default) {
            binding.pag.path = path
            binding.pag.repeatCount = -1
        } else {
            val pagFile = PAGFile.Load(path)
            binding.pag.repeatCount = -1
            binding.pag.composition = pagFile
            binding.pag.repeatCount = -1
        }
    }

    /**
     * Both URLs are built from the same prefix. A null theme clears them, so refreshSkin falls
     * back to the drawables.
     */
    override fun applyTheme(theme: UserRoomThemeResp?) {
        if (theme != null) {
            themeUrl = ImageUtils2.toFullUrl(theme.prefix + theme.site)
            lockThemeUrl = ImageUtils2.toFullUrl(theme.prefix + theme.siteLock)
        } else {
            themeUrl = null
            lockThemeUrl = null
        }
        refreshSkin()
    }

    /**
     * For example, 2.5 shows and starts the animation, while 2.0 hides it. The visibility and
     * isPlaying checks skip calls that would change nothing.
     */
    override fun setScale(scale: Float) {
        if (scale > 2){
            if(binding.pag.visibility != View.VISIBLE){
                binding.pag.visibility = View.VISIBLE
            }
            if(!binding.pag.isPlaying){
                binding.pag.play()
            }
        }else{
            hidePag()
        }
    }

    /**
     * themeType comes from XML. The codes 1601, 1701, 2001 and 2101 pick their own drawables; any
     * other value, including the default 0, uses the generic one.
     */
    private val seatLockIcon: Int
        get() = when (themeType) {
            1601 -> R.drawable.expert_room_ic_sofa_sixteen_lock
            1701 -> R.drawable.expert_room_ic_sofa_seventeen_lock
            2001 -> R.drawable.expert_room_ic_sofa_twenty_lock
            2101 -> R.drawable.expert_room_ic_sofa_twenty_one_lock
            else -> R.drawable.expert_room_party_seat_lock
        }

    private val seatIcon: Int
        get() = when (themeType) {
            1601 -> R.drawable.expert_room_ic_sofa_sixteen
            1701 -> R.drawable.expert_room_ic_sofa_seventeen
            2001 -> R.drawable.expert_room_ic_sofa_twenty
            2101 -> R.drawable.expert_room_ic_sofa_twenty_one
            else -> R.drawable.expert_room_ic_sofa
        }

    /**
     * The optional id updates the owner used by setName, so it must be set before the user branch
     * runs.
     */
    override fun bindData(data: SeatBean, id: Long?, isRefresh: Boolean) {
        id?.let {
            seatUserId = it //房主id
        }
        data.user?.let { user ->
            setAvatar(user)
            setName(user)
            setMike(data.micStatus == 1)
            showBeansBox(data.frame, mLiveInfo?.earningMark == true)
        } ?: {
            hideBeans()
            binding.seatIdRlp.visibility = View.GONE
            binding.seatIdImg.visibility = View.GONE
            binding.seatIdRl.visibility = View.GONE
            // Gives an empty seat a numbered placeholder name, again using mSeatId + 1.
            binding.nameTv.text = StringUtils.getString(TranslationR.string.name_no, mSeatId + 1)
            binding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))
            binding.giftTv.text = "0"
            binding.avFv.setFrameImage(null)
            binding.noUserRoundRl.visibility = View.VISIBLE
            binding.avatarImg.visibility = View.GONE
            binding.avatarImg.setImageResource(0)
            binding.mike.setImageResource(0)
            // The skin is reloaded only on a full bind, not when isRefresh is true.
            if (!isRefresh) {
                refreshSkin()
            }
        }()

        // A null coin type falls back to beans and a null amount to 0. An unknown type also shows
        // the beans icon, while 5, for example, shows gems.
        val giftType = data.showCoinType ?: GIFT_BEANS
        val giftVal = data.showCoin ?: 0L
        binding.giftTv.text = giftVal.toString()
        val giftRes = when (giftType) {
            GIFT_DIAMONDS -> R.drawable.ic_seat_diamonds
            GIFT_BEANS -> R.drawable.ic_seat_beans
            GIFT_GEMS -> R.drawable.ic_seat_gems
            GIFT_GEME_COIN -> R.drawable.ic_seat_game_coin
            else -> R.drawable.ic_seat_beans
        }
        binding.image2.setImageResource(giftRes)
        // Every bind leaves the voice animation paused and invisible until setScale raises it
        // again.
        hidePag()
    }

    /**
     * The size is dp(w) * seatSize / dp(52). For example, w = 80 with seatSize equal to 104dp
     * gives 160dp. Layout params are reassigned only when the result differs from the measured
     * size, and that size is 0 before the first measure pass.
     */
    fun setViewSize(view: View, w: Int, h: Int) {
        val width = (ViewUtils.dpToPx(w) * seatSize / AutoSizeUtils.dp2px(AppContextHolder.getAppContext(), 52f)).toInt()
        val height = (ViewUtils.dpToPx(h) * seatSize / AutoSizeUtils.dp2px(AppContextHolder.getAppContext(), 52f)).toInt()
        if (view.measuredWidth != width || view.measuredHeight != height) {
            view.layoutParams.also {
                it.width = width
                it.height = height
                view.layoutParams = it
            }
        }
    }
    /**
     * INVISIBLE keeps the view's layout space, so the seat does not shift when the animation
     * stops.
     */
    fun hidePag() {
        if (binding.pag.visibility != View.INVISIBLE) {
            binding.pag.visibility = View.INVISIBLE
        }
        if (binding.pag.isPlaying) {
            binding.pag.pause()
        }
    }
    /**
     * The skin view is hidden first and shown again only when a URL loads. mSiteLock chooses
     * between the lock and normal URL. An empty URL falls back to a drawable in seatStateImg,
     * which is left untouched when a URL is used.
     */
    fun refreshSkin() {
        binding.ivSkin.visibility = View.GONE
        val locked = mSiteLock
        if (locked) {
            val url = lockThemeUrl
            if (!url.isNullOrEmpty()) {
                Glide.with(context).load(url).into(binding.ivSkin)
                binding.ivSkin.visibility = View.VISIBLE
            } else {
                binding. seatStateImg.setImageResource(seatLockIcon)
            }
        } else {
            val url = themeUrl
            if (!url.isNullOrEmpty()) {
                Glide.with(context).load(url).into(binding.ivSkin)
                binding.ivSkin.visibility = View.VISIBLE
            } else {
                binding.seatStateImg.setImageResource(seatIcon)
            }
        }
    }
    override val mEmojiView: PAGImageView
        get() = binding.pagEmoji

    override val mAvatarView: View
        get() = binding.avRl

    override val mPagVoice: PAGImageView
        get() = binding.pag

    override val mLuckyNumView: LuckyNumView
        get() = binding.vLuckyNum

    /**
     * Seat 0 is skipped. Status 1 shows the administrator icon, 2 shows the seat number and 3
     * shows the rank icon; any other value changes nothing.
     */
    override fun setSeatStatus(id: Int) {
        if (mSeatId == 0) return
        when (id) {
            1 -> {
                binding.seatIdImg.visibility = View.VISIBLE
                binding.seatIdRl.visibility = View.GONE
                binding.seatIdImg.setImageResource(R.drawable.party_administrator_icon)
            }

            2 -> {
                binding.seatIdImg.visibility = View.GONE
                binding.seatIdRl.visibility = View.VISIBLE
            }
            3 -> {
                binding.seatIdImg.visibility = View.VISIBLE
                binding.seatIdRl.visibility = View.GONE
                binding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            }
        }
    }

    override val mFingerGuessView: RollDiceView
        get() = binding.widgetFingerGuess

    override val mRollDiceView: RollDiceView
        get() = binding.widgetDice

    /**
     * The coin-type codes are compared against data.showCoinType in bindData.
     */
    companion object {
        private const val PARTY_SEAT_VOICE_PAG_SOUND = "assets://party_seat.pag"
        private const val GIFT_DIAMONDS = 0
        private const val GIFT_BEANS = 1
        private const val GIFT_GEME_COIN = 4
        private const val GIFT_GEMS = 5
    }
}
