/*
 * Plays a one-shot PAG animation that introduces two opposing players, placing their avatars and
 * shortened nicknames into the animation's image and text layers. onCreate loads and edits the
 * PAGFile on a background coroutine, then switches to the main thread to start the PAGView, and
 * the popup dismisses itself when playback ends. The companion show dismisses any popup it still
 * tracks before building a new one anchored to a view, so that path keeps at most one of these
 * popups tracked at a time.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.PopupCrossPkStartAnimationBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.lxj.xpopup.core.PopupInfo
import ui.dpToPx
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

/**
 * 跨房PK开始页动画
 */
class CrossPkStartAnimationPopup(
    context: Context,
    private val animType: Boolean,
    private val mRedUser: UserBasicVo,
    private val mBlueUser: UserBasicVo,
) : AttachPopupView(context) {
    /**
     * Assigned first in onCreate; replaceImageFromResource reads its context, so it must be bound
     * before the coroutine starts.
     */
    private lateinit var mBinding: PopupCrossPkStartAnimationBinding

    override fun getImplLayoutId(): Int = R.layout.popup_cross_pk_start_animation
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()


    override fun onCreate() {
        mBinding = PopupCrossPkStartAnimationBinding.bind(popupImplView)
        // The job is kept so onDestroy can cancel loading and editing if the popup goes away
        // before playback starts.
        initJob =CoroutineScopeManager.ioScope2.launch{
            val pagFile = PAGFile.Load(FileUtils2.getLoadFilePagPath("cross_pk_start.pag"))
            // 普通动画，使用固定图片
            if (!animType) {
                // Only when animType is false are image layers 3 and 2 replaced with the fixed
                // drawables; otherwise those layers keep what the file contains.
                replaceImageFromResource(pagFile, 3, R.drawable.cross_pk_bule_p)
                replaceImageFromResource(pagFile, 2, R.drawable.cross_pk_red_k)
            }
            // 替换头像
            replaceNetAvatar(pagFile, 1, mRedUser.avatar)
            // The red user goes into layer index 1 and the blue user into index 0, and the text
            // layers below use the same pairing.
            replaceNetAvatar(pagFile, 0, mBlueUser.avatar)

            // 替换文字（需替换文字数据才能生效）
            val redNickname = truncateNickname(mRedUser.nickname ?: "");
            // getTextData may return null, for example when the file has no text layer at that
            // index; the replacement is then skipped and the layer keeps its own text.
            val redUserTextData = pagFile.getTextData(1)
            redUserTextData?.let {
                it.text = redNickname
                pagFile.replaceText(1, it)
            }
           val blueNickname = truncateNickname(mBlueUser.nickname ?: "");

            val blueUserTextData = pagFile.getTextData(0)
            blueUserTextData?.let {
                it.text = blueNickname
                pagFile.replaceText(0, it)
            }

            // 播放 PAG
            withContext(Dispatchers.Main) {
            mBinding.pagView.apply {
                setComposition(pagFile)
                // One repeat means onAnimationEnd fires after a single pass, which then closes the
                // popup.
                setRepeatCount(1)
                addListener(object : PAGView.PAGViewListener {
                    override fun onAnimationStart(p0: PAGView) {

                    }

                    override fun onAnimationEnd(p0: PAGView) {
                        dismiss()
                    }

                    override fun onAnimationCancel(p0: PAGView) {

                    }

                    override fun onAnimationRepeat(p0: PAGView) {

                    }

                    override fun onAnimationUpdate(p0: PAGView) {
                    }
                })
                play()
            }
            }
        }

    }

    /**
     * 通用替换图片方法
     */
    private suspend fun replaceNetAvatar(pagFile: PAGFile, index: Int, url: String?) {
        // A null avatar URL leaves that image layer unchanged.
        url?.let {
            // The loader's result is cast to a nullable Bitmap and passed to FromBitmap as it is.
            val avatar = ImageUtils2.loadCircleUrl(context, it, null, null) as Bitmap?
            val imageData = PAGImage.FromBitmap(avatar)
            pagFile.replaceImage(index, imageData)
        }
    }

    // 替换资源图片
    private fun replaceImageFromResource(pagFile: PAGFile, index: Int, resId: Int) {
        // Resources are read from the binding's context, so this is only called after mBinding is
        // set.
        val bitmap = BitmapFactory.decodeResource(mBinding.root.context.resources, resId)
        bitmap?.let {
            pagFile.replaceImage(index, PAGImage.FromBitmap(bitmap))
        }
    }
    private fun truncateNickname(nickname: String): String {
        // Names over 6 characters keep their first 6 plus an ellipsis, so "abcdefgh" becomes
        // "abcdef..."; "abcdef" and an empty string are returned unchanged.
        return if (nickname.length > 6) {
            "${nickname.substring(0, 6)}..."
        } else {
            nickname
        }
    }
    private var initJob: Job? = null
    override fun onDestroy() {
        super.onDestroy()
        initJob?.cancel()
        initJob=null
    }

    companion object {
        /**
         * Holds the most recently shown popup weakly, so this static field does not keep a
         * dismissed popup alive.
         */
        @JvmField var currentPopup: WeakReference<CrossPkStartAnimationPopup>? = null
        fun show(
            context: Context,
            animType: Boolean,
            redUser: UserBasicVo,
            blueUser: UserBasicVo,
            view: View
        ) {
            // Closes the popup shown by the previous call, if it still exists, before a new one
            // replaces it.
            popDismiss()
            val popupModel = PopupInfo()
            popupModel.run {
                hasBlurBg = false
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = false
                // Touches pass through to the views underneath while the animation plays.
                isTouchThrough = true
                hasShadowBg = false
                popupAnimation = PopupAnimation.NoAnimation
                hasNavigationBar = false
                hasStatusBar = false
                // Dismissing also destroys the popup, which runs onDestroy and cancels initJob.
                isDestroyOnDismiss = true
                isLightStatusBar = true
                isRequestFocus = false
                atView = view
                // The negative offset moves the popup 340dp above the anchor view's usual attach
                // position.
                offsetY = dpToPx(-340)
                xPopupCallback =
                    CrossPkStartAnimationPopupDismissListener()
            }
            val builder = CrossPkStartAnimationPopup(context, animType, redUser, blueUser)
            builder.popupInfo = popupModel
            builder.show()
            currentPopup = WeakReference(builder)
        }

        fun popDismiss() {
            currentPopup?.get()?.dismiss()
            // Cleared even when the referenced popup was already collected.
            currentPopup = null
        }

    }
}
