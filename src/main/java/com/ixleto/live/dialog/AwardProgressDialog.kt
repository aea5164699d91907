/*
 * Shows a centered popup with an anchor's subsidy progress: the intermediate reward tiers in a
 * horizontal list, the final tier as a chest header, and a countdown to the response's end time.
 * onCreate builds everything from the one response passed in. It also launches a once-per-second
 * coroutine that dismisses the popup when less than a second remains, and onDestroy cancels that
 * coroutine.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.AwardProgressAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.util.DateUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.DialogAwardProgressBinding
import com.ixleto.live.resp.back_resp.LiveIndicatorRewardVo
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.utils.route.Router2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ui.ViewUtils

class AwardProgressDialog(
    context: Context,
    private val mLiveSubsidyIndicatorResp: LiveSubsidyIndicatorResp,
    private val isCenterStyle:Boolean = false,
    private val onGoToLive:(()->Unit)? = null,
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogAwardProgressBinding

    private var adapter: AwardProgressAdapter? = null

    private var coroutineJob: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_award_progress
    }

    override fun onCreate() {
        mBinding = DialogAwardProgressBinding.bind(popupImplView)



        val currentAnchorSeconds = mLiveSubsidyIndicatorResp.waitTime
        // The adapter gets the same waitTime that the chest check below compares with liveTime.
        adapter = AwardProgressAdapter(currentAnchorSeconds)
        mBinding.recycler.adapter = adapter
        mBinding.recycler.layoutManager = LinearLayoutManager(mBinding.recycler.context, LinearLayoutManager.HORIZONTAL,false)

        // The response's rule list is trimmed in place. For tiers [a, b, c, d], a is dropped, d
        // becomes the chest header and the adapter gets [b, c]. With only one tier nothing remains
        // and maxAnimItem is null.
        val rule = mLiveSubsidyIndicatorResp.rule as MutableList<LiveIndicatorRewardVo>
        if (!CollectionUtils.isEmpty(rule)){
            rule.removeAt(0)
            val maxAnimItem = rule.getOrNull(rule.size -1)?.apply {
                rule.removeAt(rule.size -1)
            }
            adapter?.setList(mLiveSubsidyIndicatorResp.rule)
            mBinding.tvTime.text = maxAnimItem?.name
            maxAnimItem?.liveTime?.let {
                // When waitTime reaches the final tier's liveTime the chest image shows as open,
                // and the detail mask also requires tomorrowSubsidy.
                if (mLiveSubsidyIndicatorResp.tomorrowSubsidy && mLiveSubsidyIndicatorResp.waitTime >= it) mBinding.llDetailMask.visibility = View.VISIBLE
                if (currentAnchorSeconds >= it) mBinding.ivTitleChestImg.setImageResource(R.drawable.anchor_progress_open_alpha)
            }
        }

        // 计算剩余时间
        var remainingMillis = mLiveSubsidyIndicatorResp.endTime

        // No countdown starts once endTime has passed, so in that case the popup stays until it is
        // closed.
        if (remainingMillis >= CacheUtil.getCurrentServerTime()){

            remainingMillis -= CacheUtil.getCurrentServerTime()

            coroutineJob = CoroutineScopeManager.mainScope2.launch {
                // 每秒更新一次计时器
                while (isActive) { // 检查协程是否活动
                    // Example: with 3500 ms left the loop shows 3500, 2500 and 1500 ms, then 500
                    // ends the loop and the popup dismisses itself.
                    if (remainingMillis < 1000) {
                        // 倒计时结束
                        break // 跳出循环
                    }

                    // 更新倒计时文本
                    val split = DateUtils.formatDurationTime(remainingMillis).convertDigits().split(":")
                    // The formatted time must split into three parts, and Arabic app languages
                    // write those parts to the fields in reverse order.
                    if (MultiLanguages.getAppLanguage().language =="ar" || MultiLanguages.getAppLanguage().language.startsWith("ar_")){
                        mBinding.timeHour.text = split[2]
                        mBinding.timeMinute.text = split[1]
                        mBinding.timeSecond.text = split[0]
                    }else{
                        mBinding.timeHour.text = split[0]
                        mBinding.timeMinute.text = split[1]
                        mBinding.timeSecond.text = split[2]
                    }

                    remainingMillis -= 1000
                    delay(1000)
                }

                // A cancel from onDestroy usually ends the coroutine inside delay, before this
                // line runs.
                dismiss()

            }

        }

        ViewUtils.setOnSingleClick(mBinding.ivClose,500){
            dismiss()
        }
        // The two action buttons are revealed only in the center style.
        if (isCenterStyle){
            mBinding.ivCenter.setImageResource(R.drawable.img_zhuanshujianglitanchuang_big)
            mBinding.goToLive.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.VISIBLE
        }
        ViewUtils.setOnSingleClick(mBinding.goToLive,500){
            onGoToLive?.invoke()
            dismiss()
        }
        ViewUtils.setOnSingleClick(mBinding.tvCancel,500){
            Router2.builder("/beans/MyBeansActivity")
                .start(context)
            dismiss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop so it no longer updates the destroyed binding or dismisses the popup
        // later from the shared scope.
        coroutineJob?.cancel()
        coroutineJob = null
    }

}
