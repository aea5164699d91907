/*
 * Seat tile for the game layout: it shows an occupant's avatar, frame and mic icon, or an empty
 * sofa or lock placeholder, and drives a speaking animation from volume. updateSeat refills the
 * tile from a SeatBean and always ends with the animation hidden, so each refresh starts quiet
 * until onVolumeChanged reports volume above 10. Emoji messages play on a separate PAG view set to
 * a single run.
 */
package com.ixleto.live.ui.party.widget.seat.party_game_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetGameSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.utils.playPagEmoji
import emoji.EmojiPagListener
import seat.SeatBean

class GameSeatItemView(context: Context, attrs: AttributeSet?) :

    BaseSeatItemView(context, attrs) {
    /**
     * The two-argument inflate attaches the layout into this view, and it runs before init, so the
     * children init configures already exist.
     */
    private val mBinding = WidgetGameSeatItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        mBinding.pag.apply {
            setPath("assets://party_seat.pag")
            setRepeatCount(-1)
        }
        mBinding.pagEmoji.apply {
            // Each emoji runs one time per playPagEmoji call.
            setRepeatCount(1)
            addListener(EmojiPagListener(this, this@GameSeatItemView, 0))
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

    private fun setMike(isOpenMic: Boolean) {
        when (isOpenMic) {
            true -> {
                mBinding.mike.setImageResource(R.drawable.party_mike_open)
            }

            false -> {
                mBinding.mike.setImageResource(R.drawable.party_mike_close)
            }
        }
    }

    override fun onVolumeChanged(volume: Float) {
        // The test is strictly greater than 10, so a volume of exactly 10 hides the animation;
        // visibility and play are only touched when they differ, which leaves a running animation
        // as it is across repeated loud ticks.
        if (volume > 10f) {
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
     * INVISIBLE keeps the seat's layout space, and pause is only called while playing.
     */
    private fun hidePag() {
        if (mBinding.pag.visibility != INVISIBLE)
            mBinding.pag.visibility = INVISIBLE
        if (mBinding.pag.isPlaying)
            mBinding.pag.pause()
    }

    /**
     * Game seats have no role or seat-number badge, so every type is ignored.
     */
    override fun updateSeatIdIcon(type: Int) {
    }

    override fun updateSeat(seatInfo: SeatBean, uid: Long?) {
        seatInfo.apply {
            user?.let {
                setAvatar(it)
                // Only micState 1 counts as open; any other value shows the closed icon.
                setMike(micState == 1)
            } ?: run {
                //reset
                mBinding.avFv.setFrameImage(null)
                mBinding.noUserRoundRl.visibility = VISIBLE
                mBinding.avatarImg.visibility = GONE
                mBinding.avatarImg.setAvatar(0)
                mBinding.mike.setImageResource(0)
                // mSiteLock is inherited state: a locked empty seat shows the lock instead of the
                // sofa.
                if (!mSiteLock) {
                    mBinding.seatStateImg.setImageResource(R.drawable.ic_sofa)
                } else {
                    mBinding.seatStateImg.setImageResource(R.drawable.party_seat_lock)
                }
            }
        }
        // Runs for both occupied and empty seats.
        hidePag()
    }

    override fun showEmoji(emojiMessage: SendLiveMessage) {
        // findViewTreeLifecycleOwner returns null when no lifecycle owner is set on the view tree.
        mBinding.pagEmoji.playPagEmoji(this.findViewTreeLifecycleOwner(), emojiMessage.content)
    }
}
