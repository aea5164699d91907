/*
 * Shows a bottom-sheet preview of a decoration item, picked by a numeric type code and a URL.
 * onCreate branches on the type. Some branches download a PAG animation through loadPag and loop
 * it. Type 4 can also fetch a sound track and fill the PAG's layers with the current user's
 * nickname and avatar. Other branches show a static image, a room-frame mock-up or an avatar-frame
 * mock-up. The companion show overloads turn several response beans into a type, a URL and a
 * width/height JSON string, then open the popup through XPopup.
 */
package com.ixleto.live.popup

import account.UserSession
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.common.util.setMargins
import com.ixleto.live.common.util.toType
import com.ixleto.live.databinding.PopupPreviewCommodityBinding
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.resp.back_resp.PayerLampReward
import com.ixleto.live.resp.back_resp.RichCharmSizeBean
import com.ixleto.live.resp.back_resp.UserPartyGameMedal
import com.ixleto.live.resp.back_resp.UserRichCharmLevelRewardExplainVo
import com.ixleto.live.resp.back_resp.UserVipIdentity
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveCarExtBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.AudioPlayer
import com.ixleto.live.utils.DecorationCache
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.PreViewEntryScreenItemView
import com.ixleto.live.widget.bubble.DownloadFileUtil
import frame.FrameUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.dpToPx
import ui.setOnSingleClick
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * type chooses the branch in onCreate, mUrl may carry a query string, and ext is an optional JSON
 * string whose width and height resize the view in the default branch.
 */
