/*
 * Shows a matching screen that runs a carousel animation and polls a heartbeat until a partner is
 * found, then hands off to a call. The view model's LiveData drives the flow, and each
 * heartbeatTime value is passed back into launchCallHeartbeat. A heartbeat result either starts
 * the call through CallStartHelper or, for one error code, triggers a rematch. Closing the screen
 * or receiving a CallEndEvent ends the match with code 1 before finishing, while a found partner
 * ends it with code 2.
 */
package com.ixleto.live.ui.live.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.match.MatchingAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityStartMatchBinding
import com.ixleto.live.resp.event.CallEndEvent
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.ScaleTransformer
import com.ixleto.live.viewmodel.home.MatchViewModel
import com.zhpan.bannerview.constants.PageStyle
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.dpToPxInt
import ui.setOnSingleClick

class StartMatchActivity : BaseVbActivity<MatchViewModel, ActivityStartMatchBinding>() {

    private val mAdapter by lazy { MatchingAdapter() }
    /**
     * Delegates.notNull throws if this is read before it is assigned; initView sets it from the
     * intent, defaulting to 0, before any click or observer can read it.
     */
    private var matchId by Delegates.notNull<Long>()
    private val mPage by lazy { intent.getIntExtra("page", 0) }
    private val mLastPage by lazy { intent.getIntExtra("lastPage", 0) }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            titleBarMarginTop(mBinding.closeCall).init()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // This registration pairs with the unregister in onDestroy, so onMessageEvent only
        // receives events while the activity is alive.
        EventBus.getDefault().register(this)
        matchId = intent.getLongExtra("id", 0L)

        mBinding.bannerView.apply {
            registerLifecycleObserver(lifecycle)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
        }
        mBinding.closeCall.setOnSingleClick(500){
            viewModel.endMatch(1,matchId)
            finish()
        }

        // 1 开启心跳
        viewModel.heartbeatTime.observe(this){
            viewModel.launchCallHeartbeat(it)
        }
        // 2  匹配到对象
        viewModel.heartbeatState.observe(this) {
            parseState(it,
                {
                    // A success without a user means no partner yet, so nothing happens.
                    if (it.user != null){
                        // Uses the matchId from the heartbeat result, not the field, and the
                        // trailing lambda passed to startCall finishes this screen.
                        viewModel.endMatch(2, it.matchId)
                        val chatUser = it.user!!.base
                        CallStartHelper.startCall(
                                CallStartHelper(this@StartMatchActivity, this@StartMatchActivity),
                                viewModel,
                                mPage,
                                mLastPage,
                                chatUser.userId,
                                chatUser,
                                it.matchId
                            ) {
                                finish()
                            }
                    }
                },
                {
                    // Only this error code triggers a rematch; any other failure is ignored and
                    // the screen stays open.
                    if (it.errCode == 983000001){
                       viewModel.rematch()
                    }
                })
        }
        // 3 开始匹配的结果
        viewModel.matchStart.observe(this) {
            parseState(it,
                {
                   // Overwrites the id taken from the intent, so later endMatch calls from the
                   // close button or a CallEndEvent use this id.
                   matchId = it.id
                }, {
                   finish()
                })
        }

        // 匹配轮播动画
        viewModel.animationState.observe(this) { resultState ->
            parseState(resultState, {
                // The carousel is only configured when animation data arrives successfully; on
                // failure the banner keeps the NORMAL style set earlier.
                mBinding.bannerView.apply {
                    setAdapter(mAdapter)
                    setPageMargin(28)
                    setScrollDuration(500)
                    setRevealWidth(dpToPxInt(140), dpToPxInt(140))
                    setPageStyle(PageStyle.MULTI_PAGE_SCALE, 0f)
                    setPageTransformer(ScaleTransformer())
                    create(it)
                }
            })
        }
        //开启动画
        viewModel.matchAnimation()

        // 0 开启心跳
        viewModel.launchCallHeartbeat(matchId)
    }

    /**
     * Event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallEndEvent) {
        viewModel.endMatch(1, matchId)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops further CallEndEvents from reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
