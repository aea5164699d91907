/*
 * Renders one co-host seat of a live room as a frame that shows an empty-seat placeholder, a host
 * layout with an assistant panel, or a guest layout with live video or a blurred-avatar audio
 * view. The caller runs setSeatNumber to set the invite mode, bind to store a seat and redraw it
 * through refreshContent, then updateByScale repeatedly with a volume value to swap microphone
 * icons and play or pause the speaking animation. Clicks reach only the listeners the caller
 * registered, and they are ignored until setSeatNumber has run.
 */
package com.ixleto.live.ui.live.widget.cohost

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetCohostItemBinding
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.bubble.DownloadFileUtil
import ui.dpToPx
import ui.setOnSingleClick
import frame.toFrameImage
import org.libpag.PAGFile
import jp.wasabeef.glide.transformations.BlurTransformation

@SuppressLint("UseKtx")
class CoHostItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {


    /**
     * Inflated with attachToParent true, so every bound view is a child of this frame from
     * construction on.
     */
    val mBinding: WidgetCohostItemBinding =
        WidgetCohostItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until bind runs; bind takes a non-null bean and is the only writer, so once bound this
     * view never returns to the empty state.
     */
    var coHostSeatBean: CoHostSeatBean? = null
        private set
    /**
     * loadPag compares against this exact string to choose a path-based load over PAGFile.Load.
     */
    private val defaultPagPath: String = "assets://party_seat.pag"

    /**
     * 坐位是否为邀请状态
     */
    private var inviteMode: Boolean? = null

    /**
     * 申请上麦监听
     */
    private var applyForListener: (() -> Unit)? = null

    /**
     * 邀请上麦监听
     */
    private var inviteListener: (() -> Unit)? = null

    /**
     * 主播展示坐位点击监听
     */
    private var anchorShowSettingListener: ((CoHostSeatBean) -> Unit)? = null

    /**
     * 游客展示坐位点击监听
     */
    private var spectatorShowSettingListener: ((CoHostSeatBean) -> Unit)? = null

    /**
     * 当前房主点击监听
     */
    private var onHomeClockListener: (() -> Unit)? = null

    /**
     * Routing: empty seat in invite mode goes to inviteListener, empty seat otherwise to
     * applyForListener, occupied seat in invite mode to the anchor listener, and occupied seat
     * otherwise to the spectator listener. For example, a bound seat after setSeatNumber(3, false)
     * reaches spectatorShowSettingListener with the bean.
     */
    private fun dispatchSeatClick() {
        val bean = coHostSeatBean
        // 未设置邀请状态时不响应
        val invite = inviteMode ?: return
        if (bean == null) {
            if (invite) {
                inviteListener?.invoke()
            } else {
                applyForListener?.invoke()
            }
        } else {
            if (invite) {
                anchorShowSettingListener?.invoke(bean)
            } else {
                spectatorShowSettingListener?.invoke(bean)
            }
        }
    }

    /**
     * Both areas ignore repeat taps within 500 ms. The main area sends host seats to
     * onHomeClockListener, while the assistant panel, shown only in the host layout, always goes
     * through dispatchSeatClick, so a host seat's panel still reaches the seat listeners.
     */
    init {
        mBinding.flMain.setOnSingleClick(500) {
            if (coHostSeatBean?.isHost == true) {
                //点击房主的坐位
                onHomeClockListener?.invoke()
            } else {
                dispatchSeatClick()
            }
        }
        mBinding.clAssistant.setOnSingleClick(500) {
            dispatchSeatClick()
        }
    }

    /**
     * A host seat shows its status on mikeAssistant and clears mike; other seats do the opposite.
     * A muted mic shows the close icon, an open mic with video shows no icon, and an open mic
     * without video shows the speak icon. The host branch always stops the animation.
     */
    private fun setMike(open: Boolean) {
        if (coHostSeatBean != null && coHostSeatBean!!.isHost) {
            hidePag()
            mBinding.mike.setImageResource(0)
            if (!open) {
                mBinding.mikeAssistant.setImageResource(R.drawable.party_video_add_mike_close)
            } else {
                if (coHostSeatBean?.isVideoOpen == true) {
                    mBinding.mikeAssistant.setImageResource(0)
                } else {
                    mBinding.mikeAssistant.setImageResource(R.drawable.party_video_add_mike_speak)
                }
            }
        } else {
            mBinding.mikeAssistant.setImageResource(0)
            if (!open) {
                hidePag()
                mBinding.mike.setImageResource(R.drawable.party_video_add_mike_close)
            } else {
                if (coHostSeatBean?.isVideoOpen == true) {
                    mBinding.mike.setImageResource(0)
                } else {
                    mBinding.mike.setImageResource(R.drawable.party_video_add_mike_speak)
                }
            }
        }
    }

