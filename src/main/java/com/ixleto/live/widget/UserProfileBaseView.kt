/*
 * Renders another user's profile card from one InfoOtherResp that is passed to initView, which the
 * owner must call after construction. initView fills the medal row, the go-live animation, the
 * avatar and its frame, the name, the labels, the call entry and the photo strip, then wires taps
 * to the caller's lambdas. The profile background is picked only once the avatar frame image
 * completes: a cached decoration bean chooses a Glide image or a PAG animation, and the PAG is
 * downloaded on the view's scope before being swapped in on the main dispatcher. The companion
 * helper decides whether the call entry is hidden.
 */
package com.ixleto.live.widget

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.adapter.HonorUserProfileAdapter
import com.ixleto.live.adapter.UserProfilePhotoAdapter
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetUserProfileBaseBinding
import com.ixleto.live.dialog.HonorBannerDialog
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.bean.decoration.UserDecorationProfileBackgroundExtBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.DecorationCache
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.bubble.DownloadFileUtil
import com.google.android.gms.internal.measurement.PagPlayHelper
import scope.viewScope
import frame.FrameUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import party.PartyFlags
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.dpToPx
import ui.setOnSingleClick

class UserProfileBaseView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout is attached at construction and every child
     * is reached through this binding.
     */
    val binding: WidgetUserProfileBaseBinding =
        WidgetUserProfileBaseBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both adapters are created on first use and kept, so a repeated initView call reuses them and
     * replaces their data and click listeners.
     */
    private val mAdapter: UserProfilePhotoAdapter by lazy { UserProfilePhotoAdapter() }
    private val mHonorAdapter: HonorUserProfileAdapter by lazy { HonorUserProfileAdapter() }

    fun initView(
        infoOtherResp: InfoOtherResp,
        lifecycleScope: LifecycleCoroutineScope,
        anchorFlag: Boolean = false,
        showGoLive: Boolean = false,
        onGoCallClick: () -> Unit,
        onImageClickListener: ((list: ArrayList<String>, itemView: View, position: Int) -> Unit),
        onTopListener: (View) -> Unit,
        onAvatarListener: () -> Unit,
        onIvGotoLiveClick: (() -> Unit)? = null
    ) {

        if (!infoOtherResp.medals.isNullOrEmpty()) {
            binding.honorRecycler.visibility = View.VISIBLE
            binding.honorRecycler.adapter = mHonorAdapter
            binding.honorRecycler.layoutManager = LinearLayoutManager(
                binding.honorRecycler.context, LinearLayoutManager.HORIZONTAL,
                false
            )
            // Your own profile lists every medal, while other users' profiles keep only medals
            // with a non-null createTime; for example, three medals with one missing createTime
            // show two.
            if (infoOtherResp.userId == UserSession.getUserId()) {
                mHonorAdapter.setList(infoOtherResp.medals)
            } else {
                mHonorAdapter.setList(infoOtherResp.medals.filter { m: UserMedalVo -> m.createTime != null })
            }

        } else {
            binding.honorRecycler.visibility = View.GONE
        }
        binding.ivGotoLive.visibility = if (showGoLive) View.VISIBLE else View.GONE
        // A repeatCount of -1 loops the go-live animation for as long as the button is shown.
        if (showGoLive) {
            binding.basePagView.setPath("assets://go_to_live.pag")
            binding.basePagView.repeatCount = -1
            binding.basePagView.play()
        }
        binding.idView.setId(infoOtherResp)

        binding.userAvatar.loadAvatarThumb(infoOtherResp.userId, infoOtherResp.avatar)
        // Registered before setFrameImage below so it is in place when the frame finishes; all
        // background work waits for this callback.
        binding.avFv.setFrameImageCompleted { _, _, _ ->
            if (!infoOtherResp.decoration?.avatarFrame.isNullOrEmpty()) {
                // 有头像框时设置头像偏移位置
                val param = binding.avFv.layoutParams as MarginLayoutParams
                // When a frame is present, a negative 6 dp top margin lifts the frame view upward.
                param.topMargin = -dpToPx(6)
                binding.avFv.layoutParams = param
            }
            // Resolves the profileBackground decoration key from the cache; a null bean leaves
            // both background views as they are.
            val bean = DecorationCache.getUserDecoration(
                infoOtherResp.decoration?.profileBackground,
                UserDecorationProfileBackgroundExtBean::class
            )
            bean?.let {
                // 为空或者不为1时为图片背景，1为pag背景
                if (it.pag == null || it.pag != 1) {
                    binding.backPag.visibility = View.GONE
                    binding.backImg.visibility = View.VISIBLE
                    // Loads the full URL with a placeholder into ProfileImageTarget, which
                    // receives both the binding and the image view.
                    Glide.with(context).load(ImageUtils2.toFullUrl(it.url))
                        .placeholder(R.drawable.img_bg).into(
                            ProfileImageTarget(binding, binding.backImg)
                        )
                } else {
                    // A URL ending in .png is mapped to its PAG sibling, so "bg/a.png" becomes
                    // "bg/a.pag"; any other URL is used unchanged.
                    val path = if (it.url.endsWith(".png")) {
                        it.url.substring(0, it.url.length - 4) + ".pag"
                    } else {
                        it.url

                    }
                    // The static image stays visible while the PAG downloads, so the background is
                    // not blank in the meantime.
                    binding.backPag.visibility = View.GONE
                    binding.backImg.visibility = View.VISIBLE
                    viewScope().launch {
                        // A null result from getPagPath leaves the image background in place and
                        // never shows the PAG view.
                        DownloadFileUtil.getPagPath(path)?.let {
                            withContext(CoroutineScopeManager.mainDispatcher) {
                                binding.backPag.visibility = View.VISIBLE
                                binding.backPag.repeatCount = -1
                                binding.backPag.composition = PAGFile.Load(it)
                                binding.backPag.play()
                                // The image is hidden 200 ms after playback starts, so it stays
                                // under the animation until the PAG has begun playing.
                                delay(200)
                                binding.backImg.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        }

        binding.avFv.setFrameImage(FrameUtils.getFrameImage(infoOtherResp.decoration?.avatarFrame))

        binding.userName.text = infoOtherResp.nickname
        binding.userName.setNicknameColor(CommonR.color.color_202028, infoOtherResp.decoration?.nicknameColor)

        binding.vUserLabel.updateUser(2201, infoOtherResp.toUserBasicVo())
        binding.widgetNameplate.setNameplate(infoOtherResp.badges, lifecycleScope, true)
        // The call entry appears only when isInPartyLive is false and anchorFlag is off. An
        // actualPrice of exactly 0 shows the free-match button instead of the priced call button.
        if (!isInPartyLive(infoOtherResp) && !anchorFlag) {
            if (infoOtherResp.call?.actualPrice == 0L) {
                binding.goCall.visibility = View.GONE
                binding.freeMatch.visibility = View.VISIBLE
            } else {
                binding.freeMatch.visibility = View.GONE
                binding.callCoin.text = infoOtherResp.call?.actualPrice.toString()
                binding.goCall.visibility = View.VISIBLE
                PagPlayHelper.play(binding.ivPlay, "assets://user_profile_call.pag", -1)
            }
        } else {
            binding.goCall.visibility = View.GONE
            binding.freeMatch.visibility = View.GONE
        }

        if (CollectionUtils.isEmpty(infoOtherResp.photos)) {
            binding.relPhotos.visibility = View.GONE
        } else {

            binding.recycler.adapter = mAdapter
            binding.recycler.layoutManager =
                LinearLayoutManager(binding.recycler.context, RecyclerView.HORIZONTAL, false)
            mAdapter.setList(infoOtherResp.photos)

            // The next-page indicator is made visible only when there are more than four photos.
            if (infoOtherResp.photos.size > 4) {
                binding.photosNext.visibility = View.VISIBLE
            }
        }
        binding.goCall.setOnSingleClick(500) {
            onGoCallClick()
        }
        binding.ivGotoLive.setOnSingleClick(500) {
            onIvGotoLiveClick?.invoke()
        }
        // Playing a game takes precedence over holding a seat, and each case shows its own toast;
        // otherwise onAvatarListener runs only when no room is active and there is no live state.
        binding.userAvatar.setOnSingleClick(500) {
            if (PartyFlags.isPlayingGame) { // 玩游戏
                ToastUtils.show(TranslationR.string.party_paly_game_click_avater)
            } else if (PartyFlags.isOnSeat) { // 占麦
                ToastUtils.show(TranslationR.string.party_paly_seat_click_avater)
            } else if (!LiveRoomState.isRoomActive() && !LiveRoomState.isLiveState()) {
                onAvatarListener()
            }
        }
        binding.freeMatch.setOnSingleClick(500) {
            // Forwards through performClick, so the free-match tap runs the same go-call handler
            // even though goCall is hidden in that case.
            binding.goCall.performClick()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onImageClickListener(ArrayList(mAdapter.data.map {
                ImageUtils2.toFullUrl(
                    it.url
                )
            }), view, position)
        }

        mHonorAdapter.setOnItemClickListener { honorAdapter, honorView, honorPosition ->
            val popupOptions = PopupInfo()
            popupOptions.shadowBgColor = ColorUtils.getColor(R.color.color_000_85)
            popupOptions.isDestroyOnDismiss = true
            // The dialog receives the whole medal list plus the tapped position, and
            // isDestroyOnDismiss frees it after it closes.
            val dialog = HonorBannerDialog(
                context,
                mHonorAdapter.data,
                honorPosition,
                false
            )
            dialog.popupInfo = popupOptions
            dialog.show()
        }

    }

    /**
     * JvmStatic exposes the helper as a static method, so other callers can check call visibility
     * without a view instance.
     */
    companion object {

        /**
         *
         * @param infoOtherResp InfoOtherResp
         * @return Boolean
         * 是否隐藏通话入口：查看的是自己、自己在直播或房间中，或对方正在派对房直播
         */
        @JvmStatic
        fun isInPartyLive(infoOtherResp: InfoOtherResp): Boolean {
            // 查看的是自己、自己在直播中或房间状态不为0时直接返回true
            val isLiveAnchor = (infoOtherResp.userId == UserSession.getUser().userId
                    || LiveRoomState.isLiveState()
                    || LiveRoomState.state != 0)
            // This returns true at once for your own profile, for a live state or for a nonzero
            // room state. Otherwise it is true only when the viewed user is living with liveType
            // 3: living with liveType 1 gives false, and a null live gives false.
            return if (isLiveAnchor) {
                true
            } else {
                if (infoOtherResp.live != null && infoOtherResp.live.living) {
                    val liveType: Int? = infoOtherResp.live.liveType
                    if (liveType == null || liveType != 3) {
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
        }
    }


}
