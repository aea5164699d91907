/*
 * Shows a bottom popup that previews one reward item from mData and picks how to render it from
 * effectPhotoUrl and objectType. PAG effects go through loadPag, which uses a cached copy in the
 * PAG directory or downloads one off the main thread, and then playPag shows and starts pagView.
 * URLs that are not PAG load photoUrl into ivImage with Glide. For objectType 5, a
 * PreViewEntryScreenItemView is built whose animation end closes the popup, and onDismiss sets
 * dismissed and clears that view's animator. Use show from the companion so popupInfo is set on
 * the instance before display.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.FileUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.loading.LoadingUtils
import com.ixleto.live.databinding.PopupPreviewRichCharmBinding
import com.ixleto.live.manager.PagLoadManager
import com.ixleto.live.resp.back_resp.RichCharmSizeBean
import com.ixleto.live.resp.back_resp.UserRichCharmLevelRewardExplainVo
import com.ixleto.live.utils.DecorationUtils
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUrlUtils
import com.ixleto.live.widget.PreViewEntryScreenItemView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import com.lxj.xpopup.core.PopupInfo
import account.UserSession
import viewutils.DensityUtils

class PreviewRichCharmPopup(
    context: Context,
    private val mData: UserRichCharmLevelRewardExplainVo
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupPreviewRichCharmBinding

    companion object {
        /**
         * Builds a config with a shadow background and isDestroyOnDismiss false, and assigns it to
         * popupInfo on the same instance before show() is called.
         */
        fun show(
            context: Context,
            data: UserRichCharmLevelRewardExplainVo,
            dismissOnTouchOutside: Boolean = true,
        ) {
            val config = PopupInfo().apply {
                this.isDismissOnTouchOutside = dismissOnTouchOutside
                this.hasShadowBg = true
                this.isDestroyOnDismiss = false
            }
            PreviewRichCharmPopup(context, data).apply {
                popupInfo = config
            }.show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_preview_rich_charm

    override fun onCreate() {
        // Binds to popupImplView, the view inflated from getImplLayoutId; mBinding must be set
        // here before any other member reads it.
        mBinding = PopupPreviewRichCharmBinding.bind(this.popupImplView)
        DensityUtils.setOnSingleClickListener(mBinding.closeLl, 500) { dismiss() }

        val url = mData.effectPhotoUrl
        // Only URLs ending in .pag take the PAG branches; anything else, including a null
        // effectPhotoUrl, falls to the final branch, which loads photoUrl instead.
        if (url != null && url.endsWith(".pag")) {
            if (mData.objectType == 7L || mData.objectType == 6L) {
                // zoom to fill the view
                mBinding.pagView.scaleMode = 3
                loadPag(url) { filePath -> playPag(filePath) }
            } else if (mData.objectType == 4L) {
                // The PAG path comes from parsing ext, not from effectPhotoUrl; if ext is null or
                // parses to null, nothing is loaded and the popup shows no effect.
                val info =
                    mData.ext?.let { DecorationUtils.parseLiveCarExt(it) }
                if (info != null) {
                    loadPag(info.url) { filePath -> playPag(filePath) }
                }
            } else if (mData.objectType == 5L) {//入场
                // The file path handed to this callback is ignored and the view gets the original
                // url, so here loadPag only makes sure the file is present before the animation
                // starts.
                loadPag(url) {
                    entryScreenView = PreViewEntryScreenItemView(context, null)
                    entryScreenView?.setData(url)
                    entryScreenView?.setOnEntryScreenAnimationEnd { duration ->
                        if (!this.dismissed) {
                            mBinding.root.post {
                                dismiss()
                            }
                        }
                    }
                    entryScreenView?.apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        ).apply {
                            // Puts the entry view's top edge at half the screen height, e.g. 1080
                            // px on a 2160 px tall screen.
                            topMargin = ScreenUtils.getScreenHeight() / 2
                        }
                        mBinding.root.addView(this)
                        this.startEntryAnimation()
                    }
                }
            } else if (mData.objectType == 1L) {//头像框
                mBinding.avFv.setFrameImage(UserSession.getFrameUrl(url))
                mBinding.avHead.setAvatar(
                    UserSession.getUserId(),
                    UserSession.getUser().avatar
                )
            } else {
                // ext is read as a size; each side is divided by 3 with integer division before dp
                // conversion, so height 300 and width 200 become 100 dp and 66 dp. If either value
                // is missing, the layout size stays unchanged.
                val bean = JsonUtils.fromJson<RichCharmSizeBean>(mData.ext)
                if (bean?.height != null && bean.width != null) {
                    val layoutParams = mBinding.pagView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = DensityUtils.dp2px(bean.height!!.toInt() / 3)
                    layoutParams.width = DensityUtils.dp2px(bean.width!!.toInt() / 3)
                    mBinding.pagView.layoutParams = layoutParams
                }
                loadPag(url) { filePath -> playPag(filePath) }
            }
        } else {
            // Same one-third sizing as the PAG case, applied to ivImage instead of pagView.
            val bean = JsonUtils.fromJson<RichCharmSizeBean>(mData.ext)
            if (bean?.height != null && bean.width != null) {
                val layoutParams = mBinding.ivImage.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = DensityUtils.dp2px(bean.height!!.toInt() / 3)
                layoutParams.width = DensityUtils.dp2px(bean.width!!.toInt() / 3)
                mBinding.ivImage.layoutParams = layoutParams
            }
            mBinding.ivImage.visibility = View.VISIBLE
            // Loads photoUrl after toFullUrl, not effectPhotoUrl.
            Glide.with(context).load(
                ImageUrlUtils.toFullUrl(mData.photoUrl)
            )
            .into(mBinding.ivImage)
        }
    }

    private fun playPag(s: String) {
        mBinding.pagView.visibility = View.VISIBLE
        mBinding.pagView.run {
            // Reads the local file path produced by loadPag; play() is skipped when the view is
            // already playing.
            composition = PAGFile.Load(s)
            repeatCount = -1
            if (!isPlaying) {
                play()
            }
        }
    }

    /**
     * Set only in onDismiss and read by the entry animation end callback.
     */
    var dismissed = false
    var entryScreenView: PreViewEntryScreenItemView? = null
    override fun onDismiss() {
        super.onDismiss()
        dismissed = true
        entryScreenView?.let {
            // Cancels and drops the entry view's animatorSet once the popup has closed.
            it.animatorSet?.cancel()
            it.animatorSet = null
        }
    }

    fun loadPag(path: String, callback: (filePath: String) -> Unit) {
        // A file already stored in the PAG directory under this path runs the callback at once, on
        // the caller's thread, with no loading dialog.
        val filePath = FileUtils2.joinPath(FileUtils2.getPagDir(), path)
        if (FileUtils.isFileExists(filePath)) {
            callback(filePath)
            return
        }
        LoadingUtils.showLoading(com.ixleto.live.translation.R.string.Loading, true, 505)
        // The download runs on the IO dispatcher within the popup's lifecycleScope; the result
        // switches back to the main dispatcher before any view is touched.
        lifecycleScope.launch(ScopeManager.ioDispatcher) {
            val pair = PagLoadManager.downloadPag(FileUtils2.getPagDir(), path)
            withContext(ScopeManager.mainDispatcher) {
                val url = pair?.second
                // The stored name is the second value of the returned pair, joined onto the PAG
                // directory; a null pair or name skips the callback, but the loading dialog is
                // dismissed either way.
                val filePath = if (url != null) {
                    FileUtils2.joinPath(FileUtils2.getPagDir(), url)
                } else {
                    null
                }
                if (filePath != null) {
                    callback(filePath)
                }
                LoadingUtils.dismissLoading()
            }
        }
    }
}