    /**
     * Acts only while the avatar frame avFv is visible; the checks skip redundant visibility
     * changes and pause calls.
     */
    fun hidePag() {
        if (mBinding.avFv.isVisible) {
            if (mBinding.pag.visibility != View.INVISIBLE) {
                mBinding.pag.visibility = View.INVISIBLE
            }
            if (mBinding.pag.isPlaying) {
                mBinding.pag.pause()
            }
        }
    }


    /**
     * A scale above 2 counts as speaking, so 2.5 is speaking and 2.0 is not. Calls made while
     * detached from a window change nothing.
     */
    fun updateByScale(scale: Float) {
        if (!isAttachedToWindow) return
        val isHost = coHostSeatBean?.isHost == true
        val isOpenVideo = coHostSeatBean?.isVideoOpen == true
        val isOpenAudio = coHostSeatBean?.isAudioOpen == true
        val isSpeaking = scale > 2f
        // A muted seat shows the close icon on the side that fits its role and stops the
        // animation, whatever the scale.
        if (!isOpenAudio) {
            hidePag()
            if (isHost) {
                mBinding.mikeAssistant.setImageResource(R.drawable.party_video_add_mike_close)
            } else {
                mBinding.mike.setImageResource(R.drawable.party_video_add_mike_close)
            }
            return
        }

        if (isHost) {
            hidePag()
            mBinding.mike.setImageResource(0)
            // Without video the icon is left as setMike set it; only video seats toggle between
            // the speak icon and none.
            if (isOpenVideo) {
                mBinding.mikeAssistant.setImageResource(if (isSpeaking) R.drawable.party_video_add_mike_speak else 0)
            }
        } else {
            mBinding.mikeAssistant.setImageResource(0)
            if (isOpenVideo) {
                mBinding.mike.setImageResource(if (isSpeaking) R.drawable.party_video_add_mike_speak else 0)
            }
            // The animation plays only for non-host seats whose avatar frame is visible, so video
            // seats with avFv hidden never animate.
            if (isSpeaking) {
                if (mBinding.avFv.isVisible) {
                    if (mBinding.pag.visibility != View.VISIBLE) {
                        mBinding.pag.visibility = View.VISIBLE
                    }
                    if (!mBinding.pag.isPlaying) {
                        mBinding.pag.play()
                    }
                }
            } else {
                hidePag()
            }
        }
    }

    /**
     * Sound-effect URL from the previous bind, compared on the next bind to decide whether to
     * download again.
     */
    private var lastSoundEffect: String? = null

    /**
     *load pag file
     */
    fun loadPag(url: String) {
        // Both branches set repeatCount to -1; custom files are parsed with PAGFile.Load and set
        // as the composition.
        if (url == defaultPagPath) {
            mBinding.pag.path = url
            mBinding.pag.repeatCount = -1
        } else {
            val pagFile = PAGFile.Load(url)
            mBinding.pag.repeatCount = -1
            mBinding.pag.composition = pagFile
            mBinding.pag.repeatCount = -1
        }
    }

    /**
     * 绑定坐位数据
     */
    fun bind(bean: CoHostSeatBean) {
        coHostSeatBean = bean
        refreshContent(false)
        // Equal values clear lastSoundEffect and load the default animation, so binding the same
        // effect A three times in a row downloads A, then loads the default, then downloads A
        // again. Two null effects also count as equal.
        if (lastSoundEffect == bean.userBasicVo?.soundEffect) {
            lastSoundEffect = null
            loadPag(defaultPagPath)
        } else {
            lastSoundEffect = bean.userBasicVo?.soundEffect
            // The query string is removed before download, and a result is applied only when the
            // reported path equals the URL this call asked for and a local file path came back.
            val pagUrl = lastSoundEffect?.substringBefore("?")
            DownloadFileUtil.loadPagInGlobalScope(pagUrl) { nPath, realPath ->
                if (pagUrl == nPath && realPath != null) {
                    loadPag(realPath)
                }
            }
        }
        // A seat with no user info always ends on the default animation, even after the branch
        // above.
        if (bean.userBasicVo == null) {
            loadPag(defaultPagPath)
        }
    }

