/*
 * Shows the user's game-bean balance, a list of game-bean price packages, a promotional banner and
 * the terms text on one recharge page. initView wires all views and click handlers, registers
 * observers on the view model's gameCoin and bannerList results, and starts both loads. The price
 * list and the banner are filled only from successful results. The balance is not taken from the
 * view model: it is read from UserSession once at start-up and again each time
 * ImAccountNoticeManager reports a game account change.
 */
package com.ixleto.live.ui.recharge

import account.UserSession
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.recharge.BuyGameBeansAdapter
import com.ixleto.live.adapter.recharge.RechargeBannerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.setStatusBarHeight
import com.ixleto.live.databinding.FragmentGameBeansBinding
import com.ixleto.live.dialog.GameBenasWhatDialog
import com.ixleto.live.dialog.GameCustomizeDialog
import com.ixleto.live.dialog.PolicyLinkSpan
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.translation.R
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.route.SpanClickTouchListener
import com.ixleto.live.viewmodel.RechargeViewModel
import ui.dpToPxInt
import ui.singleClick
import io.grpc.formatEmoj
import com.lxj.xpopup.core.PopupInfo
import com.zhpan.bannerview.constants.PageStyle

class GameBeansFragment : BaseVbFragment<RechargeViewModel, FragmentGameBeansBinding>() {

    /**
     * Created on first use in initView; its whole list is replaced each time a successful gameCoin
     * result arrives.
     */
    private val adapter : BuyGameBeansAdapter by lazy{
        BuyGameBeansAdapter()
    }

    private val bannerAdapter: RechargeBannerAdapter by lazy {
        RechargeBannerAdapter()
    }

    companion object{
        const val GAME_BEANS_PAGE_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vLine.setStatusBarHeight(null)
        mBinding.gameRecycler.apply {
            adapter = this@GameBeansFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // Item animations are turned off, so replacing the list does not animate rows.
            itemAnimator = null
        }

        //如果是超管，就不显示了
        if (UserSession.isSuperHost()){
            mBinding.tvEmail.visibility = View.GONE
        }else{
            // Only non-super-host users get the underlined help text, and the tap on it is handled
            // by the singleClick set further down.
            mBinding.tvEmail.apply {
                setOnTouchListener(SpanClickTouchListener.getInstance())
                text = SpanUtils.with(this).append(StringUtils.getString(R.string.exchange_encountering)).setUnderline().create()
            }
        }

        // 添加相关条款的文字
        mBinding.rechargeBottomText.apply {
            setOnTouchListener(SpanClickTouchListener.getInstance())
            // In the SpanUtils chain, each setUnderline, setClickSpan and setForegroundColor call
            // styles the segment appended just before it. So both policy names become underlined
            // clickable spans, and the " and " joiner only gets the fff_70 colour.
            val builder: SpannableStringBuilder = SpanUtils.with(this)
                .append(StringUtils.getString(R.string.recharge_terms_of_service))
                .setUnderline()
                .setClickSpan(PolicyLinkSpan(8))
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(" ${StringUtils.getString(R.string.and)} ")
                .setForegroundColor(ColorUtils.getColor(com.ixleto.live.R.color.fff_70))
                .append(StringUtils.getString(R.string.recharge_privacy_policy))
                .setUnderline()
                .setClickSpan(PolicyLinkSpan(9))
                .setForegroundColor(ColorUtils.getColor(com.ixleto.live.R.color.white))
                .create()

            mBinding.rechargeBottomText.text = builder
        }

        // The result is consumed by the gameCoin observer registered below, which fills the price
        // list.
        viewModel.loadGameCoin()

        mBinding.gameWhat.singleClick(500) {
            // The popup closes on an outside touch and is destroyed on dismiss, so each click
            // builds a new dialog.
            val popupOptions = PopupInfo()
            popupOptions.isDismissOnTouchOutside = true
            popupOptions.isDestroyOnDismiss = true
            val dialog = GameBenasWhatDialog(requireContext())
            dialog.popupInfo = popupOptions
            dialog.show()
        }

        mBinding.tvCustomRedemption.singleClick(500) {
            val popupOptions = PopupInfo()
            popupOptions.isDismissOnTouchOutside = true
            popupOptions.isDestroyOnDismiss = true
            // The customize dialog gets this fragment's view model, so the two work on the same
            // view-model instance.
            val dialog = GameCustomizeDialog(requireContext(), viewModel)
            dialog.popupInfo = popupOptions
            dialog.show()
        }

        adapter.setOnItemChildClickListener(ActCenterItemClickListener(this,19))

        mBinding.tvEmail.singleClick(500) {
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/help"), mapOf("type" to "1"))
        }

        // The balance is shown at once from the cached session, before any account-change notice
        // arrives.
        updateUserCoin()
        viewModel.gameCoin.observe(this) { resultState ->
            parseState(resultState, {
                // Only a success callback is supplied, and it replaces the adapter contents with
                // the returned prices.
                adapter.setList(it.prices)
            })
        }

        ImAccountNoticeManager.observeGameAccountChange(this) {
            updateUserCoin()
        }


        viewModel.bannerList.observe(this) { resultState ->
            parseState(resultState, {
                // An empty banner list hides the whole banner container, but create is still
                // called with that empty list.
                if (it.isEmpty()){
                    mBinding.consLayout.visibility = View.GONE
                }else{
                    mBinding.consLayout.visibility = View.VISIBLE
                }
                mBinding.bannerView.create(it)
            })
        }

        mBinding.bannerView.apply {
            // The banner is fully configured here, before loadBannerList is called, so that load
            // starts on a set-up view.
            registerLifecycleObserver(lifecycle)
            setAdapter(bannerAdapter)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
            setPageMargin(10.dpToPxInt())
            setScrollDuration(500)
        }

        viewModel.loadBannerList()

        // Builds the rule text "1 <diamond string> = 1 <game beans string>" and passes it through
        // formatEmoj.
        mBinding.tvGameBeanRule.text = "1 ${StringUtils.getString(R.string.diamond_string)} = 1 ${StringUtils.getString(R.string.game_beans_string)}".formatEmoj()
    }

    /**
     * The balance falls back to 0 when the account or userGameCoins is null, and a trailing space
     * is always appended. For example, 250 coins shows as "250 ".
     */
    fun updateUserCoin(){
        // 显示当前的游戏币信息
        mBinding.userCoin.text = "${UserSession.getUser().account?.userGameCoins?.toString() ?: 0} "
    }
}
