/*
 * Renders one seat in a couple-style party room with the same data flow as the regular seat view.
 * bindData fills in user or empty-seat details and the coin count, applyTheme stores skin URLs for
 * updateSkinBackground, and setScale drives the looping voice animation that bindData always
 * stops. Unlike the regular view, it sets up the bundled voice animation at construction and hides
 * the seat number only for seat 0 rather than for a matching user id. It also draws the mic icon
 * only when the mic is closed and does not use the userId argument to bindData. Locked and empty
 * seats fall back to their own lock and sofa drawables.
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
import com.ixleto.live.databinding.WidgetCpSeatItemBinding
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

class CpAudioSeatItemView(
    context: Context,
    attrs: AttributeSet?,
) : BaseAudioSeatItemView(context, attrs) {

    private val binding = WidgetCpSeatItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var skinPath: String? = null
    private var skinLockPath: String? = null

    init {
        setSeatViews(binding.pivTopBeansBox, binding.pivTopBeans, binding.image1, binding.ivCrown)
        // Setting the bundled animation at construction means a voice animation exists even if
        // loadPag is never called.
        binding.pag.setPath("assets://party_seat.pag")
        binding.pag.setRepeatCount(-1)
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
        // An open mic clears the icon with resource 0, so only a closed mic is drawn.
        binding.mike.setImageResource(if (isOpen) 0 else R.drawable.party_mike_close)
    }

    private fun setName(vo: UserBasicVo) {
        binding.run {
            seatIdRlp.visibility = VISIBLE
            // Seat 0 shows the icon instead of a number, and every other seat shows its 1-based
            // number, so mSeatId 2 shows "3".
            if (mSeatId == 0) {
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
        // A null resp clears both paths, which sends updateSkinBackground to the fallback
        // drawables.
        skinPath = resp?.let {
            ImageUtils2.toFullUrl(it.prefix + it.site)
        }
        skinLockPath = resp?.let {
            ImageUtils2.toFullUrl(it.prefix + it.siteLock)
        }
        updateSkinBackground()
    }

    override fun setScale(scale: Float) {
        // Same threshold as the regular seat: a level of 2.5 shows and plays the animation, while
        // 2.0 hides and pauses it.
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
        val user = seat.user

        binding.run {
            if (user != null) {
                setAvatar(user)
                setName(user)
                setMike(seat.micStatus == 1)
                // earningMark counts as false when mLiveInfo is null.
                showBeansBox(seat.frame, mLiveInfo?.earningMark == true)
            } else {
                hideBeans()
                seatIdRlp.visibility = GONE
                seatIdImg.visibility = GONE
                seatIdRl.visibility = GONE
                nameTv.text =
                    StringUtils.getString(CommonTranslation.string.name_no, mSeatId + 1)
                nameTv.setTextColor(
                    ColorUtils.getColor(R.color.white)
                )
                // For an empty seat this "0" is overwritten below by showCoin, or by 0 when
                // showCoin is null.
                giftTv.text = "0"

                avFv.setFrameImage(null)
                noUserRoundRl.visibility = VISIBLE
                avatarImg.visibility = GONE
                avatarImg.setImageResource(0)
                mike.setImageResource(0)
                // With skipSkin set, the current skin and seat-state image are kept.
                if (!skipSkin) {
                    updateSkinBackground()
                }
            }
            // This runs for occupied and empty seats alike. A null showCoinType and any unlisted code
            // both show the beans icon.
            val type = seat.showCoinType ?: 1
            val count = seat.showCoin ?: 0L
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

        // Every bind stops the voice animation until the next setScale call above the threshold.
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
            // Hidden first so an earlier skin does not linger when the selected path is empty.
            ivSkin.visibility = View.GONE
            // mSiteLock comes from the base class and chooses between the locked and unlocked skin
            // and fallback drawable.
            if (mSiteLock) {
                // 上锁
                val skinPath = skinLockPath
                if (!skinPath.isNullOrEmpty()) {
                    Glide.with(context).load(skinPath).into(binding.ivSkin)
                    ivSkin.visibility = View.VISIBLE
                } else {
                    seatStateImg.setImageResource(R.drawable.seat_lock_honor)
                }
            } else {
                // 没上锁
                val skinPath = skinPath
                if (!skinPath.isNullOrEmpty()) {
                    Glide.with(context).load(skinPath).into(binding.ivSkin)
                    ivSkin.visibility = View.VISIBLE
                } else {
                    seatStateImg.setImageResource(R.drawable.ic_sofa_honor)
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
        // Seat 0 ignores status changes, and any status other than 1, 2 or 3 leaves the views as
        // they are.
        if (mSeatId == 0) return
        when (status) {
            1 -> {
                binding.seatIdImg.visibility = VISIBLE
                binding.seatIdRl.visibility = GONE
                binding.seatIdImg.setImageResource(R.drawable.ic_rank_indentity_administrator)
            }

            2 -> {
                // Shows the number view with whatever text setName last put there.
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
