/*
 * Shows a full-screen result popup for a cross-room PK. It combines a settlement list of users, a
 * PAG animation whose images depend on the winning camp and the viewer's side, and a close button
 * that counts down and then dismisses the popup. show configures and opens the popup. onCreate
 * binds the layout, adds the settlement view and starts two coroutines on an IO scope that switch
 * to the main dispatcher for view work. onDestroy cancels both coroutines.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.PopupPkSettlementBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.widget.pk.PkSettlementView
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import ui.dp
import ui.setOnSingleClick
import android.graphics.BitmapFactory

class CrossPkSettlementPopup(
    context: Context,
    private val side: Int,
    private val mPartyPkResult: CrossRoomPkResultResp,
    val resultCallback: ((UserBasicVo) -> Unit)?
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            side: Int,
            partyPkResult: CrossRoomPkResultResp,
            resultCallback: ((UserBasicVo) -> Unit)? = null
        ) {
            // Outside touches do not dismiss the popup, so it closes only through the button, a
            // user tap or the countdown. Destroy-on-dismiss makes onDestroy run and cancel the
            // jobs.
            val options = PopupInfo().apply {
                isDestroyOnDismiss = true
                isDarkTheme = false
                hasShadowBg = true
                isDismissOnTouchOutside = false
                isTouchThrough = false
                popupAnimation = PopupAnimation.NoAnimation
            }
            val popup = CrossPkSettlementPopup(context, side, partyPkResult, resultCallback)
            popup.popupInfo = options
            popup.show()
        }
    }

    /**
     * The jobs are kept so onDestroy can cancel them.
     */
    private var pagJob: Job? = null
    private var countdownJob: Job? = null
    lateinit var mBinding: PopupPkSettlementBinding
    override fun getImplLayoutId() = R.layout.popup_pk_settlement

    /**
     * Width and height are both the screen size, so the popup covers the whole screen.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight()
    override fun getMaxWidth() = ScreenUtils.getScreenWidth()
    override fun getPopupHeight() = ScreenUtils.getScreenHeight()
    override fun getPopupWidth() = ScreenUtils.getScreenWidth()
    override fun onCreate() {
        mBinding = PopupPkSettlementBinding.bind(popupImplView)
        mBinding.tvBtnClose.setOnSingleClick(500) {
            dismiss()
        }
        val pkSettlementView = PkSettlementView(context, null).apply {
            // Height 0 with top and bottom both constrained to the parent stretches the view
            // between those constraints, starting 184dp below the top.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 0
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 184.dp
            }
        }
        mBinding.clMian.addView(pkSettlementView)
        pkSettlementView.bindResult(
            side, mPartyPkResult
        )

        // A tapped user goes to the caller's callback, then the popup closes.
        pkSettlementView.setUserClickListener {
            resultCallback?.invoke(it)
            dismiss()
        }

        pagJob = CoroutineScopeManager.ioScope2.launch {
            val pagFile = PAGFile.Load(
                FileUtils2.getLoadFilePagPath("pk_pag.pag")
            )
            // With winningCamp 0 both sides get a draw set. With 1, side 0 gets redWinImages and
            // other sides get greyLoseImages. With 2, side 0 gets greyLoseImages and other sides
            // get blueWinImages. Any other value ends the coroutine without playing an animation.
            val images = when (mPartyPkResult.winningCamp) {
                0L -> if (side == 0) redDrawImages else blueDrawImages
                1L -> if (side == 0) redWinImages else greyLoseImages
                2L -> if (side == 0) greyLoseImages else blueWinImages
                else -> return@launch
            }

            // Each list position is used as the PAG image index to replace. A resource that fails
            // to decode leaves that slot as it was in the file.
            images.forEachIndexed { index, resId ->
                val bitmap = BitmapFactory.decodeResource(context.resources, resId)
                if (bitmap != null) {
                    val pagImage = PAGImage.FromBitmap(bitmap)
                    pagFile.replaceImage(index, pagImage)
                }
            }
            // Loading and decoding stay on the IO scope; only the view calls switch to the main
            // dispatcher. A repeat count of 1 plays the animation once.
            withContext(CoroutineScopeManager.mainDispatcher) {
                mBinding.pagView.setComposition(pagFile)
                mBinding.pagView.setRepeatCount(1)
                mBinding.pagView.play()
            }
        }

        // After the first one-second wait, countdown goes from 5 to 4 and the button shows 4. It
        // then ticks once per second through 0, and the tick that reaches -1 calls dismiss. The
        // loop has no exit of its own and stops when the job is cancelled.
        countdownJob = CoroutineScopeManager.ioScope2.launch {
            if (!isActive) return@launch
            delay(1000)
            do {
                countdown--
                withContext(CoroutineScopeManager.mainDispatcher) {
                    if (countdown >= 0) {
                        // 倒计时
                        mBinding.tvBtnClose.text =
                            StringUtils.getString(TranslationR.string.pk_close, countdown)
                    } else {
                        dismiss()
                    }
                }
                if (!isActive) return@launch
                delay(1000)
            } while (true)
        }
    }

    /**
     * Cancelling here stops pending main-dispatcher updates from touching the popup after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        pagJob?.cancel()
        pagJob = null
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Each list holds three drawables in the order of the PAG image indices 0 to 2.
     */
    private val redWinImages = listOf(
        R.drawable.pk_red_win,
        R.drawable.pk_red_bg,
        R.drawable.pk_red_trophy
    )

    private val blueWinImages = listOf(
        R.drawable.pk_blue_win,
        R.drawable.pk_blue_bg,
        R.drawable.pk_blue_trophy
    )

    private val redDrawImages = listOf(
        R.drawable.pk_redblue_draw,  // 对应 index 0
        R.drawable.pk_red_bg,        // 对应 index 1
        R.drawable.pk_red_trophy     // 对应 index 2
    )

    private val blueDrawImages = listOf(
        R.drawable.pk_redblue_draw,  // 对应 index 0
        R.drawable.pk_blue_bg,       // 对应 index 1
        R.drawable.pk_blue_trophy    // 对应 index 2
    )

    private val greyLoseImages = listOf(
        R.drawable.pk_grey_lose,   // 对应 index 0
        R.drawable.pk_grey_bg,     // 对应 index 1
        R.drawable.pk_grey_trophy  // 对应 index 2
    )

    /**
     * Only the countdown coroutine changes this value, and it starts from 5.
     */
    private var countdown = 5
}
