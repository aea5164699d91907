/*
 * Renders one seat of the honor-style audio party layout from a SeatBean: bindData fills in either
 * the occupant's avatar, frame, name badge and mic state or the empty-seat placeholder, then sets
 * the coin count and its currency icon. applyTheme stores two full skin URLs and calls
 * refreshSkin, which picks the locked or unlocked one using the base class's mSiteLock flag.
 * loadPag loads the voice PAG animation, setScale starts it above a threshold, and pagHideAni
 * stops it; every bindData also calls pagHideAni. The overridden view properties give the base
 * class its dice, finger-guess, lucky-number, avatar and emoji views from the binding.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetHonorSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.utils.image.ImageUtils2
import seat.SeatBean
import org.libpag.PAGFile
import org.libpag.PAGImageView

class HonorAudioSeatItemView(context: Context, attrs: AttributeSet?) : BaseAudioSeatItemView(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout to the seat view itself, and because
     * this property is declared before init, the binding exists when init passes its views to
     * setSeatViews.
     */
    private val binding: WidgetHonorSeatItemBinding = WidgetHonorSeatItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Full URL of the unlocked-seat skin, built from prefix plus site; null when no theme is set.
     */
    private var seatUserId: String? = null
    /**
     * Full URL of the locked-seat skin, built from prefix plus siteLock; null when no theme is
     * set.
     */
    private var themeUrl: String? = null

    init {
        setSeatViews(
            binding.pivTopBeansBox,
            binding.pivTopBeans,
            binding.image1,
            binding.ivCrown,
            1
        )
    }

    override val mRollDiceView: RollDiceView
        get() = binding.widgetDice

    override val mFingerGuessView: RollDiceView
        get() = binding.widgetFingerGuess

    override val mLuckyNumView: LuckyNumView
        get() = binding.vLuckyNum

    /**
     * A null response clears both URLs, so refreshSkin falls back to the built-in sofa or lock
     * drawables.
     */
    override fun applyTheme(resp: UserRoomThemeResp?) {
        if (resp != null) {
            seatUserId = ImageUtils2.toFullUrl(resp.prefix + resp.site)
            themeUrl = ImageUtils2.toFullUrl(resp.prefix + resp.siteLock)
        } else {
            seatUserId = null
            themeUrl = null
        }
        refreshSkin()
    }

    override fun bindData(
        item: SeatBean,
        mainUserId: Long?,
        fromVoice: Boolean
    ) {
        val user = item.user
        user?.let {
            setAvatar(it)
            setName(it)
            setMike(item.micStatus == 1)
            // The earnings flag defaults to false when mLiveInfo is null.
            super.showBeansBox(item.frame, mLiveInfo?.earningMark ?: false)
        } ?: run {
            super.hideBeans()
            binding.seatIdRlp.visibility = View.GONE
            binding.seatIdImg.visibility = View.GONE
            binding.seatIdRl.visibility = View.GONE
            // Empty seats get a one-based label, so mSeatId 0 formats name_no with 1.
            binding.nameTv.text = StringUtils.getString(string.name_no, mSeatId + 1)
            binding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))
            binding.giftTv.text = "0"
            binding.avFv.setFrameImage(null)
            binding.noUserRoundRl.visibility = View.VISIBLE
            binding.avatarImg.visibility = View.GONE
            binding.avatarImg.setImageResource(0)
            binding.mike.setImageResource(0)
            // The skin is refreshed only for empty seats and only when the bind is not
            // voice-driven, so occupied seats keep whatever skin views they already had.
            if (!fromVoice) {
                refreshSkin()
            }
        }
        // Runs for both occupied and empty seats, so this overwrites the "0" set in the empty
        // branch; a null showCoin shows as 0.
        binding.giftTv.text = (item.showCoin ?: 0L).toString()
        // A null showCoinType is treated as 1 (beans), and any unlisted type also falls back to
        // the beans icon.
        val image2Res = when (item.showCoinType ?: 1) {
            1 -> R.drawable.ic_seat_beans
            0 -> R.drawable.ic_seat_diamonds
            4 -> R.drawable.ic_seat_game_coin
            5 -> R.drawable.ic_seat_gems
            else -> R.drawable.ic_seat_beans
        }
        binding.image2.setImageResource(image2Res)

        // Every rebind hides and pauses the voice animation; it only comes back when
        // setScale sees a scale above 2.
        pagHideAni()
    }

    /**
     * Replaces the empty-seat placeholder with the avatar image and applies the user's frame,
     * undoing what the empty branch of bindData sets.
     */
    private fun setAvatar(it: UserBasicVo) {
        binding.noUserRoundRl.visibility = View.GONE
        binding.avatarImg.visibility = View.VISIBLE
            binding.avatarImg.loadAvatar(it.userId, it.avatar)
            binding.avFv.setFrameString(it.avatarFrame)

    }

    override val mAvatarView: View
        get() = binding.avRl

    override val mEmojiView: PAGImageView
        get() = binding.pagEmoji

    override val mPagVoice: PAGImageView
        get() = binding.pag

    /**
     * The voice animation follows a threshold on scale: 2.5 shows and plays it, while 2.0 or lower
     * hides and pauses it. The visibility and isPlaying checks skip view updates that would change
     * nothing.
     */
    override fun setScale(scale: Float) {
        if (scale > 2f) {
            if (binding.pag.visibility != View.VISIBLE) {
                binding.pag.visibility = View.VISIBLE
            }
            if (!binding.pag.isPlaying) {
                binding.pag.play()
            }
        } else {
            pagHideAni()
        }
    }


    fun pagHideAni() {
        if (binding.pag.visibility != View.INVISIBLE) {
            binding.pag.visibility = View.INVISIBLE
        }
        if (binding.pag.isPlaying) {
            binding.pag.pause()
        }
    }

    /**
     * 根据座位锁定状态显示主题皮肤，没有皮肤时使用默认座位图标
     */
    fun refreshSkin() {
        // Hiding the skin first removes one left over from an earlier theme. When a URL is loaded,
        // seatStateImg keeps its previous drawable underneath the skin.
        binding.ivSkin.visibility = View.GONE
        if (mSiteLock) {
            if (!themeUrl.isNullOrEmpty()) {
                Glide.with(context).load(themeUrl).into(binding.ivSkin)
                binding.ivSkin.visibility = View.VISIBLE
            } else {
                binding.seatStateImg.setImageResource(R.drawable.seat_lock_honor)
            }
        } else {
            if (!seatUserId.isNullOrEmpty()) {
                Glide.with(context).load(seatUserId).into(binding.ivSkin)
                binding.ivSkin.visibility = View.VISIBLE
            } else {
                binding.seatStateImg.setImageResource(R.drawable.ic_sofa_honor)
            }
        }
    }

    /**
     * The bundled asset path is passed straight to setPath, and any other path is parsed with
     * PAGFile.Load and set as the composition. Both branches set repeatCount to -1.
     */
    override fun loadPag(soundPath: String) {
        if (soundPath == "assets://party_seat.pag") {
            binding.pag.setPath(soundPath)
            binding.pag.repeatCount = -1
        } else {
            val pagFile = PAGFile.Load(soundPath)
            binding.pag.apply {
                repeatCount = -1
                setComposition(pagFile)
                repeatCount = -1
            }
        }
    }


    private fun setName(it: UserBasicVo) {
        binding.seatIdRlp.visibility = View.VISIBLE
        // Seat 0 gets the room rank badge with no number, and any other seat gets the honor badge
        // plus a one-based number, so mSeatId 3 shows 4.
        if (mSeatId == 0) {
            binding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            binding.seatIdImg.visibility = View.VISIBLE
            binding.seatIdRl.visibility = View.GONE
        } else {
            // 荣耀音频样式：使用seat_id_honor_img背景并显示座位号
            binding.seatIdImg.setImageResource(R.drawable.seat_id_honor_img)
            binding.seatIdImg.visibility = View.VISIBLE
            binding.seatIdRl.visibility = View.GONE
            binding.seatIdTv.text = (mSeatId + 1).toString()
        }
        binding.nameTv.text = it.nickname
        binding.nameTv.setNicknameColor(R.color.white, it.nicknameColor)
    }

    /**
     * Only statuses 1, 2 and 3 change the badge, seat 0 keeps its badge for all of them, and any
     * other value does nothing. seatIdTv is left unchanged here.
     */
    override fun setSeatStatus(status: Int) {
        when (status) {
            1 -> {
                if (mSeatId == 0) return
                binding.seatIdImg.visibility = View.VISIBLE
                binding.seatIdRl.visibility = View.GONE
                binding.seatIdImg.setImageResource(R.drawable.ic_rank_indentity_administrator)
            }

            2 -> {
                if (mSeatId == 0) return
                binding.seatIdImg.visibility = View.VISIBLE
                binding.seatIdRl.visibility = View.GONE
                binding.seatIdImg.setImageResource(R.drawable.seat_id_honor_img)
            }

            3 -> {
                if (mSeatId == 0) return
                binding.seatIdImg.visibility = View.VISIBLE
                binding.seatIdRl.visibility = View.GONE
                binding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            }
        }
    }

    /**
     * A micStatus of 1 clears the mic image with resource 0, and any other status shows the
     * closed-mic drawable.
     */
    private fun setMike(mike: Boolean) {
        val mikeResId = if (mike) {
            0
        } else {
            R.drawable.party_mike_close
        }
        binding.mike.setImageResource(mikeResId)
    }

    companion object

}
