/*
 * Builds a recharge screen with two lists of priced packages, a banner carousel, the user's coin
 * balance and, for accounts above a balance threshold, an entry to convert beans or gems into
 * diamonds. initView sets up the views, starts the view model loads and then observes each
 * LiveData, turning success states into list contents and visibility changes. One shared countdown
 * value from the view model is written into every timed item in both adapters. Observers cache the
 * two conversion price responses, and click handlers later read them to open popups. Tapping any
 * package goes through purchasePriceItem.
 */
package com.ixleto.live.ui.recharge

import account.AccountSession
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lxj.xpopup.XPopup
import com.ixleto.live.adapter.recharge.QuickRechargeAdapter
import com.ixleto.live.adapter.recharge.RechargeBannerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.setStatusBarHeight
import com.ixleto.live.databinding.FragmentRechargeBinding
import com.ixleto.live.dialog.PolicyLinkSpan
import com.ixleto.live.dialog.RechargeWhatDialog
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.popup.RechargeBeansToDiamondsPopup
import com.ixleto.live.popup.RechargeGemsToDiamondsPopup
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceBySuperCoinResp
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.route.SpanClickTouchListener
import com.ixleto.live.viewmodel.RechargeViewModel
import com.zhpan.bannerview.constants.PageStyle
import ui.dpToPxInt
import ui.setOnSingleClick
import tracking.trackEvent

class RechargeFragment : BaseVbFragment<RechargeViewModel, FragmentRechargeBinding>() {
    /**
     * Backs firstRecycler and receives rewardsPriceListVo, while mAdapter backs recycler and
     * receives rechargePriceListVo.
     */
    val mAdapterFirst by lazy { QuickRechargeAdapter() }
    val mAdapter by lazy { QuickRechargeAdapter() }
    private val mBannerAdapter by lazy { RechargeBannerAdapter() }

    /**
     * Set by the purchasePrice observer only when its price list has items, and read by the beans
     * conversion click, which does nothing while this is null.
     */
    private var coinPurchasePrice: RechargeCoinPurchasePriceResp? = null
    /**
     * Set from every successful superPrice response, including one with an empty list, and passed
     * to the gems conversion popup.
     */
    private var superCoinPurchasePrice: RechargeCoinPurchasePriceBySuperCoinResp? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vLine.setStatusBarHeight(null)
        Firebase.analytics.trackEvent("enter_recharge_page")

        mBinding.run {
            firstRecycler.apply {
                adapter = mAdapterFirst
                layoutManager = LinearLayoutManager(context)
                // With item animations off, the countdown observer's full-range refresh on every
                // tick redraws rows without the default change animation.
                itemAnimator = null
            }

            recycler.apply {
                adapter = mAdapter
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
            }

            // Account type picks which conversion prices load. Super hosts need superCoins of at
            // least 350000 for gem prices, and others need gainCoins of at least 10000 for bean
            // prices. A null account counts as 0, so it skips the load.
            if (AccountSession.isSuperHost()){
                if (AccountSession.user.account?.superCoins?:0L>=350000){
                    viewModel.loadSuperPrice()
                }
            }else{
                if (AccountSession.user.account?.gainCoins?:0L>=10000){
                    viewModel.loadPurchasePrice()
                }
            }


            // Super hosts get no help link. For everyone else tvEmail shows underlined text, and
            // its click handler further down opens the help page.
            if (AccountSession.isSuperHost()) {
                tvEmail.visibility = View.GONE
            } else {
                tvEmail.run {
                    setOnTouchListener(SpanClickTouchListener.getInstance())
                    text = SpanUtils.with(this)
                        .append(StringUtils.getString(R.string.recharge_encountering))
                        .setUnderline()
                        .create()
                }
            }


            rechargeBottomText.run {
                //设置点击处理监听
                setOnTouchListener(SpanClickTouchListener.getInstance())
                // Terms and privacy are two separate click spans, told apart only by the
                // PolicyLinkSpan argument. The joining word between them uses a different color
                // resource.
                text = SpanUtils.with(this)
                    .append("${StringUtils.getString(R.string.recharge_terms_of_service)}")
                    .setUnderline()
                    .setClickSpan(PolicyLinkSpan(10))
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(" " + StringUtils.getString(R.string.and) + " ")
                    .setForegroundColor(ColorUtils.getColor(com.ixleto.live.R.color.fff_70))
                    .append("${StringUtils.getString(R.string.recharge_privacy_policy)}")
                    .setUnderline()
                    .setClickSpan(PolicyLinkSpan(11))
                    .setForegroundColor(ColorUtils.getColor(com.ixleto.live.R.color.white))
                    .create()
            }
        }

