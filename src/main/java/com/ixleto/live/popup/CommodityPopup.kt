/*
 * Shows a bottom sheet for buying one shop item: the user picks a duration and a currency, sees
 * the price for that pair, then buys. In onCreate the balances and currency buttons are set up,
 * shopResp's per-currency price maps are merged into daysList (one entry per days key), a default
 * payType is chosen and click handlers are wired. The adapter's selected position and payType are
 * the shared state that the price display, the confirmation step and both purchase requests all
 * read. Buying goes through checkVipAndRun, then showSureDialog, then either a direct background
 * request or PurchaseConfirmationDialog, whose callback calls buyCommodityRequest. Show and
 * dismiss animations run as coroutine jobs, and updateShop rebuilds the content after creation.
 */
package com.ixleto.live.popup

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import animator.SlideAnimator
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.ixleto.live.R
import com.ixleto.live.adapter.DaysAdapter
import com.ixleto.live.adapter.getValueForDays
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.addSafeKeyboardExposure
import com.ixleto.live.databinding.PopupCommodityBinding
import com.ixleto.live.dialog.OpenVipDialog
import com.ixleto.live.dialog.PurchaseConfirmationDialog
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.net.shopService
import com.ixleto.live.resp.back_resp.DiscountCornerMark
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.resp.bean.DaysBean
import com.ixleto.live.resp.go_resp.BuyBackgroundRequest
import com.ixleto.live.resp.go_resp.ShopBuyRequest
import com.ixleto.live.resp.bean.ShopConfirmationBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.NinePatchDrawableUtil
import account.UserSession
import format.formatNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toast.ToastUtils
import ui.dpToPx
import ui.setOnSingleClick

/**
 * 物品(兑换的)弹窗
 */