class PreviewCommodityPopup(context: Context, private val type: Long, private val mUrl: String, private val ext: String?) :
    BottomPopupView(context) {
    /**
     * Bound in onCreate and then used by every download callback, so no callback may run before
     * onCreate.
     */
    lateinit var mBinding: PopupPreviewCommodityBinding
    /**
     * Set only by showPreViewEntryScreen (type 5); onDismiss cancels its animator.
     */
    var entryView: PreViewEntryScreenItemView? = null
    /**
     * Read by the entry animation's end callback so the replay loop stops once the popup is gone.
     */
    var dismissed: Boolean = false
    override fun getImplLayoutId(): Int {
        return R.layout.popup_preview_commodity
    }

    override fun onCreate() {
        mBinding = PopupPreviewCommodityBinding.bind(popupImplView)
        mBinding.closeLl.setOnSingleClick(500) {
            dismiss()
        }
        // Keeps the close button 10dp above whatever bottom inset the view reports.
        mBinding.closeLl.onHeightChange { v, inset ->
            v.setMargins(bottom = inset + 10.dpToPx())
        }
        // The query string is dropped before the extension check, e.g. "a/b.pag?v=2" becomes
        // "a/b.pag", so isPag is true.
        val path = mUrl.substringBefore("?")
        val isPag = path.endsWith(".pag")
        // Type 4 parses the full mUrl; if parseLiveCar returns null, nothing is shown and no
        // loading overlay appears.
        if (type == 4L) {
            val info = DecorationCache.parseLiveCar(mUrl)
            if (info != null) {
                // With a sound effect, the PAG and the audio are downloaded together and the
                // progress callback writes the percent into the overlay.
                if (info.soundEffect != null) {
                    val pagUrl = info.url
                    val audioUrl = info.soundEffect

                    mBinding.loadingLayout.visibility = View.VISIBLE
                    val loading = StringExt.getResString(TranslationR.string.loading)
                    DownloadFileUtil.downPagAndAudio(
                        lifecycleScope, pagUrl, audioUrl,
                        {
                            mBinding.loadingText.text = "$loading $it%"
                        }, { pag, mp3 ->
                            if (pag.second == null || mp3.second == null) {
                                mBinding.loadingText.text = StringExt.getResString(TranslationR.string.request_failure)
                            } else {
                                mBinding.loadingLayout.visibility = View.GONE
                                showCarPagAndAudio(info, pag.second!!, mp3.second!!)
                            }
                        })

                } else {
                    // Without a sound effect, the car PAG simply loops in pagView.
                    loadPag(info.url) { showPag(it) }
                }

            }

        } else if (type == 5L) {
            // The downloaded path is not passed on; the entry view is given the query-stripped
            // remote path.
            loadPag(path) {
                showPreViewEntryScreen(path)
            }
        } else if (type == 8L) {
            // Type 8 fixes pagView at 200dp square before the download finishes.
            val params = mBinding.pagView.layoutParams
            params.width = 200.dpToPx()
            params.height = 200.dpToPx()
            mBinding.pagView.layoutParams = params

            loadPag(path) {
                showPag(it)
            }
        } else if (type == 9L) {
            // Shows the room frame over the user's room cover, or over the default cover when the
            // user has none.
            val action = {
                mBinding.roomFrameFl.visibility = View.VISIBLE
                val roomCover = UserSession.getUser().coverPhoto?.roomCover
                if (roomCover != null) {
                    ImageLoader.loadWithGrayPlaceholder(Glide.with(context), roomCover).into(mBinding.roomBg)
                } else {
                    mBinding.roomBg.setImageResource(R.drawable.default_cover)
                }
                mBinding.roomBg.visibility = View.VISIBLE
            }
            // A PAG frame loops in roomFramePag, and the cover appears only after its download
            // succeeds. A static frame shows the cover at once and loads the image with Glide.
            if (isPag) {
                loadPag(path) {
                    mBinding.roomFramePag.run {
                        visibility = View.VISIBLE
                        composition = PAGFile.Load(it)
                        setRepeatCount(-1)
                        if (!isPlaying) {
                            play()
                        }
                    }
                    action()
                }
            } else {
                action()
                mBinding.roomFrameImg.visibility = View.VISIBLE
                Glide.with(context).load(ImageUtils2.toFullUrl(path)).into(mBinding.roomFrameImg)
            }


        } else if (type == 1L) {

            // Type 1 shows the avatar frame built from the full mUrl around the current user's
            // avatar; for a PAG URL this waits for the download, whose path goes unused.
            val action = {
                mBinding.avFv.visibility = View.VISIBLE
                mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(mUrl))
                val avatar = UserSession.getUser().avatar

                mBinding.avHead.loadAvatar(UserSession.getUserId2(), avatar)
            }
            if (isPag) {
                loadPag(path) {
                    action()
                }
            } else {
                action()
            }
        } else {
            if (isPag) {
                loadPag(path) {
                    showPag(it)
                }
            } else {
                mBinding.ivImage.visibility = View.VISIBLE
                Glide.with(context).load(ImageUtils2.toFullUrl(path)).into(mBinding.ivImage)
            }
            // Resizing applies only to type 0 or to static images. For example, a type 7 PAG
            // returns here and keeps its layout size, while a type 0 PAG continues.
            if (type != 0L && isPag) {
                return
            }
            // If ext is null or lacks width or height, the view keeps its layout size.
            val size = ext?.toType<RichCharmSizeBean>()
            if (size != null && size.height != null && size.width != null) {
                val view = if (isPag) {
                    mBinding.pagView
                } else {
                    mBinding.ivImage
                }
                val params = view.layoutParams
                // Integer division by three happens before the dp conversion; ext
                // {"width":333,"height":333} gives 111dp each way.
                params.height = (size.height!!.toInt() / 3).dpToPx()
                params.width = (size.width!!.toInt() / 3).dpToPx()
                view.layoutParams = params

            }


        }


    }

    override fun onDismiss() {
        // The shared AudioPlayer is reset here so the type 4 sound stops with the popup.
        AudioPlayer.instance().reset()
        super.onDismiss()
        // dismissed is set before the animator is cancelled so a late end callback does not post
        // another replay.
        dismissed = true
        entryView?.let {
            it.animatorSet?.cancel()
            it.animatorSet = null
        }
    }

    /**
     * Adds a full-size entry view whose top margin is half the screen height, so it animates in
     * the lower half, and replays it each time the animation ends until dismissal.
     */
    private fun showPreViewEntryScreen(url: String) {
        val view = PreViewEntryScreenItemView(context, null)
        view.setData(url)
        view.setOnEntryScreenAnimationEnd {
            if (!dismissed) {
                // replay the entry animation while the popup is still open
                mBinding.root.post { entryView?.postLayoutDirection() }
            }
        }
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = ScreenUtils.getScreenHeight() / 2
        view.layoutParams = params
        entryView = view
        mBinding.root.addView(entryView)
        entryView?.postLayoutDirection()
    }

    /**
     * Loops the car PAG with its sound. Text layers get the nickname cut to 8 characters (a
     * 12-character name keeps its first 8), and image layers get the circular avatar. These
     * replacements run in a coroutine on lifecycleScope, while the composition is assigned just
     * after that coroutine is launched.
     */
    private fun showCarPagAndAudio(bean: UserDecorationLiveCarExtBean, pagPath: String, audioPath: String) {
        mBinding.pagView.visibility = View.VISIBLE
        val carAnimationLayersDto = bean.layers
        val pag = PAGFile.Load(pagPath)
        if (carAnimationLayersDto != null) {
            val user = UserSession.getUser()
            lifecycleScope.launch {
                carAnimationLayersDto.text?.forEach {
                    user.nickname?.let { nickname ->
                        val name = if (nickname.length > 8) {
                            nickname.substring(0, 8)
                        } else nickname
                        val textData = pag.getTextData(it.index)
                        textData.text = name
                        pag.replaceText(it.index, textData)
                    }

                }
                carAnimationLayersDto.image?.forEach {
                    user.avatar?.let { avatar ->
                        val bitmap =
                            ImageUtils2.loadCircleUrl(context, avatar, null, null) as? Bitmap
                        pag.replaceImage(it.index, PAGImage.FromBitmap(bitmap))
                    }

                }

            }

        }
        mBinding.pagView.composition = pag
        mBinding.pagView.setRepeatCount(-1)
        mBinding.pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView?) {}

            override fun onAnimationEnd(pagView: PAGView?) {
            }

            override fun onAnimationCancel(pagView: PAGView?) {}

            override fun onAnimationRepeat(pagView: PAGView?) {}

            override fun onAnimationUpdate(pagView: PAGView?) {
            }
        })
        if (!mBinding.pagView.isPlaying) {
            mBinding.pagView.play()
        }

        // Playback starts together with the looped animation and continues until onDismiss resets
        // the player.
        AudioPlayer.instance().setSource(audioPath)
        AudioPlayer.instance().startPlayback()
    }

    private fun showPag(it: String) {
        mBinding.pagView.run {
            visibility = View.VISIBLE
            composition = PAGFile.Load(it)
            // Only type 7 switches the scale mode to Zoom.
            if (type == 7L) {
                setScaleMode(PAGScaleMode.Zoom)
            }
            setRepeatCount(-1)
            if (!isPlaying) {
                play()
            }
        }
    }

    /**
     * Shows the loading overlay, downloads on the IO dispatcher, then on the main dispatcher
     * either hides the overlay and passes the local file path to success, or leaves the overlay
     * showing the failure text.
     */
    private fun loadPag(url: String, success: ((String) -> Unit)?) {
        mBinding.loadingLayout.visibility = View.VISIBLE
        val loading = StringExt.getResString(TranslationR.string.loading)
        lifecycleScope.launch(Dispatchers.IO) {
            val info = DownloadManager2.downloadPagFile(url) {
                // Percent is current*100/total, e.g. 512 of 2048 bytes gives 25%; a total of zero
                // or less shows 0% and avoids dividing by zero.
                mBinding.loadingText.text = "$loading ${if (it.total > 0) it.current * 100 / it.total else 0}%"

            }
            withContext(CoroutineScopeManager.mainDispatcher) {
                if (info != null) {
                    mBinding.loadingLayout.visibility = View.GONE
                    success?.invoke(info.getFilePath())
                } else {
                    mBinding.loadingText.text = StringExt.getResString(TranslationR.string.request_failure)
                }
            }

        }
    }

    companion object {
        /**
         * @param type 宝贝类型
         * @param url pag链接
         * @param ext pag扩展字段（用于控制大小）
         */
        fun show(context: Context, type: Long?, url: String, ext: String? = null, isViewMode: Boolean = true) {
            // A null type becomes 0, the default branch where ext sizing applies. The isViewMode
            // flag also decides destroy-on-dismiss.
            val popup = PreviewCommodityPopup(context, if (type == null) 0 else type, url, ext)
            XPopup.Builder(context).run {
                this.isViewMode(isViewMode)
                this.isDestroyOnDismiss(isViewMode)
                this.autoOpenSoftInput(true)
                this.isDarkTheme(false)
                asCustom(popup).show()
            }
        }

        /**
         * displayEffectUrl is used only when decorationType is null and the URL is non-empty;
         * otherwise ext is passed as the URL, falling back to "". The dp values put in the JSON
         * are divided by three again in onCreate.
         */
        fun show(context: Context, item: UserVipIdentity) {
            show(
                context,
                item.decorationType,
                if (item.decorationType == null && !item.displayEffectUrl.isNullOrEmpty()) item.displayEffectUrl else item.ext
                    ?: "",
                "{\"width\":${260.dpToPx()},\"height\":${160.dpToPx()}}",
                false)
        }

        /**
         * Type 5 uses the effect URL, type 2 the icon and other types ext; a null type returns
         * without opening anything.
         */
        fun show(context: Context, item: PayerLampReward) {
            val url = when (item.decorationType) {
                5L -> item.effectDisplayUrl
                2L -> item.displayIcon
                null -> return
                else -> item.ext
            }
            show(
                context, item.decorationType, url ?: "",
                "{\"width\":${160.dpToPx()},\"height\":${160.dpToPx()}}", false)
        }

        /**
         * Reward type 1 with an object type prefers the effect URL only when it is a PAG, and then
         * drops ext. Reward type 2 uses the default branch with the effect URL, falling back to
         * the photo. Other reward types show nothing.
         */
        fun show(context: Context, data: UserRichCharmLevelRewardExplainVo) {
            val type = data.objectType
            val effectPhotoUrl = data.effectPhotoUrl
            val photoUrl = data.photoUrl
            val ext = data.ext
            if (data.rewardType == 1L && type != null) {
                // For example, "x.pag?t=1" counts as PAG, and a null effect URL counts as not PAG.
                val isPa = effectPhotoUrl?.substringBefore("?")?.endsWith(".pag") ?: false
                val url = if (isPa) {
                    effectPhotoUrl
                } else {
                    null
                }
                show(context, type, url ?: photoUrl, if (isPa) null else ext)
            } else if (data.rewardType == 2L) {
                show(context, null, effectPhotoUrl ?: data.photoUrl, ext)
            }
        }


        fun show(context: Context, item: UserPartyGameMedal) {
            // The medal's PAG is preferred over its photo, and the 333 size becomes 111dp on each
            // side.
            show(context, null, item.pagUrl ?: item.photoUrl, "{\"width\":333,\"height\":333}")

        }

    }
}
