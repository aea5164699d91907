/*
 * Centered popup announcing an anchor subsidy from a NewAnchorSubsidyPayloadBean. onCreate shows
 * the coin amount and adjusts title, image, margin and extra texts by payload type. The get-more
 * button runs a request on a shared main scope, and a non-null response replaces this popup with
 * AwardProgressDialog. The running coroutine is held in job, which the coroutine clears when it
 * ends and onDestroy cancels.
 */
package com.ixleto.live.dialog

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.manualRequest
import com.ixleto.live.databinding.DialogNewLiveAnchorAchieveBinding
import com.ixleto.live.im.sfs.bean.live.payload.NewAnchorSubsidyPayloadBean
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.translation.R.string
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.dpToPxInt
import ui.gone
import ui.setOnSingleClick
import ui.visible

class NewLiveAnchorDialog(
    context: Context,
    private val payload: NewAnchorSubsidyPayloadBean
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogNewLiveAnchorAchieveBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_live_anchor_achieve
    }

    override fun onCreate() {
        mBinding = DialogNewLiveAnchorAchieveBinding.bind(popupImplView)
        mBinding.run {
            ivClose.setOnSingleClick {
                dismiss()
            }
            tvGetMore.setOnSingleClick {
                // mainScope2 is not tied to this popup, so only the stored job lets onDestroy stop
                // the request.
                job = CoroutineScopeManager.mainScope2.launch {
                    try {
                        manualRequest(
                            {
                                val liveService = NetworkServices.getLiveService2()
                                liveService.getSubsidyIndicator()
                            },
                            { resp ->
                                // A success without data shows nothing and keeps this dialog.
                                resp ?: return@manualRequest
                                // The award popup is built from this popup's context and shown
                                // before this one dismisses, so it takes its place.
                                XPopup.Builder(context)
                                    .hasShadowBg(true)
                                    .asCustom(AwardProgressDialog(context, resp))
                                    .show()
                                dismiss()
                            },
                            {}
                        )
                    } finally {
                        // Only clear the reference if it still belongs to this coroutine
                        if (job == coroutineContext[Job]) {
                            job = null
                        }
                    }
                }
            }

            tvBeans.text = payload.coin.toString()
            // Types other than 1, 2 and 9 change nothing beyond the coin count.
            when (payload.type) {
                1 -> {
                    tvBottom.visible()
                }

                2 -> {
                    llCenter.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = dpToPxInt(14)
                    }
                    tvTitle.visible()
                    tvTitle.text = StringUtils.getString(string.today_achieve, payload.timeName)
                }

                // Type 9 uses the finish image, shows title and last line, relabels the button,
                // and sets the same 14 dp margin as type 2.
                9 -> {
                    ivCenter.setImageResource(R.drawable.img_tanchuang_finish)
                    tvTitle.text = StringUtils.getString(string.so_good_get_all)
                    tvTitle.visible()
                    tvLastText.visible()
                    tvGetMore.text = StringUtils.getString(string.tomorrow_reward)
                    llCenter.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = dpToPxInt(14)
                    }
                }
            }

            // This runs after the type switch, so a false tomorrowSubsidy hides the button even
            // when type 9 has relabelled it.
            if (!payload.tomorrowSubsidy) {
                tvGetMore.gone()
            }
        }
    }

    /**
     * It is initialised at construction, before onCreate can wire the click that assigns it.
     */
    private var job: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // This cancels a request coroutine still running at teardown; null means none is pending.
        job?.cancel()
        job = null
    }

    companion object
}
