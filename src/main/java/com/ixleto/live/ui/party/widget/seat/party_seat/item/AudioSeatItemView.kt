/*
 * Renders one party-room seat: either the seated user's avatar, frame, name, mic state and coin
 * count, or an empty-seat placeholder with a skin image. Callers pass seat data to bindData, room
 * skin paths to applyTheme, and live voice levels to setScale, which starts or stops a looping PAG
 * animation. bindData always stops that animation, so it shows again only after a new setScale
 * call. updateSkinBackground reads the skin URLs that applyTheme stored and picks between them
 * using the base class's lock flag.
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
import com.ixleto.live.databinding.WidgetSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R as CommonTranslation
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.utils.image.ImageUtils2
import seat.SeatBean
import org.libpag.PAGFile
import org.libpag.PAGImageView

class AudioSeatItemView(
    context: Context,
    attrs: AttributeSet?,
) : BaseAudioSeatItemView(context, attrs) {

    /**
     * Full URLs built by applyTheme. Both stay null until a theme arrives or after a null theme,
     * and updateSkinBackground then falls back to the built-in icons.
     */
    private var skinPath: String? = null
    private var skinLockPath: String? = null
    private val binding = WidgetSeatItemBinding.inflate(
        LayoutInflater.from(context), this
    )
    
    /**
     * Last non-null userId given to bindData; a null argument keeps the earlier value, and setName
     * compares each seated user's id against it.
     */
    private var seatUserId: Long? = null

    init {
        setSeatViews(binding.pivTopBeansBox, binding.pivTopBeans, binding.image1, binding.ivCrown)
    }

    private fun setAvatar(vo: UserBasicVo) {
        binding.run {
            noUserRoundRl.visibility = GONE
            avatarImg.visibility = VISIBLE
            avatarImg.loadAvatar(vo.userId, vo.avatar)
            avFv.setFrameString(vo.avatarFrame)
        }
    }

    private fun setMike(isOpen: Boolean) {
        binding.mike.setImageResource(if (isOpen) R.drawable.party_mike_open else R.drawable.party_mike_close)
    }

    private fun setName(vo: UserBasicVo) {
        binding.run {
            seatIdRlp.visibility = VISIBLE
            
            val accountId = vo.userId
            // A seated user whose id matches seatUserId gets the icon instead of a number.
            // Otherwise the number is 1-based, so mSeatId 3 shows "4".
            if (accountId == seatUserId) {
                seatIdImg.visibility = VISIBLE
                seatIdRl.visibility = GONE
            } else {
                seatIdImg.visibility = GONE
                seatIdRl.visibility = VISIBLE
                seatIdTv.text = (mSeatId + 1).toString()
            }

            nameTv.text = vo.nickname
            nameTv.setNicknameColor(R.color.white, vo.nicknameColor)
        }
    }

    override fun applyTheme(resp: UserRoomThemeResp?) {
        // Site and siteLock are each appended to prefix before the URL is built, and a null resp
        // clears both paths.
        skinPath = resp?.let {
            ImageUtils2.toFullUrl(it.prefix + it.site)
        }
        skinLockPath = resp?.let {
            ImageUtils2.toFullUrl(it.prefix + it.siteLock)
        }
        updateSkinBackground()
    }

    override fun setScale(scale: Float) {
        // Only levels strictly above 2.0 count as speaking: 2.5 shows and plays the animation,
        // while 2.0 hides and pauses it. The visibility and isPlaying checks stop it from
        // restarting while it already runs.
        if (scale > 2.0f) {
            // 说话
            if (binding.pag.visibility != VISIBLE) {
                binding.pag.visibility = VISIBLE
            }
            if (!binding.pag.isPlaying) {
                binding.pag.play()
            }
        } else {
            // 停止说话
            hideVoiceEffect()
        }
    }

    override fun loadPag(soundPath: String) {
        // The bundled asset path is handed to the view directly, and any other path is loaded as a
        // PAG file.
        val isAssetPlaceHolder = soundPath == "assets://party_seat.pag"
        
        if (isAssetPlaceHolder) {
            binding.pag.setPath(soundPath)
            binding.pag.setRepeatCount(-1)
        } else {
            val pagComposition: PAGFile =
                PAGFile.Load(soundPath) ?: return
            binding.pag.apply {
                setRepeatCount(-1)
                setComposition(pagComposition)
                setRepeatCount(-1)
            }
        }

    }

    override fun bindData(seat: SeatBean, userId: Long?, skipSkin: Boolean) {
        if (userId != null) {
            seatUserId = userId
        }
        val user = seat.user
        // A missing showCoinType falls back to 1, the beans icon, and a missing showCoin shows as 0.
        // Type codes that are not listed also get the beans icon.
        val type = seat.showCoinType ?: 1
        val count = seat.showCoin ?: 0L
        binding.run {
            giftTv.text = count.toString()
            val resId = when (type) {
                1 -> R.drawable.ic_seat_beans
                0 -> R.drawable.ic_seat_diamonds
                5 -> R.drawable.ic_seat_gems
                4 -> R.drawable.ic_seat_game_coin
                else -> R.drawable.ic_seat_beans
            }
            image2.setImageResource(resId)
        }
        if (user != null) {
            setAvatar(user)
            setName(user)
            setMike(seat.micStatus == 1)
            // The beans box gets the seat frame, and earningMark counts as false when mLiveInfo is
            // null.
            showBeansBox(seat.frame, mLiveInfo?.earningMark == true)
        } else {
            hideBeans()
            binding.run {
                seatIdRlp.visibility = GONE
                seatIdImg.visibility = GONE
                seatIdRl.visibility = GONE
                nameTv.text =
                    StringUtils.getString(CommonTranslation.string.name_no, mSeatId + 1)
                nameTv.setTextColor(
                    ColorUtils.getColor(R.color.white)
                )
                // This replaces the count set above, so an empty seat always shows 0 whatever
                // showCoin holds.
                giftTv.text = "0"
            }
            binding.run {
                avFv.setFrameImage(null)
                noUserRoundRl.visibility = VISIBLE
                avatarImg.visibility = GONE
                avatarImg.setImageResource(0)
                mike.setImageResource(0)
                // With skipSkin set, the skin and seat-state images are left as they were.
                if (!skipSkin) {
                    updateSkinBackground()
                }
            }
        }
        // Runs on every bind, so a rebind clears any voice animation until setScale reports speech
        // again.
        hideVoiceEffect()

    }

    fun hideVoiceEffect() {
        if (binding.pag.visibility != INVISIBLE) {
            binding.pag.visibility = INVISIBLE
        }
        if (binding.pag.isPlaying) {
            binding.pag.pause()
        }
    }

    fun updateSkinBackground() {
        binding.run {
            // Hidden first so a skin from an earlier call does not stay visible when the current
            // path is empty.
            ivSkin.visibility = View.GONE
            if (mSiteLock) {
                // 上锁
                val skinPath = skinLockPath
                if (!skinPath.isNullOrEmpty()) {
                    Glide.with(context).load(skinPath).into(binding.ivSkin)
                    ivSkin.visibility = View.VISIBLE
                } else {
                    seatStateImg.setImageResource(R.drawable.party_seat_lock)
                }
            } else {
                // 没上锁
                val skinPath = skinPath
                if (!skinPath.isNullOrEmpty()) {
                    Glide.with(context).load(skinPath).into(binding.ivSkin)
                    ivSkin.visibility = View.VISIBLE
                } else {
                    seatStateImg.setImageResource(R.drawable.ic_sofa)
                }
            }
        }
    }

    override val mAvatarView: View
        get() = binding.avRl

    override val mEmojiView: PAGImageView
        get() = binding.pagEmoji

    override val mFingerGuessView: RollDiceView
        get() = binding.widgetFingerGuess

    override val mLuckyNumView: LuckyNumView
        get() = binding.vLuckyNum

    override val mPagVoice: PAGImageView
        get() = binding.pag

    override val mRollDiceView: RollDiceView
        get() = binding.widgetDice

    override fun setSeatStatus(status: Int) {
        // Seat 0 ignores status changes, and statuses other than 1, 2 and 3 leave the views
        // unchanged.
        if (mSeatId == 0) return
        when (status) {
            1 -> {
                binding.seatIdImg.visibility = VISIBLE
                binding.seatIdRl.visibility = GONE
                binding.seatIdImg.setImageResource(R.drawable.party_administrator_icon)
            }

            // Shows the number view without changing its text, which setName fills in.
            2 -> {
                binding.seatIdImg.visibility = GONE
                binding.seatIdRl.visibility = VISIBLE
            }

            3 -> {
                binding.seatIdImg.visibility = VISIBLE
                binding.seatIdRl.visibility = GONE
                binding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            }
        }
    }

    companion object
}
