/*
 * Honor-style seat tile that shows an occupant's avatar, frame, nickname, gift coin total and a
 * muted-mic badge, or a placeholder named with the one-based seat number when empty. Its seat
 * badge is always an image: seat 0 gets the room-rank drawable and the other seats the honor seat
 * image, which updateSeatIdIcon can swap for host or admin icons. updateSeat must run before
 * updateSeatIdIcon, because setName resets each badge. Every update ends with the speaking
 * animation hidden until onVolumeChanged reports a volume above 2.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetHonorSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.utils.playPagEmoji
import emoji.EmojiPagListener
import seat.SeatBean

class HonorSeatItemView(context: Context, attrs: AttributeSet?) :
    BaseSeatItemView(context, attrs) {
    /**
     * The two-argument inflate attaches the layout into this view before init configures the PAG
     * children.
     */
    private val mBinding = WidgetHonorSeatItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        mBinding.pag.apply {
            setPath("assets://party_seat.pag")
            setRepeatCount(-1)
        }
        mBinding.pagEmoji.apply {
            setRepeatCount(1)
            addListener(EmojiPagListener(this, this@HonorSeatItemView, 2))
        }
    }

    private fun setAvatar(user: UserBasicVo) {
        mBinding.noUserRoundRl.visibility = GONE
        mBinding.avatarImg.visibility = VISIBLE
        user.apply {
            mBinding.avatarImg.loadAvatar(userId, avatar)
            com.google.android.gms.internal.measurement.a_2.v(this@apply, mBinding.avFv)
        }
    }

    private fun setGainCoin(gainCoin: Long?) {
        // A null total shows as 0; for example, null gives "0" and 20 gives "20".
        mBinding.giftTv.text= (gainCoin ?: 0).toString()
    }

    /**
     * An open mic clears the icon with resource 0, and only a muted mic shows the closed icon.
     */
    private fun setMike(isOpenMic: Boolean) {
        when (isOpenMic) {
            true -> {
                mBinding.mike.setImageResource(0)
            }

            false -> {
                mBinding.mike.setImageResource(R.drawable.party_mike_close)
            }

        }
    }

    private fun setName(user: UserBasicVo) {
        mBinding.seatIdRlp.visibility = VISIBLE
        // Seat 0 always gets the room-rank image. Other seats get the honor seat image with the
        // number label hidden, though seatIdTv is still given the one-based number, so mSeatId 2
        // gives "3".
        if (mSeatId == 0) {
            mBinding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            mBinding.seatIdImg.visibility = VISIBLE
            mBinding.seatIdRl.visibility = GONE
        } else {
            mBinding.seatIdImg.setImageResource(R.drawable.seat_id_honor_img)
            mBinding.seatIdImg.visibility = VISIBLE
            mBinding.seatIdRl.visibility = GONE
            mBinding.seatIdTv.text = buildString {
                append(mSeatId + 1)
            }
        }
        mBinding.nameTv.text = user.nickname
        mBinding.nameTv.setRichsColor(user.userId, user.richs, R.color.white)
    }

    override fun onVolumeChanged(volume: Float) {
        // Anything above 2 counts as speaking; a value of 2 or less hides and pauses the
        // animation.
        if (volume > 2f) {
            if (mBinding.pag.visibility != VISIBLE) {
                mBinding.pag.visibility = VISIBLE
            }
            if (!mBinding.pag.isPlaying) {
                mBinding.pag.play()
            }
        } else {
            hidePag()
        }
    }

    /**
     * INVISIBLE keeps the seat's layout space, and each change is applied only when needed.
     */
    private fun hidePag() {
        if (mBinding.pag.visibility != INVISIBLE)
            mBinding.pag.visibility = INVISIBLE
        if (mBinding.pag.isPlaying)
            mBinding.pag.pause()
    }

    override fun updateSeatIdIcon(type: Int) {
        // Seat 0 keeps the room-rank image from setName whatever the type.
        if (mSeatId == 0)
            return
        // Every handled type keeps the number label hidden. Type 2 restores the honor image after
        // a host or admin icon, and any other type changes nothing.
        when (type) {
            3 -> { //主播
                mBinding.seatIdImg.visibility = VISIBLE
                mBinding.seatIdRl.visibility = GONE
                mBinding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            }

            1 -> {//房管
                mBinding.seatIdImg.visibility = VISIBLE
                mBinding.seatIdRl.visibility = GONE
                mBinding.seatIdImg.setImageResource(R.drawable.ic_rank_indentity_administrator)
            }

            2 -> { //麦位号
                mBinding.seatIdImg.visibility = VISIBLE
                mBinding.seatIdRl.visibility = GONE
                mBinding.seatIdImg.setImageResource(R.drawable.seat_id_honor_img)
            }
        }
    }

    override fun updateSeat(seatInfo: SeatBean, uid: Long?) {
        seatInfo.apply {
            user?.let {
                setAvatar(it)
                setGainCoin(gainCoin)
                // This resets the badge of any seat other than 0 to the honor image, so a role
                // icon has to be applied after updateSeat.
                setName(it)
                setMike(micState == 1)

            } ?: run {
                //reset
                mBinding.seatIdRlp.visibility = GONE
                mBinding.seatIdImg.visibility = GONE
                mBinding.seatIdRl.visibility = GONE
                mBinding.nameTv.text = StringUtils.getString(string.name_no, mSeatId + 1)
                // This undoes any colour that setRichsColor applied for a previous occupant.
                mBinding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.giftTv.text = "0"
                mBinding.avFv.setFrameImage(null)
                mBinding.noUserRoundRl.visibility = VISIBLE
                mBinding.avatarImg.visibility = GONE
                mBinding.avatarImg.setAvatar(0)
                mBinding.mike.setImageResource(0)
                // The inherited mSiteLock chooses between the honor lock and the honor sofa for an
                // empty seat.
                if (!mSiteLock) {
                    mBinding.seatStateImg.setImageResource(R.drawable.ic_sofa_honor)
                } else {
                    mBinding.seatStateImg.setImageResource(R.drawable.seat_lock_honor)
                }
            }
        }
        // Runs for occupied and empty seats alike, so the animation stays hidden until the next
        // volume report above 2.
        hidePag()
    }

    override fun showEmoji(emojiMessage: SendLiveMessage) {
        // The emoji content is passed to playPagEmoji as is, along with the view tree's lifecycle
        // owner, which can be null.
        mBinding.pagEmoji.playPagEmoji(this.findViewTreeLifecycleOwner(), emojiMessage.content)
    }

    companion object
}
