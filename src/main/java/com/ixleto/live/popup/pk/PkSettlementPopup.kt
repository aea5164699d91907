/*
 * Shows a full-screen popup with a PK result and closes it by itself after a five-second
 * countdown. In onCreate, settlementType picks a result view, which is laid out inside clMian and,
 * if it implements PkResultBinder, given mPartyPkResult. Two coroutines on ioScope2 then run side
 * by side. One loads a PAG animation, swaps its images by winner side and plays it on the main
 * dispatcher. The other updates the close button text each second and dismisses the popup at the
 * end. onDismiss cancels both jobs, and the companion show() builds the PopupInfo and shows an
 * instance.
 */
package com.ixleto.live.popup.pk

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withCountdown
import com.ixleto.live.databinding.PopupPkSettlementBinding
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.widget.pk.PkResultBinder
import com.ixleto.live.widget.pk.PkSettlementView
import com.ixleto.live.widget.pk.TeamPkSettlement3View
import com.ixleto.live.widget.pk.TeamPkSettlement4View
import com.ixleto.live.widget.pk.TeamPkSettlement5View
import com.ixleto.live.widget.pk.TeamPkSettlement6View
import com.ixleto.live.widget.pk.TeamPkSettlement9View
import constants.PkConstants
import ui.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import com.lxj.xpopup.core.PopupInfo

/**
 * The constructor is internal, so show() is the entry point; callback receives the Long passed out
 * by the team views' user-click listeners.
 */
