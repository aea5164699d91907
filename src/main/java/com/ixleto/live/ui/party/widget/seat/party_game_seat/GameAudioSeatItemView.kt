/*
 * One seat cell for the game party layout. It inflates its own binding and hands the emoji, dice,
 * finger guess, lucky number and voice animation views to the base class through overridden
 * properties. bindData shows either the user's avatar, frame and mic icon or the empty-seat state.
 * applyTheme stores seat and locked-seat image URLs that updateSkin draws, and setScale starts or
 * stops the voice animation.
 */
package com.ixleto.live.ui.party.widget.seat.party_game_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetGameSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.utils.image.ImageUtils2
import seat.SeatBean
import org.libpag.PAGFile
import org.libpag.PAGImageView

class GameAudioSeatItemView(context: Context, attrs: AttributeSet?) :
    BaseAudioSeatItemView(context, attrs) {

    /**
     * Inflated with this view as parent; each overridden view property reads its child from this
     * binding on access.
     */
    val mBinding = WidgetGameSeatItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Full URLs set by applyTheme; when null or empty, updateSkin falls back to a built-in
     * drawable.
     */
    private var siteImage: String? = null
    private var siteLockImage: String? = null

    override val mEmojiView: PAGImageView
        get() = mBinding.pagEmoji
    override val mAvatarView: View
        get() = mBinding.avRl
    override val mRollDiceView: RollDiceView
        get() = mBinding.widgetDice
    override val mFingerGuessView: RollDiceView
        get() = mBinding.widgetFingerGuess
    override val mLuckyNumView: LuckyNumView
        get() = mBinding.vLuckyNum
    override val mPagVoice: PAGImageView
        get() = mBinding.pag

    private fun setAvatar(user: UserBasicVo) {
        mBinding.noUserRoundRl.visibility = View.GONE
        mBinding.avatarImg.visibility = View.VISIBLE
        mBinding.avatarImg.loadAvatar(user.userId, user.avatar)
        mBinding.avFv.setFrameString(user.avatarFrame)
    }

    private fun setMike(isMike: Boolean) {
        if (isMike) {
            mBinding.mike.setImageResource(R.drawable.party_mike_open)
        } else {
            mBinding.mike.setImageResource(R.drawable.party_mike_close)
        }
    }

    /**
     * Status values are ignored in this cell.
     */
    override fun setSeatStatus(status: Int) {
        //do nothing
    }

    override fun applyTheme(liveRoomTheme: UserRoomThemeResp?) {
        if (liveRoomTheme != null) {
            // The theme prefix and the image name are joined before being turned into a full URL.
            siteImage = ImageUtils2.toFullUrl(liveRoomTheme.prefix + liveRoomTheme.site)
            siteLockImage = ImageUtils2.toFullUrl(liveRoomTheme.prefix + liveRoomTheme.siteLock)
        } else {
            siteImage = null
            siteLockImage = null
        }
        updateSkin()
    }

    override fun setScale(scale: Float) {
        // Only a scale above 2 plays the animation: 2.5 shows and plays it, while 2.0 hides and
        // pauses it. The state checks avoid restarting an animation that is already running.
        if (scale > 2) {
            if (mBinding.pag.visibility != View.VISIBLE) {
                mBinding.pag.visibility = View.VISIBLE
            }
            if (!mBinding.pag.isPlaying) {
                mBinding.pag.play()
            }
        } else {
            stopVoiceAnimation()
        }
    }

    override fun loadPag(soundPath: String) {
        // Only this exact string is loaded by path; any other value is passed to PAGFile.Load.
        val assets = soundPath == "assets://party_seat.pag"
        mBinding.pag.apply {
            if (assets) {
                setPath(soundPath)
            } else {
                val file = PAGFile.Load(soundPath)
                setRepeatCount(-1)
                setComposition(file)
            }
            setRepeatCount(-1)
        }
    }

    override fun bindData(seat: SeatBean, userId: Long?, hideSkin: Boolean) {
        // hideSkin only matters for an empty seat, where it skips redrawing the theme skin. An
        // occupied seat shows the open mic icon only when micStatus is 1.
        val userInfo = seat.user
        if (userInfo != null) {
            setAvatar(userInfo)
            setMike(seat.micStatus == 1)
        } else {
            super.hideBeans()
            mBinding.avFv.setFrameImage(null)
            mBinding.noUserRoundRl.visibility = View.VISIBLE
            mBinding.avatarImg.visibility = View.GONE
            mBinding.avatarImg.setImageResource(0)
            mBinding.mike.setImageResource(0)
            if (!hideSkin) updateSkin()
        }
        // Runs in both cases, so the animation stays off after every bind until setScale gets a
        // value above 2.
        stopVoiceAnimation()
    }

    fun stopVoiceAnimation() {
        if (mBinding.pag.visibility != View.INVISIBLE) {
            mBinding.pag.visibility = View.INVISIBLE
        }
        if (mBinding.pag.isPlaying) {
            mBinding.pag.pause()
        }
    }

    fun updateSkin() {
        // ivSkin is hidden first and shown only when a theme URL exists. mSiteLock from the base
        // class picks the locked or the normal image; without a URL, the lock or sofa drawable
        // goes into seatStateImg instead.
        mBinding.ivSkin.visibility = View.GONE
        if (mSiteLock) {
            if (!siteLockImage.isNullOrEmpty()) {
                Glide.with(context).load(siteLockImage).into(mBinding.ivSkin)
                mBinding.ivSkin.visibility = View.VISIBLE
            } else {
                mBinding.seatStateImg.setImageResource(R.drawable.party_seat_lock)
            }
        } else {
            if (!siteImage.isNullOrEmpty()) {
                Glide.with(context).load(siteImage).into(mBinding.ivSkin)
                mBinding.ivSkin.visibility = View.VISIBLE
            } else {
                mBinding.seatStateImg.setImageResource(R.drawable.ic_sofa)
            }
        }
    }
}
