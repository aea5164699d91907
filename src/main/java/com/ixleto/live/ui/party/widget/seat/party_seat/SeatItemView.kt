/*
 * Draws one seat of a party room and keeps its widgets in step with the seat data. bind fills
 * either the occupied layout (avatar, frame, name, seat badge, coin count, mike icon) or the
 * empty-seat placeholder, and always ends by hiding the looping PAG animation. Only a later
 * updatePagAnimation call with a value above 2 shows and restarts that animation. ownerUserId is
 * kept between binds, and mSeatId and mSiteLock come from the base class.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.color
import com.ixleto.live.R.drawable
import com.ixleto.live.databinding.WidgetSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.utils.playEmoji
import seat.SeatBean
import org.libpag.PAGImageView

class SeatItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseSeatItemView(context, attrs) {

    /**
     * Inflated in init with this view as the parent; every setter below reads its child views
     * through it.
     */
    private val mBinding: WidgetSeatItemBinding

    /**
     * Kept across bind calls, because bind only overwrites it when a non-null ownerId arrives.
     * setName compares each occupant against it to pick the owner icon or a seat number.
     */
    private var ownerUserId: Long? = null

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = WidgetSeatItemBinding.inflate(inflater, this)
        // The looping seat animation is only loaded here; it starts in updatePagAnimation and is
        // paused by hidePag.
        mBinding.pag.apply {
            setPath("assets://party_seat.pag")
            // -1 loops forever
            setRepeatCount(-1)
        }
        // The emoji view plays one time per emoji, and the listener below hides it when playback
        // ends.
        mBinding.pagEmoji.apply {
            setRepeatCount(1)
            addListener(object : PAGImageView.PAGImageViewListener {
                override fun onAnimationStart(view: PAGImageView?) {}

                override fun onAnimationEnd(view: PAGImageView?) {
                    // hide the emoji once it has played through
                    this@SeatItemView.post { this@apply.visibility = View.GONE }
                }

                override fun onAnimationCancel(view: PAGImageView?) {}

                override fun onAnimationRepeat(view: PAGImageView?) {}

                override fun onAnimationUpdate(view: PAGImageView?) {}
            })
        }
    }

    /**
     * Swaps the empty-seat placeholder for the avatar image, then loads the avatar by user id and
     * URL and applies the avatar frame.
     */
    private fun setAvatar(vo: UserBasicVo) = with(mBinding) {
        noUserRoundRl.visibility = View.GONE
        avatarImg.visibility = View.VISIBLE
        avatarImg.loadAvatar(vo.userId, vo.avatar)
        avFv.setFrameString(vo.avatarFrame)
    }

    private fun setGainCoin(gain: Long?) = with(mBinding) {
        // A null gain shows as "0"; for example, 1200 shows as "1200".
        giftTv.text = (gain ?: 0).toString()
    }

    private fun setMike(state: Boolean) = with(mBinding) {
        if (state) mike.setImageResource(drawable.party_mike_open) else mike.setImageResource(drawable.party_mike_close)
    }

    /**
     * The owner's seat shows the seatIdImg icon. Any other occupant shows a one-based number, so
     * mSeatId 0 is displayed as "1".
     */
    private fun setName(vo: UserBasicVo) = with(mBinding) {
        seatIdRlp.visibility = View.VISIBLE
        if (vo.userId == ownerUserId) {
            seatIdImg.visibility = View.VISIBLE
            seatIdRl.visibility = View.GONE
        } else {
            seatIdImg.visibility = View.GONE
            seatIdRl.visibility = View.VISIBLE
            seatIdTv.text = (mSeatId + 1).toString()
        }

        nameTv.text = vo.nickname
        // The user id, richs and the white colour resource are all passed to setNicknameColor.
        nameTv.setNicknameColor(vo.userId, vo.richs, color.white)
    }


    /**
     * When f is above 2 the animation is shown and started; for example, 3.5 plays it. A value of
     * 2.0 or less hides and pauses it. The checks avoid re-setting visibility or restarting an
     * animation that is already playing.
     */
    override fun updatePagAnimation(f: Float) {
        if (f > 2) {
            if (mBinding.pag.visibility != View.VISIBLE) {
                mBinding.pag.visibility = View.VISIBLE
            }
            if (!mBinding.pag.isPlaying) {
                mBinding.pag.play()
            }
        } else {
            hidePag()
        }
    }

    override fun showEmoji(message: SendLiveMessage) {
        // The lifecycle owner comes from the view tree; the listener set up in init hides the
        // emoji view once it finishes.
        mBinding.pagEmoji.playEmoji(
            findViewTreeLifecycleOwner(),
            message.getContent()
        )
    }


    override fun updateSeatIcon(ty: Int) {
        // Seat 0 keeps its badge unchanged. Type 1 shows the administrator icon, 2 returns to the
        // numbered badge, and 3 shows the rank icon; any other type changes nothing.
        if (mSeatId == 0) return
        when (ty) {
            1 -> {
                mBinding.seatIdImg.visibility = View.VISIBLE
                mBinding.seatIdRl.visibility = View.GONE
                mBinding.seatIdImg.setImageResource(drawable.party_administrator_icon)
            }

            2 -> {
                // Only visibility changes here, so seatIdTv keeps whatever number setName last
                // wrote.
                mBinding.seatIdImg.visibility = View.GONE
                mBinding.seatIdRl.visibility = View.VISIBLE
            }

            3 -> {
                mBinding.seatIdImg.visibility = View.VISIBLE
                mBinding.seatIdRl.visibility = View.GONE
                mBinding.seatIdImg.setImageResource(drawable.ic_rank_room)
            }
        }
    }

    override fun bind(
        info: SeatBean,
        ownerId: Long?
    ) {
        if (ownerId != null) {
            ownerUserId = ownerId
        }

        val userInfo = info.userInfo
        // A null userInfo means the seat is empty.
        if (userInfo != null) {
            setAvatar(userInfo)
            setGainCoin(info.gainCoin)
            setName(userInfo)
            setMike(info.mikeStatus == 1)
        } else {
            // The empty seat hides all badges and names itself with name_no plus the one-based
            // seat number. It clears the coin count, frame, avatar and mike icon, and shows a lock
            // or sofa icon depending on mSiteLock.
            mBinding.seatIdRlp.visibility = View.GONE
            mBinding.seatIdImg.visibility = View.GONE
            mBinding.seatIdRl.visibility = View.GONE
            mBinding.nameTv.text = StringUtils.getString(
                string.name_no, mSeatId + 1
            )
            mBinding.nameTv.setTextColor(ColorUtils.getColor(color.white))
            mBinding.giftTv.text = "0"
            mBinding.avFv.setFrameImage(null)
            mBinding.noUserRoundRl.visibility = View.VISIBLE
            mBinding.avatarImg.visibility = View.GONE
            mBinding.avatarImg.setAvatarResource(0)
            mBinding.mike.setImageResource(0)
            mBinding.seatStateImg.setImageResource(if (mSiteLock) drawable.party_seat_lock else drawable.ic_sofa)
        }

        // Runs on both paths, so a fresh bind never leaves the animation running.
        hidePag()
    }

    /**
     * INVISIBLE keeps the animation's layout space. pause is only called while it is playing.
     */
    fun hidePag() {
        if (mBinding.pag.visibility != View.INVISIBLE) {
            mBinding.pag.visibility = View.INVISIBLE
        }
        if (mBinding.pag.isPlaying) {
            mBinding.pag.pause()
        }
    }

    companion object

}