class PkSettlementPopup internal constructor(
    context: Context,
    private val settlementType: Int,
    private val mPartyPkResult: PartyPkResultResp,
    val callback: ((Long) -> Unit)?
) : CenterPopupView(context) {
    private lateinit var mBinding: PopupPkSettlementBinding

    /**
     * Both jobs are kept so that onDismiss can cancel work that is still running after the popup
     * closes.
     */
    private var pagJob: Job? = null
    private var countdownJob: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pk_settlement
    }

    /**
     * Height and width, and their maximums, all follow the screen size, so the popup fills the
     * display.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        mBinding = PopupPkSettlementBinding.bind(popupImplView)
        // Clicks closer together than 500 ms are ignored; this lets the user close the popup
        // before the countdown ends.
        ViewUtils.setOnSingleClick(mBinding.tvBtnClose, 500) {
            dismiss()
        }
        var iPkSettlement: View? = null
        // Type 0 gets a view with no click callback. Any type not listed leaves iPkSettlement
        // null, so no view is added and no result is shown, while the animation and countdown
        // still start.
        when (settlementType) {
            0 -> {
                iPkSettlement = PkSettlementView(context, null)
            }

            3001, 3007 -> {
                iPkSettlement = TeamPkSettlement3View(context, null).apply {
                    setUserClickListener { callback?.invoke(it) }
                }
            }


            3002,
            3006,
            3008,
            3012 -> {
                iPkSettlement = TeamPkSettlement4View(context, null).apply {
                    setUserClickListener { callback?.invoke(it) }
                }
            }

            3003, 3009 -> {
                iPkSettlement = TeamPkSettlement5View(context, null).apply {
                    setUserClickListener { callback?.invoke(it) }
                }
            }

            3004, 3010 -> {
                iPkSettlement = TeamPkSettlement6View(context, null).apply {
                    setUserClickListener { callback?.invoke(it) }
                }
            }

            3005, 3011 -> {
                iPkSettlement = TeamPkSettlement9View(context, null).apply {
                    setUserClickListener { callback?.invoke(it) }
                }
            }
        }
        if (iPkSettlement != null) {
            // A height of 0 with top and bottom tied to the parent makes the view stretch from its
            // top margin down to the parent's bottom.
            val param = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
            param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // The top margin is 184 dp for type 0 and 196 dp for the others, converted to pixels.
            val top = if (settlementType == 0) 184 else 196
            param.topMargin = ViewUtils.dpToPx(top)
            iPkSettlement.setLayoutParams(param)
            mBinding.clMian.addView(iPkSettlement)
        }
        if (iPkSettlement is PkResultBinder) {
            (iPkSettlement as PkResultBinder).showResult(mPartyPkResult)
        }

        pagJob = CoroutineScopeManager.ioScope2.launch {
            val pagFile = PAGFile.Load(FileUtils2.getLoadFilePagPath("pk_pag.pag"))

            // The PAG background is set up only for types in PkConstants.PAG_BG_TYPES; for other
            // types the loaded file is never shown.
            if (settlementType in PkConstants.PAG_BG_TYPES) {
                // Pick the placeholder images for the PAG background by the winning side
                val imageSource = when (mPartyPkResult.pkWinerType) {
                    1L -> {
                        redWinIcons
                    }

                    0L -> {
                        drawIcons
                    }

                    2L -> {
                        blueWinIcons
                    }

                    else -> {
                        // A winner type other than 0, 1 or 2 ends this coroutine without playing
                        // the animation.
                        return@launch
                    }
                }
                // A drawable's list position is used as the PAG image index, so for redWinIcons
                // pk_redblue_bg replaces image 1; a resource that decodes to null leaves that
                // image unchanged.
                for ((index, value) in imageSource.withIndex()) {
                    val bitmap = BitmapFactory.decodeResource(context.resources, value)
                    bitmap?.let {
                        pagFile.replaceImage(index, PAGImage.FromBitmap(it))
                    }
                }
                // The composition is set and played on the main dispatcher because it touches the
                // view.
                withContext(CoroutineScopeManager.mainDispatcher) {
                    mBinding.pagView.apply {
                        composition = pagFile
                        setRepeatCount(1)
                        play()
                    }
                }
            }
        }
        // The countdown runs for 5000 ms with ticks every 1000 ms.
        countdownJob = CoroutineScopeManager.ioScope2.launch { withCountdown(
            5 * 1000L,
            1000L,
            onTick = { millisUntilFinished ->
                withContext(CoroutineScopeManager.mainDispatcher) {
                    // Round the remaining time up to whole seconds
                    val second = (millisUntilFinished + 1000L - 1) / 1000L
                    // Worked example: 4200 ms left gives (4200 + 999) / 1000 = 5, while 4000 ms
                    // gives 4.
                    mBinding.tvBtnClose.text =
                        StringUtils.getString(TranslationR.string.pk_close, second)
                }
            },
            onTimeout = { _ ->
                launch {
                    // dismiss() touches views, so it is switched to the main dispatcher.
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        dismiss()
                    }
                }

                if(countdownJob == coroutineContext[Job]){
                    // The field is cleared only while it still refers to the running job, so a
                    // different job stored there is not dropped.
                    countdownJob = null
                }
            }) }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here stops an unfinished load or countdown from touching the popup after it
        // is dismissed.
        pagJob?.cancel()
        pagJob = null

        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Each list holds three drawables whose positions map to PAG image indices 0 to 2; the
     * background at index 1 is shared by all three lists.
     */
    private val redWinIcons = listOf(
        R.drawable.pk_red_win,
        R.drawable.pk_redblue_bg,
        R.drawable.pk_red_trophy
    )
    private val blueWinIcons = listOf(
        R.drawable.pk_blue_win,
        R.drawable.pk_redblue_bg,
        R.drawable.pk_blue_trophy
    )
    private val drawIcons = listOf(
        R.drawable.pk_redblue_draw,
        R.drawable.pk_redblue_bg,
        R.drawable.pk_redblue_trophy
    )

    companion object {
        // The popup is set up in view mode, is not moved for the keyboard, is destroyed on
        // dismiss, and has no shadow, drag or animation.
        fun show(
            context: Context,
            settlementType: Int,
            mPartyPkResult: PartyPkResultResp,
            callback: ((Long) -> Unit)? = null
        ) {
            val xPopUp = PopupInfo()
            xPopUp.isViewMode = true
            xPopUp.isMoveUpToKeyboard = false
            xPopUp.isDestroyOnDismiss = true
            xPopUp.hasShadowBg = false

            xPopUp.enableDrag = false

            xPopUp.popupAnimation = PopupAnimation.NoAnimation


            val impl = PkSettlementPopup(
                context,
                settlementType,
                mPartyPkResult,
                callback
            )
            // popupInfo is assigned before show() so these settings are in place when the popup is
            // built.
            impl.popupInfo = xPopUp
            impl.show()
        }
    }
}