        // Both loads start before their observers attach. Because LiveData hands the latest value
        // to a newly active observer, a result that arrives early is still delivered.
        viewModel.loadRechargeList()
        viewModel.loadBannerList()

        viewModel.rechargeList.observe(this) {
            // Only the success callback does work here. The failure callback is empty, so both
            // sections stay as they were.
            it.parseState({ resp ->


                if (CollectionUtils.isEmpty(resp.rewardsPriceListVo)) {
                    // An empty or null rewards list hides the whole first section.
                    mBinding.rechargeLlFirst.visibility = View.GONE
                } else {
                    mBinding.rechargeLlFirst.visibility = View.VISIBLE
                    mAdapterFirst.setList(resp.rewardsPriceListVo)
                }

                if (CollectionUtils.isEmpty(resp.rechargePriceListVo)) {
                    mBinding.rechargeLl.visibility = View.GONE
                } else {
                    mAdapter.setList(resp.rechargePriceListVo)
                }

                // Exactly one countdown starts, from the first nonzero rewardsExp found. The
                // rewards list is searched when it has items, otherwise the regular list. For
                // example, rewards items with 0, 0 and 5400 start the count at 5400, and the loop
                // stops there.
                if (!CollectionUtils.isEmpty(resp.rewardsPriceListVo)) {
                    for (item in resp.rewardsPriceListVo) {
                        if (item.rewardsExp != 0L) {
                            viewModel.startTimeCount(item.rewardsExp)
                            break
                        }
                    }
                } else {
                    for (item in resp.rechargePriceListVo) {
                        if (item.rewardsExp != 0L) {
                            viewModel.startTimeCount(item.rewardsExp)
                            break
                        }
                    }
                }


            }, {
            })
        }


        viewModel.bannerList.observe(this) {
            it.parseState({ resp ->
                //轮播图
                if (resp.isEmpty()) {
                    mBinding.consLayout.visibility = View.GONE
                } else {
                    mBinding.consLayout.visibility = View.VISIBLE
                }
                mBinding.bannerView.create(resp)
            })
        }


