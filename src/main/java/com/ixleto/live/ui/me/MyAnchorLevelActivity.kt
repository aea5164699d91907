/*
 * Shows the anchor's level progress screen. initData sets up the adapters and the observer, asks
 * MeViewModel for call-price data, and then shows a loading dialog that the user cannot cancel.
 * The observer closes that dialog on success and on error. On success it fills two progress
 * sections (beans and pay beans), today's call indicators, three times, the level badge and the
 * rule list. The last successful response is kept so the two info icons can open instruction
 * popups from it.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.ixleto.live.R
import com.ixleto.live.adapter.chatPrice.ChatLevelAdapter
import com.ixleto.live.adapter.chatPrice.TodayCallAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityMyAnchorLevelBinding
import com.ixleto.live.dialog.CoinBeansInstructionDialog
import com.ixleto.live.dialog.TargetAnchorDialog
import com.ixleto.live.resp.back_resp.CallPriceResp
import com.ixleto.live.viewmodel.me.MeViewModel
import com.ixleto.live.widget.AnchorLevelView
import xds.discovery.NumberFormatter
import toast.ToastUtils
import ui.setOnSingleClick

class MyAnchorLevelActivity : BaseVbActivity<MeViewModel, ActivityMyAnchorLevelBinding>(){
    companion object{
        const val DEFAULT_INDEX=0;
    }
    /**
     * Null until the first successful result, so taps on the info icons before then do nothing.
     */
    private var callPrice:CallPriceResp?=null
    override fun TitleBarConfig.buildImmersionBar() {
        titleView=mBinding.bvTitle
        fullScreen=false
        fitsSystemWindows=false
        attachImmersionBar {
            transparentNavigationBar()
        }
    }
    override fun initData(bundle: Bundle?) {
        viewModel.getCallPrice()
        mBinding.recyclerView.adapter=mAdapter
        mBinding.todayRecycler.adapter=mTodayAdapter
        // LiveData passes its current value to an observer once the activity is active, so the
        // result can arrive even though the request is sent before this observer is attached.
        viewModel.callPriceLiveData.observe(this) { resultState ->
            hideLoading()
            resultState.parseState({
                callPrice=it
                mBinding.scrollView.visibility= View.VISIBLE
                // Builds text of the form (current/total), with the total in the highlight colour
                // and the brackets in grey.
                val spanIndicator = SpanUtils.with(mBinding.tvAllBeans)
                        .append("("+NumberFormatter.formatNumber(it.beans)+"/").setForegroundColor(ColorUtils.getColor(R.color.color_000000_50))
                        .append(NumberFormatter.formatNumber(it.beansTotal)).setForegroundColor(ColorUtils.getColor(R.color.color_9D6AFF))
                        .append(")").setForegroundColor(ColorUtils.getColor(R.color.color_000000_50))
                        .create()
                mBinding.tvAllBeans.text=spanIndicator
                // A value of zero or less means the target is met, so the remaining count is
                // hidden. Otherwise the count is shown and the ivBeans icon is hidden instead.
                val remainBeans: Long = it.beansTotal - it.beans
                if(remainBeans<=0L){
                    mBinding.beansRemain.visibility= View.GONE
                }else{
                    mBinding.beansRemain.text= NumberFormatter.formatNumber(remainBeans)
                    mBinding.ivBeans.visibility=View.GONE
                }
                // This check also keeps the division below from ever running with a zero divisor.
                if(it.beansTotal==0L){
                    mBinding.llBeans.visibility=View.GONE
                    mBinding.progressBar.visibility=View.GONE
                }else{
                    // The percentage is computed in Long with integer division before narrowing.
                    // For example, 1200 of 5000 gives 120000 / 5000 = 24.
                    mBinding.progressBar.progress=(it.beans*100/it.beansTotal).toInt()
                }

                val spanGift= SpanUtils.with(mBinding.tvAllCome)
                        .append("("+NumberFormatter.formatNumber(it.payBeans)+"/").setForegroundColor(ColorUtils.getColor(R.color.color_000000_50))
                        .append(NumberFormatter.formatNumber(it.payBeansTotal)).setForegroundColor(ColorUtils.getColor(R.color.color_9D6AFF))
                        .append(")").setForegroundColor(ColorUtils.getColor(R.color.color_000000_50))
                        .create()
                mBinding.tvAllCome.text=spanGift
                // Same logic as the beans section, applied to the pay-beans fields.
                val remainComeBeans: Long = it.payBeansTotal - it.payBeans
                if(remainComeBeans<=0L){
                    mBinding.payBeansRemain.visibility=View.GONE
                }else{
                    mBinding.payBeansRemain.text= NumberFormatter.formatNumber(remainComeBeans)
                    mBinding.ivPayBeans.visibility=View.GONE
                }
                if(it.payBeansTotal==0L){
                    mBinding.llPayBeans.visibility=View.GONE
                    mBinding.payProgressBar.visibility=View.GONE
                }else{
                    mBinding.payProgressBar.progress=(it.payBeans*100/it.payBeansTotal).toInt()
                }
                // Inserts todayCount into a localized string resource.
                mBinding.tvTodayCallNum.text=com.blankj.utilcode.util.StringUtils.getString(com.ixleto.live.translation.R.string.today_call_num,it.indicator.todayCount)
                // An empty or null indicator list hides the whole today-call block.
                if(CollectionUtils.isEmpty(it.indicator.indicators)){
                    mBinding.llTodayCall.visibility=View.GONE
                }else{
                    mTodayAdapter.setList(it.indicator.indicators)
                }
                // Integer division truncates, so 150 becomes 2.
                val myLiveTime=it.liveTime.liveTime/60
                val myWaitTime=it.liveTime.waitTime/60
                val myPartyTime=it.liveTime.partyTime/60
                mBinding.liveTime.text="${myLiveTime}"
                mBinding.matchLiveTime.text="${myWaitTime}"
                mBinding.partyTime.text="${myPartyTime}"
                // Comparing to true treats a null maxLevel as not maximum. When it is true, this
                // hides the title and both progress sections, whatever the earlier branches chose.
                if(it.maxLevel==true){
                    mBinding.tvTitle.visibility=View.GONE
                    mBinding.llBeans.visibility=View.GONE
                    mBinding.llPayBeans.visibility=View.GONE
                    mBinding.payProgressBar.visibility=View.GONE
                    mBinding.progressBar.visibility=View.GONE
                }
                AnchorLevelView.updateLevel(mBinding.tvLevel,it.level)
                // Set before setList so the rows bind with showBeans already enabled.
                mAdapter.showBeans=true
                mAdapter.setList(it.ruleList)
            },{
                // On error only the message is shown. scrollView is made visible only on success.
                ToastUtils.show(it.errorMsg)
            })
        }
        // The 500 ms value limits repeated clicks. The popup opens only when there is a saved
        // response with a non-empty beansInstruction list.
        mBinding.ivCoinBeans.setOnSingleClick(500){
            callPrice?.let {
                if(!CollectionUtils.isEmpty(it.beansInstruction)){
                    XPopup.Builder(this@MyAnchorLevelActivity).isCenterHorizontal(true)
                            .asCustom(CoinBeansInstructionDialog(this@MyAnchorLevelActivity, it.beansInstruction))
                            .show()
                }
            }
        }
        mBinding.ivTargetAnchor.setOnSingleClick(500){
            callPrice?.let {
                if(!CollectionUtils.isEmpty(it.ratingInstruction)){
                    XPopup.Builder(this@MyAnchorLevelActivity).isCenterHorizontal(true)
                            .asCustom(TargetAnchorDialog(this@MyAnchorLevelActivity, it.ratingInstruction))
                            .show()
                }
            }
        }
        // Shown last, after all wiring is done. Only the observer's hideLoading call closes it.
        showLoading(cancelable = false)
    }
    /**
     * Created lazily on first access in initData, and reused on every later result.
     */
    private val mAdapter:ChatLevelAdapter by lazy {
        ChatLevelAdapter()
    }
    private val mTodayAdapter:TodayCallAdapter by lazy {
        TodayCallAdapter()
    }
}