class CommodityPopup(
    context: Context,
    val viewModel: BaseViewModel,
    var shopResp: PayerShopResp,
    private val isZeng: Boolean = true,
    val roomId: String? = null,
    val onBuy: ((Any?) -> Unit)? = null,
    val onSuccess: ((Any?) -> Unit)? = null,
    val onFailure: ((Any?) -> Unit)? = null,
    // Mall page hooks: the page's PAG preview takes clicks only while the popup is out of the way;
    // the list is refreshed with the item's type after a purchase. onGoMyDecoration (open my
    // decorations of the item's type) has no trigger here yet: it belongs to the after-purchase
    // popup (BuySuccessPopup "look"), which this popup does not show.
    private val setPagPeekEnabled: ((Boolean) -> Unit)? = null,
    private val onRefreshList: ((Long) -> Unit)? = null,
    private val onGoMyDecoration: ((Long) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Holds one entry per distinct days key across all currency maps, sorted by days.
     * buildDaysList fills it, the adapter receives it through setList, and updateShop clears it.
     */
    private val daysList = mutableListOf<DaysBean>()

    /**
     * 0 diamonds, 1 beans (gainCoins), 4 game coins, 5 gems (superCoins).
     */
    private var payType = DEFAULT_COIN_TYPE

    private var isFirstLoad = true

    /**
     * Bound in onCreate. updateShop checks isInitialized so that a call made before creation is
     * ignored instead of throwing.
     */
    private lateinit var mBinding: PopupCommodityBinding
    /**
     * Stays non-null while an animated show is running, and a second show request is ignored until
     * the job clears it; dismissJob works the same way for dismissal.
     */
    private var showJob: Job? = null
    /**
     * Created on first use by getPopupAnimator. The show and dismiss paths return early while it
     * is still null.
     */
    private var animator: SlideAnimator? = null
    private var dismissJob: Job? = null
    override fun getImplLayoutId(): Int = R.layout.popup_commodity

    /**
     * Maps the objectType, written as a string from "1" to "7", to a localized label. It is lazy,
     * so the strings are first read when updateTypeLabel runs.
     */
    private val mDecorationNames: Map<String, String>? by lazy {
        mapOf(
            "1" to StringUtils.getString(string.shopping_avatar),
            "2" to StringUtils.getString(string.shopping_bubble),
            "3" to StringUtils.getString(string.shopping_info_card),
            "4" to StringUtils.getString(string.shopping_car),
            "5" to StringUtils.getString(string.shopping_entrance),
            "6" to StringUtils.getString(string.shopping_floating),
            "7" to StringUtils.getString(string.shopping_background)
        )
    }


    /**
     * Besides the rows, the adapter holds the selectedPosition and payType that this popup writes
     * and reads back through getSelectedItem.
     */
    private val mDaysAdapter: DaysAdapter by lazy { DaysAdapter() }

    /**
     * Returns the same SlideAnimator on every call, so the show and dismiss paths share one
     * animator and its animateEnabled flag.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        if (this.animator == null) {
            this.animator = SlideAnimator(popupContentView)
        }

        return this.animator
    }

    /**
     * Does nothing when the popup is already dismissed or a dismiss job is running. With
     * animation, the status becomes Dismiss and the PAG preview gets its clicks back only after
     * animateDismiss finishes. Without animation, both steps happen at once.
     */
    override fun doDismissAnimation() {
        val animator = this.animator ?: return
        if (this.popupStatus != PopupStatus.Dismiss) {
            if (dismissJob == null) {
                if (animator.animateEnabled) {
                    dismissJob = launchAnimationJob {
                        animator.animateDismiss()
                        this@CommodityPopup.popupStatus = PopupStatus.Dismiss
                        dismissJob = null
                        setPagPeekEnabled?.invoke(true)
                    }
                } else {
                    // Cancelling a pending show job here stops it from finishing later and setting
                    // the status back to Show after this immediate dismiss.
                    cancelJobs()
                    animator.dismissImmediately()
                    this.popupStatus = PopupStatus.Dismiss
                    setPagPeekEnabled?.invoke(true)
                }
            }
        }
    }

    /**
     * Mirrors doDismissAnimation. The PAG preview is disabled at the start of every show request,
     * even one that is ignored because a show job is already running.
     */
    override fun doShowAnimation() {
        val animator = this.animator ?: return
        if (this.popupStatus != PopupStatus.Show) {
            setPagPeekEnabled?.invoke(false)
            if (showJob == null) {
                if (animator.animateEnabled) {
                    showJob = launchAnimationJob {
                        animator.animateShow()
                        this@CommodityPopup.popupStatus = PopupStatus.Show
                        showJob = null
                    }
                } else {
                    cancelJobs()
                    animator.showImmediately()
                    this.popupStatus = PopupStatus.Show
                }
            }
        }
    }

    /**
     * Runs on the popup's lifecycleScope with CoroutineScopeManager.ioDispatcher. The returned Job
     * is what cancelJobs cancels, including from onDestroy.
     */
    private fun launchAnimationJob(block: suspend () -> Unit): Job {
        return lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
            block()
        }
    }

    /**
     * The order of steps matters. Currency visibility is set before selectDefaultCoin because that
     * method checks whether the beans and gems buttons are visible. buildDaysList must run first
     * because selectDefaultCoin reads the first entry.
     */
    override fun onCreate() {
        mBinding = PopupCommodityBinding.bind(popupImplView)
        val user = UserSession.getUser().account
        mBinding.nameTv.setText(shopResp.shopName, true)

        mBinding.gameCoinTv.text = user?.userGameCoins.formatNumber()
        mBinding.diamondTv.text = user?.userCoins.formatNumber()
        mBinding.beansTv.text = user?.gainCoins.formatNumber()
        mBinding.gemsTv.text = user?.superCoins.formatNumber()

        // Super hosts pay with gems (superCoins) instead of beans (gainCoins).
        if (UserSession.isSuperHost()) {
            mBinding.beansCoinCl.visibility = View.GONE
            mBinding.beansLl.visibility = View.GONE
            // Spending balance gems stays visible for Super Host
        } else {
            mBinding.gemsLl.visibility = View.GONE
            mBinding.gemsCoinCl.visibility = View.GONE
            // Hide beans for region 2
            if (UserSession.getUser().flag?.region == 2) {
                mBinding.beansCoinCl.visibility = View.GONE
                mBinding.beansLl.visibility = View.GONE
            } else {
                mBinding.beansTv.text = user?.gainCoins.formatNumber()
            }
        }

        // Only hide the "Gift" button if given param turns it off
        if (!isZeng) mBinding.giveTv.visibility = View.GONE

        // After sorting, the first entry has the smallest days key, so a permanent option keyed -1
        // becomes the default duration.
        buildDaysList()
        selectDefaultCoin()


        // With an empty list, nothing is selected and the price area keeps its layout defaults.
        if (daysList.isNotEmpty()) {
            // Set the selected background for the default coin type
            updateCoinBackgrounds()

            // Select the first item by default
            mDaysAdapter.notifyItemChanged(mDaysAdapter.selectedPosition)
            // The previously selected row and row 0 are both marked changed, so the adapter
            // rebinds each of them against the new selectedPosition.
            mDaysAdapter.selectedPosition = 0
            mDaysAdapter.notifyItemChanged(0)
        }


        updateTypeLabel()

        // Refreshes all four balance labels on each account change notice. The gems and beans
        // labels are updated even when their rows are hidden.
        ImAccountNoticeManager.observeAccountChange(this) {
            val user = UserSession.getUser().account
            mBinding.gameCoinTv.text = user?.userGameCoins.formatNumber()
            mBinding.diamondTv.text = user?.userCoins.formatNumber()
            mBinding.beansTv.text = user?.gainCoins.formatNumber()
            mBinding.gemsTv.text = user?.superCoins.formatNumber()
        }

        // This notice carries its own game balance, so only the game coin label is redrawn.
        ImAccountNoticeManager.observeGameAccountChange(this) {
            // The new game balance is also written into the session account so later reads agree.
            UserSession.getUser().account?.apply {
                gameCoins = it.gameCoin
                frozenGameCoins = it.frozenGameCoin
            }
            mBinding.gameCoinTv.text = it.userGameCoins.formatNumber()
        }

        // Swallows clicks on the content area
        mBinding.contextLl.setOnSingleClick(500) {
        }

        // Recharge
        mBinding.diamondLl.setOnSingleClick(500) {
            // Opening the recharge or exchange popup does not close this one, and balance changes
            // arrive through the observers above.
            GlobalPopupManager.showRechargePopup(context, viewModel)
        }
        mBinding.gameCoinLl.setOnSingleClick(500) {
            GlobalPopupManager.showExchangeGamePopup(context, viewModel)
        }
        // A purchase from this button has no recipient and no remark.
        mBinding.buyTv.setOnSingleClick(500) {
            // VIP gate before purchasing a shop item
            checkVipAndRun {
                showSureDialog(null, null)
            }
        }
        // Each currency button switches payType only when it differs from the current one,
        // re-highlights, then reprices the selected entry. With no selection, only the highlight
        // changes. setPayTypeStatus makes the buttons for missing currencies non-clickable.
        mBinding.diamondCl.setOnSingleClick(500) {
            if (payType != 0) {
                payType = 0
                updateCoinBackgrounds()
                val selectedItem = mDaysAdapter.getSelectedItem() ?: return@setOnSingleClick
                setCoins(selectedItem)
            }
        }
        mBinding.gameCoinCl.setOnSingleClick(500) {
            if (payType != 4) {
                payType = 4
                updateCoinBackgrounds()

                val selectedItem = mDaysAdapter.getSelectedItem() ?: return@setOnSingleClick
                setCoins(selectedItem)
            }
        }
        mBinding.beansCoinCl.setOnSingleClick(500) {
            if (payType != 1) {
                payType = 1
                // Update background
                updateCoinBackgrounds()

                val selectedItem = mDaysAdapter.getSelectedItem() ?: return@setOnSingleClick
                setCoins(selectedItem)
            }
        }
        mBinding.gemsCoinCl.setOnSingleClick(500) {
            if (payType != 5) {
                payType = 5
                updateCoinBackgrounds()

                val selectedItem = mDaysAdapter.getSelectedItem() ?: return@setOnSingleClick
                setCoins(selectedItem)
            }
        }
        // Gifting hands the whole shopResp to onBuy. No request is sent from this handler.
        mBinding.giveTv.setOnSingleClick(500) {
            checkVipAndRun {
                onBuy?.invoke(shopResp)
            }
        }
        // Tapping the price area redraws the price for the current payType and selection.
        mBinding.coinsLl.setOnSingleClick(500) {
            val selectedItem = mDaysAdapter.getSelectedItem() ?: return@setOnSingleClick
            setCoins(selectedItem)
        }

        // Updates the selection and the enabled state of the currency buttons, then changes
        // payType if the new entry has no price in the current currency. Example: payType 5 and an
        // entry with diamond and game coin prices but no gems gives payType 0. If none of the
        // listed alternatives exists, payType stays as it was and setCoins leaves the old price on
        // screen.
        mDaysAdapter.setOnItemClickListener { _, _, position ->
            val selectedItem = mDaysAdapter.getItem(position)
            val previousPosition = mDaysAdapter.selectedPosition
            mDaysAdapter.selectedPosition = position
            mDaysAdapter.notifyItemChanged(previousPosition)
            mDaysAdapter.notifyItemChanged(position)
            setPayTypeStatus(selectedItem)

            // Fall back to another available pay type when the item has no price for the current one
            when (payType) {
                5 -> {
                    if (selectedItem.superCoins == null) {
                        if (selectedItem.diamond != null) {
                            payType = DEFAULT_COIN_TYPE
                        } else if (selectedItem.gameCoins != null) {
                            payType = 4
                        }
                    }
                }
                4 -> {
                    if (selectedItem.gameCoins == null) {
                        if (selectedItem.diamond != null) {
                            payType = DEFAULT_COIN_TYPE
                        } else if (selectedItem.gainCoins != null) {
                            payType = 1
                        }
                    }
                }
                1 -> {
                    if (selectedItem.gainCoins == null) {
                        if (selectedItem.diamond != null) {
                            payType = DEFAULT_COIN_TYPE
                        } else if (selectedItem.gameCoins != null) {
                            payType = 4
                        }
                    }
                }
                DEFAULT_COIN_TYPE -> {
                    if (selectedItem.diamond == null) {
                        if (selectedItem.gameCoins != null) {
                            payType = 4
                        } else if (selectedItem.gainCoins != null) {
                            payType = 1
                        }
                    }
                }
            }

            // Update coin type
            updateCoinBackgrounds()
            setCoins(selectedItem)
        }
        // Without an item animator, rows changed by notifyItemChanged redraw at once instead of
        // cross-fading. The grid has three columns.
        mBinding.daysRecycler.apply {
            itemAnimator = null
            adapter = mDaysAdapter
            layoutManager = GridLayoutManager(context, 3)
        }
        // The list is loaded after selectedPosition is already 0, so the first row binds as
        // selected.
        mDaysAdapter.setList(daysList)
        // Registering click listeners makes the currency buttons clickable, so the dimmed state
        // is applied after them.
        if (daysList.isNotEmpty()) setPayTypeStatus(daysList[0])

        mBinding.bottomView.addSafeKeyboardExposure(null)
    }

    /**
     * Resets all four currency backgrounds and highlights the one matching payType; an unknown
     * payType leaves none highlighted. payType is then copied into the adapter, and a full rebind
     * makes every row bind again with it.
     */
    private fun updateCoinBackgrounds() {
        mBinding.diamondCl.setBackgroundResource(R.drawable.r8_back_f8f9fa)
        mBinding.gameCoinCl.setBackgroundResource(R.drawable.r8_back_f8f9fa)
        mBinding.beansCoinCl.setBackgroundResource(R.drawable.r8_back_f8f9fa)
        mBinding.gemsCoinCl.setBackgroundResource(R.drawable.r8_back_f8f9fa)

        when (payType) {
            DEFAULT_COIN_TYPE -> mBinding.diamondCl.setBackgroundResource(R.drawable.shape_shop_days_selected)
            4 -> mBinding.gameCoinCl.setBackgroundResource(R.drawable.shape_shop_days_selected)
            1 -> mBinding.beansCoinCl.setBackgroundResource(R.drawable.shape_shop_days_selected)
            5 -> mBinding.gemsCoinCl.setBackgroundResource(R.drawable.shape_shop_days_selected)
        }

        mDaysAdapter.payType = payType
        mDaysAdapter.notifyDataSetChanged()
    }

    /**
     * An objectType outside 1 to 7, such as the 10001 that showSureDialog treats specially, leaves
     * typeTv as it was.
     */
    private fun updateTypeLabel() {
        when (shopResp.objectType) {
            1L -> {
                mBinding.typeTv.text = mDecorationNames?.get("1") ?: StringUtils.getString(string.shopping_avatar)
            }
            2L -> {
                mBinding.typeTv.text = mDecorationNames?.get("2") ?: StringUtils.getString(string.shopping_bubble)
            }
            4L -> {
                mBinding.typeTv.text = mDecorationNames?.get("4") ?: StringUtils.getString(string.shopping_car)
            }
            3L -> {
                mBinding.typeTv.text = mDecorationNames?.get("3") ?: StringUtils.getString(string.shopping_info_card)
            }
            6L -> {
                mBinding.typeTv.text = mDecorationNames?.get("6") ?: StringUtils.getString(string.shopping_floating)
            }
            5L -> {
                mBinding.typeTv.text = mDecorationNames?.get("5") ?: StringUtils.getString(string.shopping_entrance)
            }
            7L -> {
                mBinding.typeTv.text = mDecorationNames?.get("7") ?: StringUtils.getString(string.shopping_background)
            }
        }
    }

    /**
     * Build daysList from the shopResp coins data.
     */
    private fun buildDaysList() {
        // shopResp.coins seeds one entry per key. Each later currency map fills the matching entry
        // or adds a new one. Keys are parsed with toInt, so a non-numeric key throws. Every entry
        // stores the whole discount maps, and the value for its own days is picked later through
        // getValueForDays. Example: coins {"7", "30"} and gameCoins {"30", "-1"} give entries for
        // -1 (game coins only), 7 and 30 (both currencies).
        shopResp.coins?.forEach {
            val bean = DaysBean(it.key.toInt(), it.toPair(), shopResp.discountCoins, shopResp.discountCoinCornerMarks)
            daysList.add(bean)
        }
        shopResp.gameCoins?.forEach {
            val bean = daysList.find { item ->
                item.days == it.key.toInt()
            }
            if (bean != null) {
                bean.gameCoins = it.toPair()
                bean.discountGameCoins = shopResp.discountGameCoins
                bean.discountGameCoinCornerMarks = shopResp.discountGameCoinCornerMarks
            } else {
                daysList.add(
                    DaysBean(
                        days = it.key.toInt(),
                        gameCoins = it.toPair(),
                        discountGameCoins = shopResp.discountGameCoins,
                        discountGameCoinCornerMarks = shopResp.discountGameCoinCornerMarks
                    )
                )
            }
        }
        shopResp.gainCoins?.forEach {
            val bean = daysList.find { item ->
                item.days == it.key.toInt()
            }
            if (bean != null) {
                bean.gainCoins = it.toPair()
                bean.discountGainCoins = shopResp.discountGainCoins
                bean.discountGainCoinCornerMarks = shopResp.discountGainCoinCornerMarks
            } else {
                daysList.add(
                    DaysBean(
                        days = it.key.toInt(),
                        gainCoins = it.toPair(),
                        discountGainCoins = shopResp.discountGainCoins,
                        discountGainCoinCornerMarks = shopResp.discountGainCoinCornerMarks
                    )
                )
            }
        }
        shopResp.superCoins?.forEach {
            val bean = daysList.find { item ->
                item.days == it.key.toInt()
            }
            if (bean != null) {
                bean.superCoins = it.toPair()
                bean.discountSuperCoins = shopResp.discountSuperCoins
                bean.discountSuperCoinCornerMarks = shopResp.discountSuperCoinCornerMarks
            } else {
                daysList.add(
                    DaysBean(
                        days = it.key.toInt(),
                        superCoins = it.toPair(),
                        discountSuperCoins = shopResp.discountSuperCoins,
                        discountSuperCoinCornerMarks = shopResp.discountSuperCoinCornerMarks
                    )
                )
            }
        }
        // Sorts in ascending order by days, so -1 sorts before any positive duration.
        daysList.sortWith { first, second ->
            first.days.compareTo(second.days)
        }

    }

    /**
     * Bind coin price data.
     *
     * @param type Coin type: 0-diamond, 1-beans, 4-game coin, 5-gems; 0 is shown in orange, others in blue
     * @param original Days key and original price in coins
     * @param discount Discounted price in coins
     */
    private fun bindCoinPrice(type: Int, original: Pair<String, Long>, discount: Long?) {
        // Example: discount 80 with original ("30", 100) shows "80" in the price color, "100"
        // struck through, and "/30" followed by the one_days string. With no discount, the second
        // text is empty, so its strikethrough shows nothing.
        val originalValue = original.second
        when (discount) {
            null -> {
                mBinding.coinsTv.text = originalValue.toString()
                mBinding.coinsTv2.text = ""
            }
            else -> {
                mBinding.coinsTv.text = discount.toString()
                mBinding.coinsTv2.text = originalValue.toString()
            }
        }

        val priceColor = if (type == 0) R.color.color_ff8c00 else R.color.color_10bbff
        mBinding.coinsTv.setTextColor(ColorUtils.getColor(priceColor))
        // OR-ing the flag leaves it set on repeat calls, so the strikethrough stays on the second
        // price text once applied.
        mBinding.coinsTv2.paintFlags = mBinding.coinsTv2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Format the time to "/N days" or "/permanent" (days key -1)
        val daysKey = original.first
        // The key comes from the same map key that buildDaysList already parsed with toInt, so it
        // parses here too.
        val timeText = if (Integer.parseInt(daysKey) == -1) {
            StringUtils.getString(string.permanent).let { "/$it" }
        } else {
            "/${daysKey}${StringUtils.getString(string.one_days)}"
        }
        mBinding.coinsTv3.text = timeText
    }

    /**
     * Shows the price of the given days item for the current pay type.
     */
    private fun setCoins(daysBean: DaysBean) {
        // Does nothing when the entry has no price for payType, which leaves the previous icon,
        // price and corner mark on screen. Discounts and corner marks come from the shared maps
        // through getValueForDays for this entry's days.
        when (payType) {
            4 -> {
                daysBean.gameCoins?.let { originalCoins ->
                    mBinding.coinsImg.setImageResource(R.drawable.layer_game_coin)
                    val discountCoins = daysBean.discountGameCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(4, originalCoins, discountCoins)
                    setMarks(daysBean.discountGameCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }

            DEFAULT_COIN_TYPE -> {
                daysBean.diamond?.let { originalCoins ->
                    mBinding.coinsImg.setImageResource(R.drawable.layer_diamond_icon)
                    val discountCoins = daysBean.discountCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(0, originalCoins, discountCoins)
                    setMarks(daysBean.discountCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }

            1 -> {
                daysBean.gainCoins?.let { originalCoins ->
                    mBinding.coinsImg.setImageResource(R.drawable.anchor_ic_beans)
                    val discountCoins = daysBean.discountGainCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(1, originalCoins, discountCoins)
                    setMarks(daysBean.discountGainCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }
            
            5 -> {
                daysBean.superCoins?.let { originalCoins ->
                    mBinding.coinsImg.setImageResource(R.drawable.ic_gems)
                    val discountCoins = daysBean.discountSuperCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(5, originalCoins, discountCoins)
                    setMarks(daysBean.discountSuperCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }
        }
    }


    /**
     * Shows the discount corner mark, or hides it when there is none.
     */
    private fun setMarks(discount: DiscountCornerMark?) {
        // INVISIBLE instead of GONE keeps the badge's space, so the price row does not shift when
        // a mark comes or goes.
        if (discount == null) {
            mBinding.discountTv.visibility = View.INVISIBLE
            return
        }

        mBinding.discountTv.visibility = View.VISIBLE
        mBinding.discountTv.text = discount.cornerMarkText

        // The badge background loads asynchronously in lifecycleScope with 7 dp of horizontal
        // padding. The failure callback is empty, so a failed load keeps whatever background the
        // badge had before.
        NinePatchDrawableUtil.getNinePatchDrawable(lifecycleScope, discount.cornerMarkURL,
            Rect(
                dpToPx(7),
                dpToPx(0),
                dpToPx(7),
                dpToPx(0)
            ),
            {
                mBinding.discountTv.background = it
            },
            {}
        )
    }

    /**
     * Dims to half opacity and disables clicks for every currency the entry has no price for. It
     * changes no visibility, so a button hidden in onCreate stays hidden even when enabled here.
     */
    private fun setPayTypeStatus(selectedItem: DaysBean) {
        if (selectedItem.diamond == null) {
            mBinding.diamondCl.alpha = 0.5F
            mBinding.diamondCl.isClickable = false
        } else {
            mBinding.diamondCl.alpha = 1F
            mBinding.diamondCl.isClickable = true
        }
        if (selectedItem.gameCoins == null) {
            mBinding.gameCoinCl.alpha = 0.5F
            mBinding.gameCoinCl.isClickable = false
        } else {
            mBinding.gameCoinCl.alpha = 1F
            mBinding.gameCoinCl.isClickable = true
        }
        if (selectedItem.gainCoins == null) {
            mBinding.beansCoinCl.alpha = 0.5F
            mBinding.beansCoinCl.isClickable = false
        } else {
            mBinding.beansCoinCl.alpha = 1F
            mBinding.beansCoinCl.isClickable = true
        }
        if (selectedItem.superCoins == null) {
            mBinding.gemsCoinCl.alpha = 0.5F
            mBinding.gemsCoinCl.isClickable = false
        } else {
            mBinding.gemsCoinCl.alpha = 1F
            mBinding.gemsCoinCl.isClickable = true
        }
    }


    /**
     * Select the default coin type (prefer diamonds).
     */
    private fun selectDefaultCoin() {
        // Diamonds win and return early. Otherwise the later blocks run in order, so the last
        // available of game coins, beans and gems whose button is shown decides the final
        // payType. Example: for a super host, an entry with game coins and gems ends on 5,
        // showing the gem price.
        daysList.firstOrNull()?.let { daysBean ->
            when {
                // Diamonds are checked without looking at button visibility, and so are game coins
                // below; only beans and gems require their button to be visible.
                daysBean.diamond != null -> {
                    payType = DEFAULT_COIN_TYPE
                    mBinding.coinsImg.setImageResource(R.drawable.layer_diamond_icon) // 钻石为橙色
                    val coins = daysBean.diamond
                    val discountCoins = daysBean.discountCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(0, coins!!, discountCoins)
                    setMarks(daysBean.discountCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                    return
                }

                daysBean.gameCoins != null -> {
                    payType = 4
                    mBinding.coinsImg.setImageResource(R.drawable.layer_game_coin) // 游戏币为蓝色
                    val coins = daysBean.gameCoins
                    val discountCoins = daysBean.discountGameCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(4, coins!!, discountCoins)
                    setMarks(daysBean.discountGameCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }

            when {
                // Because this when block is separate from the game coin check, beans override a
                // game coin choice for the same entry.
                daysBean.gainCoins != null && mBinding.beansCoinCl.visibility == View.VISIBLE -> {
                    payType = 1
                    mBinding.coinsImg.setImageResource(R.drawable.anchor_ic_beans) // 金币为蓝色
                    val coins = daysBean.gainCoins
                    val discountCoins = daysBean.discountGainCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(4, coins!!, discountCoins)
                    setMarks(daysBean.discountGainCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }
            
            when {
                daysBean.superCoins != null && mBinding.gemsCoinCl.visibility == View.VISIBLE -> {
                    payType = 5
                    mBinding.coinsImg.setImageResource(R.drawable.ic_gems) // 钻石券
                    val coins = daysBean.superCoins
                    val discountCoins = daysBean.discountSuperCoins?.let { daysBean.getValueForDays(it) }
                    bindCoinPrice(5, coins!!, discountCoins)
                    setMarks(daysBean.discountSuperCoinCornerMarks?.let { daysBean.getValueForDays(it) })
                }
            }
        }
    }

    /**
     * Runs [block] if the user's VIP level is high enough for this item, otherwise offers the VIP dialog.
     */
    fun checkVipAndRun(block: () -> Unit) {
        // A null vipLevel on the item means there is no gate. A user without a profile counts as
        // level -1, so any required level blocks them. Example: item level 3 and user level 2 show
        // the VIP dialog and skip block; a user at exactly level 3 passes.
        val shopVipLevel = shopResp.vipLevel
        val userVipLevel = UserSession.getUser().profile?.vipLevel ?: -1L
        if (shopVipLevel != null && userVipLevel < shopVipLevel) {
            OpenVipDialog.show(
                context,
                StringUtils.getString(string.this_vip_buy_commodity, "VIP${shopVipLevel}"),
                shopVipLevel,
                roomId = roomId
            )
        } else {
            block()
        }
    }

    /**
     * Buys the selected item directly for backgrounds, otherwise asks for confirmation first.
     */
    fun showSureDialog(toUserId: Long?, remark: String?) {
        // Returns silently when nothing is selected, or when the selected entry has no price for
        // payType. A discount counts only when the entry has a price in that currency.
        val daysBean = mDaysAdapter.getSelectedItem() ?: return
        val discountPrice: Long? = when (payType) {
            0 -> if (daysBean.diamond != null) daysBean.discountCoins?.let { daysBean.getValueForDays(it) } else null
            1 -> if (daysBean.gainCoins != null) daysBean.discountGainCoins?.let { daysBean.getValueForDays(it) } else null
            4 -> if (daysBean.gameCoins != null) daysBean.discountGameCoins?.let { daysBean.getValueForDays(it) } else null
            5 -> if (daysBean.superCoins != null) daysBean.discountSuperCoins?.let { daysBean.getValueForDays(it) } else null
            else -> null
        }
        val price: Long? = when (payType) {
            0 -> daysBean.diamond?.second
            1 -> daysBean.gainCoins?.second
            4 -> daysBean.gameCoins?.second
            5 -> daysBean.superCoins?.second
            else -> null
        }
        if (price != null) {
            // objectType 10001 buys at once through the background service, without confirmation,
            // and toUserId and remark are not used.
            if (shopResp.objectType == 10001L) {
                buyBackgroundRequest()
            } else {
                // The dialog receives the discounted price (or the full price when there is none)
                // followed by the full price, and its callback supplies the discount card and
                // voucher ids used in the request.
                val bean = ShopConfirmationBean(
                    shopResp.shopName,
                    discountPrice ?: price,
                    price,
                    daysBean.days.toLong(),
                    shopResp.displayUrl,
                    payType,
                    remark
                )
                PurchaseConfirmationDialog.show(context, viewModel, bean) { discountCardId, voucherId ->
                    buyCommodityRequest(toUserId, discountCardId, voucherId)
                }
            }
        }
    }

    /**
     * Reads payType and the selected entry when the request is made, not when the dialog opened.
     * On success it reports the bought entry, asks the page to refresh the list for this
     * objectType, then dismisses. On failure it reacts to the error code before calling onFailure.
     */
    fun buyCommodityRequest(toUserId: Long?, discountCardId: Long?, voucherId: Long?) {
        val payType = this.payType.toLong()
        val daysBean = mDaysAdapter.getSelectedItem() ?: return
        val days = daysBean.days.toLong()
        viewModel.requestLoading({
            shopService.buyShopItem(ShopBuyRequest(payType, days, toUserId, shopResp.shopId, discountCardId, voucherId))
        }, {
            onSuccess?.invoke(daysBean)
            onRefreshList?.invoke(shopResp.objectType)
            dismiss()
        }, {
            handleBuyError(it)
            onFailure?.invoke(it)
        })
    }

    /**
     * Uses a different service from buyCommodityRequest. onSuccess receives the response itself
     * instead of the days entry, and a failure does not reach onFailure.
     */
    private fun buyBackgroundRequest() {
        val payType = this.payType.toLong()
        val daysBean = mDaysAdapter.getSelectedItem() ?: return
        val days = daysBean.days.toLong()
        viewModel.requestLoading({
            NetworkServices.getUserService2().buyPartyBackground(BuyBackgroundRequest(payType, days, shopResp.shopId))
        }, {
            onSuccess?.invoke(it)
            onRefreshList?.invoke(shopResp.objectType)
            dismiss()
        }, {
            handleBuyError(it)
        })
    }

    /**
     * The toast is shown for every error, including those that have already opened a VIP, recharge
     * or exchange popup. The VIP dialog opens only when the item has a vipLevel.
     */
    fun handleBuyError(e: AppException) {
        when (e.errCode) {
            // VIP level too low for this item
            780001015 -> {
                shopResp.vipLevel?.let {
                    OpenVipDialog.show(
                        context,
                        StringUtils.getString(string.this_vip_buy_commodity, "VIP${it}"),
                        it,
                        roomId = roomId
                    )
                }
            }
            // Opens the recharge popup
            980003200 -> {
                GlobalPopupManager.showRechargePopup(context, viewModel, fromShop = true)
            }
            // Opens the game coin exchange popup
            980003203 -> {
                GlobalPopupManager.showExchangeGamePopup(context, viewModel)
            }
        }
        ToastUtils.show(e.errorMsg)
    }

    /**
     * Clearing the fields as well as cancelling lets the next show or dismiss start a new job,
     * since both paths only launch when their job field is null.
     */
    fun cancelJobs() {
        dismissJob?.cancel()
        dismissJob = null
        showJob?.cancel()
        showJob = null
    }

    /**
     * Slides the popup back in after hidePopup, without creating it again.
     */
    fun showPopup() = doShowAnimation()

    /**
     * Slides the popup out while the list behind it scrolls; it stays created, so showPopup can
     * bring it back.
     */
    fun hidePopup() = doDismissAnimation()

    /**
     * 更新Shop
     */
    public fun updateShop(shop: PayerShopResp) {
        // Resets payType and the adapter data before rebuilding, so no rows from the old shop stay
        // visible. Listeners, balances and currency visibility from onCreate are kept, not set up
        // again.
        if (!::mBinding.isInitialized) return
        this.shopResp = shop
        daysList.clear()
        payType = 0
        isFirstLoad = true
        mDaysAdapter.data.clear()
        mDaysAdapter.notifyDataSetChanged()
        mBinding.nameTv.setText(shopResp.shopName, true)
        buildDaysList()
        selectDefaultCoin()
        if (daysList.isNotEmpty()) {
            setPayTypeStatus(daysList[0])
            // Set the selected background for the default coin type
            updateCoinBackgrounds()

            mDaysAdapter.notifyItemChanged(mDaysAdapter.selectedPosition)
            mDaysAdapter.selectedPosition = 0
            mDaysAdapter.notifyItemChanged(0)
        }
        updateTypeLabel()
        mDaysAdapter.setList(daysList)
    }

    /**
     * Cancels running animation jobs.
     */
    override fun onDestroy() {
        // Cancels the animation jobs so that neither one sets popupStatus or calls
        // setPagPeekEnabled after the popup is destroyed.
        cancelJobs()
        super.onDestroy()
    }

    /**
     * DEFAULT_COIN_TYPE is the diamond pay type. Some checks use the literal 0 for the same value.
     */
    companion object {
        /**
         * 默认钻石支付
         */
        const val DEFAULT_COIN_TYPE = 0
    }

}