        // Each tick overwrites rewardsExp on every item that still holds a nonzero value, so all
        // timed items show the same remaining time. For example, items at 300 and 0 become 299 and
        // 0 after a tick of 299. An item that reaches 0 drops out of later updates.
        viewModel.countdown.observe(this) {
            for (item in mAdapter.data) {
                if (item.rewardsExp != 0L) {
                    item.rewardsExp = it
                }
            }
            for (item in mAdapterFirst.data) {
                if (item.rewardsExp != 0L) {
                    item.rewardsExp = it
                }
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
            mAdapterFirst.notifyItemRangeChanged(0, mAdapterFirst.data.size)
        }

        //获取豆子兑换钻石的价格列表
        viewModel.purchasePrice.observe(this) {
            it.parseState({ resp ->

                if (resp.priceList.isEmpty()) {
                    // An empty list hides the row but leaves any earlier coinPurchasePrice in
                    // place.
                    mBinding.exchangeBeansDiamondsRl.visibility = View.GONE
                } else {
                    mBinding.exchangeBeansDiamondsRl.visibility = View.VISIBLE
                    coinPurchasePrice = resp
                }

            }, {})
        }


        viewModel.superPrice.observe(this) {
            it.parseState({ resp ->
                if (resp.priceList.isNullOrEmpty()) {
                    mBinding.exchangeGemsDiamondsRl.visibility = View.GONE
                } else {
                    mBinding.exchangeGemsDiamondsRl.visibility = View.VISIBLE
                }
                superCoinPurchasePrice = resp

            }, {})
        }


        // Balance text follows account-change notifications tied to this fragment's lifecycle. The
        // assignment near the end of initView sets the starting value.
        ImAccountNoticeManager.observeAccountChange(this) { account ->
            mBinding.userCoin.text = "${account.userCoins} "
        }


        mBinding.rechargeWhat.setOnSingleClick(500) {
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(RechargeWhatDialog(requireContext()))
                .show()
        }

        //点击事件
        mAdapterFirst.setOnItemClickListener { _, _, position ->
            purchasePriceItem(mAdapterFirst.data[position])
        }
        // Both lists send taps to purchasePriceItem with the tapped row's data.
        mAdapter.setOnItemClickListener { _, _, position ->
            purchasePriceItem(mAdapter.data[position])
        }


        mBinding.tvEmail.setOnSingleClick(500) {
            // The relative help path becomes a full URL through ImageUtils2 and is opened with a
            // type parameter of 1.
            val url = ImageUtils2.toFullUrl("static/app/index.html#/help")
            RouterUtils.openWebActivity(
                url, mapOf(
                    Pair(
                        "type",
                        "1"
                    )
                )
            )
        }

        //Beans兑换Diamonds
        mBinding.exchangeBeansDiamondsRl.setOnSingleClick(500) {
            // Nothing happens until a bean price list with items has arrived. The popup's callback
            // requests the prices again, so the observer refreshes this cache.
            coinPurchasePrice?.apply {
                RechargeBeansToDiamondsPopup.show(requireContext(), viewModel, this) {
                    viewModel.loadPurchasePrice()
                }
            }
        }

        //Gems兑换diamonds
        mBinding.exchangeGemsDiamondsRl.setOnSingleClick(500) {
            // The gems popup gets no completion callback, so nothing here reloads its prices.
            superCoinPurchasePrice?.apply {
                RechargeGemsToDiamondsPopup.show(requireContext(), viewModel, this)
            }
        }

        // Only paging behaviour is configured here. The pages themselves arrive through create in
        // the bannerList observer.
        mBinding.bannerView.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(mBannerAdapter)
            setPageStyle(PageStyle.NORMAL)
            setAutoPlay(true)
            // A 10 dp gap between pages, converted to pixels.
            setPageMargin(dpToPxInt(10))
            setScrollDuration(500)
        }

        // Starting balance shown before any account notification arrives, falling back to 0 when
        // there is no account. The trailing space matches the observer's format.
        mBinding.userCoin.text = "${AccountSession.user.account?.userCoins ?: 0} "

        //进入页面记录
        TrackingUtils.trackFragment(
            this,
            "buy_diamonds_page_pv",
            "page",
            TrackingUtils.addUserParams()
        )

        //加载活动View
        val rechargeActViewLifecycle = lifecycle
        // rechargeAc receives the fragment lifecycle and the view model so it can load its own
        // content.
        mBinding.rechargeAc.registerObserve(
            rechargeActViewLifecycle,
            viewModel
        )
    }

    /**
     * Logs a click event with the item's price added to the user parameters. It then passes
     * priceId, reward type and price to GooglePayManager.showRechargeFailure along with the host
     * activity, which requireActivity expects to be attached.
     */
    fun purchasePriceItem(
        item: PayerRechargePriceListVo
    ) {
        TrackingUtils.trackFragment(
            this,
            "top_up_pc",
            "click",
            TrackingUtils.addUserParams(mutableMapOf<String, Any>("price" to item.price))
        )
        GooglePayManager.showRechargeFailure(
            requireActivity(),
            item.priceId,
            item.payerRechargeRewardsType,
            item.price
        )
    }

    companion object
}