    /**
     * 刷新
     */
    fun refreshContent(switchParty: Boolean) {
        // switchParty shows the leave icon and, for non-host seats, forces the audio layout
        // labelled with the away text.
        mBinding.clNoData.isVisible = coHostSeatBean == null
        mBinding.ivLeave.isVisible = switchParty
        if (coHostSeatBean?.isHost == true) {
            mBinding.flAudio.isVisible = false
            mBinding.videoView.isVisible = true
            mBinding.ivRoom.isVisible = true
            // Assumes layoutParams already exist, as they do once the view has a parent; assigning
            // them back makes the new height take effect.
            layoutParams.height = 135.dpToPx()
            layoutParams = layoutParams
            mBinding.clAssistant.isVisible = true
            // The host name comes from the room info, while the assistant panel shows the seat
            // user's own name and avatar.
            mBinding.tvName.text = coHostSeatBean?.mLiveRoomInfo?.nickname ?: ""
            setMike(coHostSeatBean?.isAudioOpen == true)
            val userBasicVo = coHostSeatBean?.userBasicVo
            userBasicVo?.run {
                mBinding.itemHeadAssistant.loadAvatar(null, avatar)
                mBinding.avFvAssistant.setFrameImage(avatarFrame.toFrameImage())
                // The blurred 120-size thumbnail serves as the panel background, using blur radius
                // 25 and sampling 4.
                Glide.with(context).load(ImageUtils2.getThumb120Url(avatar)).apply(
                    RequestOptions.bitmapTransform(BlurTransformation(25, 4))
                )
                    .into(mBinding.ivVagueAssistant)
            }
            mBinding.tvNameAssistant.text = coHostSeatBean?.userBasicVo?.nickname.orEmpty()
        } else {
            layoutParams.height = 95.dpToPx()
            layoutParams = layoutParams
            mBinding.clAssistant.isVisible = false
            mBinding.ivRoom.isVisible = false
            if (switchParty) {
                // isInvisible hides the video view but keeps its space in the layout, unlike
                // isVisible false.
                mBinding.videoView.isInvisible = true
                mBinding.flAudio.isVisible = true
                coHostSeatBean?.userBasicVo?.run {
                    mBinding.itemHead.loadAvatar(null, avatar)
                    mBinding.avFv.setFrameImage(avatarFrame.toFrameImage())
                    Glide.with(context).load(ImageUtils2.getThumb120Url(avatar)).apply(
                        RequestOptions.bitmapTransform(BlurTransformation(25, 4))
                    ).into(mBinding.ivVague)
                }
                mBinding.tvName.text = StringUtils.getString(TranslationR.string.away)
            } else {
                if (coHostSeatBean?.isVideoOpen == true) {
                    mBinding.videoView.isVisible = true
                    mBinding.flAudio.isVisible = false
                } else {
                    mBinding.videoView.isInvisible = true
                    mBinding.flAudio.isVisible = true
                    coHostSeatBean?.userBasicVo?.run {
                        mBinding.itemHead.loadAvatar(null, avatar)
                        mBinding.avFv.setFrameImage(avatarFrame.toFrameImage())
                        Glide.with(context).load(ImageUtils2.getThumb120Url(avatar)).apply(
                            RequestOptions.bitmapTransform(BlurTransformation(25, 4))
                        ).into(mBinding.ivVague)
                    }
                }
                mBinding.tvName.text = coHostSeatBean?.userBasicVo?.nickname.orEmpty()
            }
            setMike(coHostSeatBean?.isAudioOpen == true)
        }
    }

    /**
     * Must be called before clicks work, since dispatchSeatClick ignores taps while inviteMode is
     * null; the mode also picks the tip text.
     */
    fun setSeatNumber(number: Int, inviteMode: Boolean) {
        this.inviteMode = inviteMode
        mBinding.tvNumber.text = "$number"
        mBinding.tvTips.text =
            StringUtils.getString(if (inviteMode) TranslationR.string.invite_to_connect else TranslationR.string.apply_for_connected_microphone)
    }

    fun setAnchorShowSettingListener(anchorShowSettingBack: (CoHostSeatBean) -> Unit) {
        anchorShowSettingListener = anchorShowSettingBack
    }

    fun setApplyForListener(back: () -> Unit) {
        applyForListener = back
    }

    fun setInviteListener(invite: () -> Unit) {
        inviteListener = invite
    }

    fun setOnHomeClockListener(l: () -> Unit) {
        onHomeClockListener = l
    }

    fun setSpectatorShowSettingListener(spectatorShowSettingBack: (CoHostSeatBean) -> Unit) {
        spectatorShowSettingListener = spectatorShowSettingBack
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
