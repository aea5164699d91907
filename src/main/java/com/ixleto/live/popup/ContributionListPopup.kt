/*
 * A bottom sheet that shows a user's contribution ranking as a top-three podium plus a scrolling
 * list, with tabs for 1-day (today or yesterday), 7-day and 30-day rankings. showPop first fetches
 * the 1-day ranking through getRankData and only then builds the popup with that result, keeping
 * it in currentPopup so a later call or the owner's destruction dismisses it. Inside, rankType and
 * yesterday pick the active tab. Each tab click calls resetViews and then either binds a cached
 * ranking or calls loadData, whose callback caches the response and binds it only if that tab is
 * still selected.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ContributionItemAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupContributionListBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.resp.back_resp.UserContributionRank
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.widget.UserStatusView
import com.ixleto.live.widget.refresh.EmptyView
import account.UserSession
import ui.setOnSingleClick
import xds.discovery.NumberFormatter
import state.CallStateUtils
import toast.ToastUtils
import com.ixleto.live.translation.R as TranslationR
import com.lxj.xpopup.core.PopupInfo

/**
 * initialRank is the ranking shown on open, and tag is sent as the callId of every later ranking
 * request; onRankSelected receives the entry the signed-in user taps on their own ranking.
 */
class ContributionListPopup(
    context: Context,
    private val viewModel: BaseViewModel,
    private val userId: Long,
    private val initialRank: UserContributionRank,
    private val tag: String?,
    private val onRankSelected: ((Rank) -> Unit)?,
) : BottomPopupView(context) {
    /**
     * One cached ranking per tab, null until it has been received, so switching back to a tab
     * rebinds without another request.
     */
    private var day1Rank: UserContributionRank? = null
    private var yesterdayRank: UserContributionRank? = null
    private var day7Rank: UserContributionRank? = null
    private var day30Rank: UserContributionRank? = null
    /**
     * Set whenever the matching cache is filled; a zero value, like a null cache, makes the tab
     * click or refreshData request the ranking again.
     */
    private var day1FetchTime = 0L
    private var yesterdayFetchTime = 0L
    private var day7FetchTime = 0L
    private var day30FetchTime = 0L
    /**
     * Holds 1, 7 or 30 and selects both the highlighted tab and the cache read by getRankAt;
     * yesterday only matters while rankType is 1.
     */
    private var rankType = 1;
    private var yesterday = false;

    /**
     * Assigned in onCreate, so every method that touches the views must run after it.
     */
    private lateinit var mBinding: PopupContributionListBinding
    private val mAdapter by lazy { ContributionItemAdapter() }
    private val emptyView by lazy { EmptyView(context, null) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_contribution_list
    }

    override fun onCreate() {
        mBinding = PopupContributionListBinding.bind(popupImplView)
        val layoutParams = mBinding.bottom.layoutParams;
        // Stretches the sheet's content to the full screen height.
        layoutParams.height = ScreenUtils.getScreenHeight();
        mBinding.bottom.layoutParams = layoutParams

        // rankType still has its initial value 1 here, so initialRank is cached as the
        // non-yesterday 1-day ranking with a fetch time, and a later tap on day1Tv binds it
        // without a request.
        when (rankType) {
            1 -> {
                day1Rank = initialRank;
                day1FetchTime = System.currentTimeMillis()
            }

            7 -> {
                day7Rank = initialRank;
                day7FetchTime = System.currentTimeMillis()
            }

            30 -> {
                day30Rank = initialRank;
                day30FetchTime = System.currentTimeMillis()
            }

        }

        // Makes the content area clickable so taps on empty parts of the sheet are consumed by it.
        mBinding.root.setOnClickListener { }

        mBinding.recycler.apply {
            // Without an item animator, replacing the list on each tab switch redraws at once
            // instead of animating changes.
            itemAnimator = null
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mAdapter.setEmptyView(emptyView)
        // resetViews runs before bindRank so the 1-day tab is highlighted and slots with no entry
        // stay cleared.
        resetViews()
        bindRank(initialRank)

        // 关闭按钮
        mBinding.ivClose.setOnSingleClick(500) { dismiss() }

        // 规则说明
        mBinding.ivWhat.setOnSingleClick(500) {
            ToastUtils.showToast(TranslationR.string.room_contribution_tips_S_Y)
        }

        // Toggles between the two 1-day rankings and relabels the button with the other choice;
        // for example, with yesterday false a tap sets it true, shows today_day, and refreshData
        // binds or loads yesterdayRank.
        mBinding.tvYesterday.setOnSingleClick(500) {
            if (!yesterday) {
                rankType = 1
                yesterday = true;
                resetViews()
                refreshData()
                mBinding.tvYesterday.text = StringUtils.getString(TranslationR.string.today_day)
            } else {
                rankType = 1
                yesterday = false;
                resetViews()
                refreshData()
                mBinding.tvYesterday.text = StringUtils.getString(TranslationR.string.yesterday_day)
            }
        }

        // Keeps the current yesterday flag, so returning to this tab shows whichever 1-day ranking
        // was last chosen.
        mBinding.day1Tv.setOnSingleClick(500) {
            rankType = 1
            resetViews()
            refreshData()
        }

        mBinding.day7Tv.setOnSingleClick(500) {
            rankType = 7
            resetViews()
            // Uses the cache only when both a fetch time and a ranking are present; otherwise
            // loadData fetches and binds it.
            if (NumberFormatter.isZero(day7FetchTime) || day7Rank == null) {
                loadData(rankType, false)
            } else {
                bindRank(day7Rank!!)
            }
        }

        mBinding.day30Tv.setOnSingleClick(500) {
            rankType = 30
            resetViews()
            if (NumberFormatter.isZero(day30FetchTime) || day30Rank == null) {
                loadData(rankType, false)
            } else {
                bindRank(day30Rank!!)
            }
        }

        // The three podium slots map to ranking indexes 0 to 2.
        mBinding.top1Ll.setOnSingleClick(500) {
            onRankClicked(0)
        }
        mBinding.top2Ll.setOnSingleClick(500) {
            onRankClicked(1)
        }
        mBinding.top3Ll.setOnSingleClick(500) {
            onRankClicked(2)
        }

        // the list starts after the top three
        mAdapter.setOnItemClickListener { _, _, position ->
            onRankClicked(position + 3)
        }
        // Long-pressing a list row mentions that user, using the same offset of three as a normal
        // click.
        mAdapter.setOnItemChildLongClickListener { _, _, position ->
            getRankAt(position + 3)?.let { atUser(it) }
            true
        }
        // Long-pressing a podium avatar mentions the user in that slot; an empty slot does
        // nothing.
        mBinding.avTop1.avatarTop.setOnLongClickListener {
            getRankAt(0)?.let { atUser(it) }
            true
        }
        mBinding.avTop2.avatarTop.setOnLongClickListener {
            getRankAt(1)?.let { atUser(it) }
            true
        }
        mBinding.avTop3.avatarTop.setOnLongClickListener {
            getRankAt(2)?.let { atUser(it) }
            true
        }
    }

    /**
     * Acts only when the ranking being viewed belongs to the signed-in user; an index with no
     * entry returns null and the popup stays open, otherwise the callback runs and then the popup
     * is dismissed.
     */
    fun onRankClicked(index: Int) {
        val selfId = UserSession.userId2
        if (userId != selfId) {
            return
        }
        val rank = getRankAt(index)
        if (rank != null) {
            onRankSelected?.invoke(rank)
            dismiss()
        }
    }

    /**
     * The yesterday parameter shadows the field; the callback compares the two so a late response
     * is not bound after the user has switched days.
     */
    private fun loadData(it: Int, yesterday: Boolean) {
        // The callback caches the response under the type and day it was requested for, and
        // binds it only if that tab is still the one selected.
        val type = it
        // type is copied because inside this lambda it names the received ranking. For example, if
        // a yesterday request is in flight and the user taps day7Tv, the response still fills
        // yesterdayRank but bindRank is skipped.
        getRankData(viewModel, userId, it, yesterday, tag) {
            when (type) {
                1 -> {
                    if (yesterday) {
                        yesterdayRank = it
                        yesterdayFetchTime = System.currentTimeMillis()
                    } else {
                        day1Rank = it
                        day1FetchTime = System.currentTimeMillis()
                    }
                    if (rankType == 1 && this.yesterday == yesterday) bindRank(it)
                }

                7 -> {
                    day7Rank = it
                    day7FetchTime = System.currentTimeMillis()
                    if (rankType == 7) bindRank(it)
                }

                30 -> {
                    day30Rank = it
                    day30FetchTime = System.currentTimeMillis()
                    if (rankType == 30) bindRank(it)
                }
            }
        }
    }

    /**
     * Reads from the cache of the active tab, so it returns null when that ranking has not arrived
     * yet or when index is past the end; with three entries, index 4 yields null.
     */
    fun getRankAt(index: Int): Rank? {
        val rank = when (rankType) {
            1 -> if (yesterday) yesterdayRank else day1Rank
            7 -> day7Rank
            30 -> day30Rank
            else -> null
        }
        return rank?.ranks?.getOrNull(index)
    }

    /**
     * Fills only the slots that have an entry; slots without one keep what resetViews left, so
     * callers clear the views first.
     */
    private fun bindRank(d: UserContributionRank) {
        // avatars hide
        mBinding.avTop1.vState.visibility = View.GONE
        mBinding.avTop1.ivStateLive.visibility = View.GONE
        mBinding.avTop2.vState.visibility = View.GONE
        mBinding.avTop2.ivStateLive.visibility = View.GONE
        mBinding.avTop3.vState.visibility = View.GONE
        mBinding.avTop3.ivStateLive.visibility = View.GONE

        // rank 1
        d.ranks.getOrNull(0)?.let {
            mBinding.nameTop1.text = it.user.nickname
            mBinding.beansTvTop1.text = NumberFormatter.formatNumber(it.score)
            mBinding.vUserLabel1.updateUser(2005, it.user)
            mBinding.vUserLabel1.visibility = View.VISIBLE
            Glide.with(mBinding.root.context).loadImage(it.user.avatar)
                .into(mBinding.avTop1.avatarTop)
            updateOnlineState(it.user, mBinding.avTop1.vState, mBinding.avTop1.ivStateLive)
            // Puts the currency icon on the score text; resetViews removes these drawables before
            // the next bind.
            CommonUtils2.setCurrencyIcon(d.coinType, null, mBinding.beansTvTop1)
        }

        // rank 2
        d.ranks.getOrNull(1)?.let {
            mBinding.nameTop2.text = it.user.nickname
            mBinding.beansTvTop2.text = NumberFormatter.formatNumber(it.score)
            mBinding.vUserLabel2.updateUser(2005, it.user)
            mBinding.vUserLabel2.visibility = View.VISIBLE
            Glide.with(mBinding.root.context).loadImage(it.user.avatar)
                .into(mBinding.avTop2.avatarTop)
            updateOnlineState(it.user, mBinding.avTop2.vState, mBinding.avTop2.ivStateLive)
            CommonUtils2.setCurrencyIcon(d.coinType, null, mBinding.beansTvTop2)
        }

        // rank 3
        d.ranks.getOrNull(2)?.let {
            mBinding.nameTop3.text = it.user.nickname
            mBinding.beansTvTop3.text = NumberFormatter.formatNumber(it.score)
            mBinding.vUserLabel3.updateUser(2005, it.user)
            mBinding.vUserLabel3.visibility = View.VISIBLE
            Glide.with(mBinding.root.context).loadImage(it.user.avatar)
                .into(mBinding.avTop3.avatarTop)
            updateOnlineState(it.user, mBinding.avTop3.vState, mBinding.avTop3.ivStateLive)
            CommonUtils2.setCurrencyIcon(d.coinType, null, mBinding.beansTvTop3)
        }

        // rest list
        if (d.ranks.size > 3) {
            // Entries from the fourth onward; with ten ranks the list gets seven rows, and row 0
            // is ranking index 3.
            val list = d.ranks.drop(3)
            // The coin type is passed to the adapter before the new rows are set.
            mAdapter.rankType = d.coinType
            mAdapter.notifyDataSetChanged()
            mAdapter.setList(list)
        }
    }

    /**
     * Clears names, scores, icons, labels, avatars and the list, then highlights the tab matching
     * rankType; the yesterday button is visible only on the 1-day tab.
     */
    private fun resetViews() {
        mBinding.nameTop1.text = ""
        mBinding.nameTop2.text = ""
        mBinding.nameTop3.text = ""
        mBinding.beansTvTop1.text = ""
        mBinding.beansTvTop2.text = ""
        mBinding.beansTvTop3.text = ""

        mBinding.beansTvTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBinding.beansTvTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBinding.beansTvTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBinding.vUserLabel1.visibility = View.GONE
        mBinding.vUserLabel2.visibility = View.GONE
        mBinding.vUserLabel3.visibility = View.GONE

        mBinding.avTop1.avatarTop.setImageResource(R.drawable.ic_default_avatar)
        mBinding.avTop2.avatarTop.setImageResource(R.drawable.ic_default_avatar)
        mBinding.avTop3.avatarTop.setImageResource(R.drawable.ic_default_avatar)

        // An empty list shows the empty view until a ranking is bound.
        mAdapter.setList(ArrayList())

        when (rankType) {
            1 -> {
                mBinding.day1Tv.setBackgroundResource(R.drawable.r60_back_ff5656_d10000);
                mBinding.day7Tv.setBackgroundResource(0)
                mBinding.day30Tv.setBackgroundResource(0)
                mBinding.tvYesterday.visibility = View.VISIBLE
            }

            7 -> {
                mBinding.day1Tv.setBackgroundResource(0)
                mBinding.day7Tv.setBackgroundResource(R.drawable.r60_back_ff5656_d10000)
                mBinding.day30Tv.setBackgroundResource(0)
                mBinding.tvYesterday.visibility = View.INVISIBLE
            }

            30 -> {
                mBinding.day1Tv.setBackgroundResource(0)
                mBinding.day7Tv.setBackgroundResource(0)
                mBinding.day30Tv.setBackgroundResource(R.drawable.r60_back_ff5656_d10000)
                mBinding.tvYesterday.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Used only for the 1-day tab; picks the yesterday or the current-day cache and loads it when
     * its fetch time is zero or it is null.
     */
    private fun refreshData() {
        if (yesterday) {
            if (NumberFormatter.isZero(yesterdayFetchTime) || yesterdayRank == null) {
                loadData(rankType, yesterday)
            } else {
                bindRank(yesterdayRank!!)
            }
        } else {
            if (NumberFormatter.isZero(day1FetchTime) || day1Rank == null) {
                loadData(rankType, yesterday)
            } else {
                bindRank(day1Rank!!)
            }
        }
    }

    /**
     * Does nothing for the signed-in user's own entry; for anyone else it closes the popup and
     * posts an AtUserEvent with that user.
     */
    fun atUser(rank: Rank) {
        if (UserSession.userId2 != rank.user.userId) {
            dismiss()
            org.greenrobot.eventbus.EventBus.getDefault().post(AtUserEvent(rank.user, 1))
        }
    }

    /**
     * Shows either the state dot or the state icon for the user's current state.
     */
    private fun updateOnlineState(
        user: UserBasicVo,
        tvOffline: View,
        ivOnline: UserStatusView,
    ) {
        // Codes 10, 3, 4, 5 and 6 show the icon view and hide the dot; codes 0, 1 and 2 show the
        // dot with a matching background and hide the icon; any other code hides both.
        val onlineType = CallStateUtils.getOnlineState(user)
        if (onlineType == 10) {
            tvOffline.visibility = View.GONE
            ivOnline.visibility = View.VISIBLE
            ivOnline.setImageResource(R.drawable.icon_list_onle_live)
            return
        }
        if (onlineType == 3) {
            tvOffline.visibility = View.GONE
            ivOnline.setImageResource(null)
            ivOnline.visibility = View.VISIBLE
            return
        }
        if (onlineType == 4) {
            tvOffline.visibility = View.GONE
            ivOnline.setImageResource(R.drawable.icon_list_match)
            ivOnline.visibility = View.VISIBLE
            return
        }
        if (onlineType == 5) {
            tvOffline.visibility = View.GONE
            ivOnline.setImageResource(R.drawable.icon_party)
            ivOnline.visibility = View.VISIBLE
            return
        }
        if (onlineType == 6) {
            tvOffline.visibility = View.GONE
            ivOnline.setImageResource(R.drawable.icon_list_gameing)
            ivOnline.visibility = View.VISIBLE
            return
        }
        when (onlineType) {
            0 -> {
                tvOffline.visibility = View.VISIBLE
                tvOffline.setBackgroundResource(R.drawable.ic_user_space)
                ivOnline.visibility = View.GONE
            }

            1 -> {
                tvOffline.visibility = View.VISIBLE
                tvOffline.setBackgroundResource(R.drawable.shape_session_state_offline)
                ivOnline.visibility = View.GONE
            }

            2 -> {
                tvOffline.visibility = View.VISIBLE
                tvOffline.setBackgroundResource(R.drawable.shape_session_state_busy)
                ivOnline.visibility = View.GONE
            }

            else -> {
                tvOffline.visibility = View.GONE
                ivOnline.visibility = View.GONE
            }
        }
    }

    /**
     * currentPopup holds the popup opened by goPop, so at most one tracked popup stays open across
     * showPop calls.
     */
    companion object {
        @JvmField
        var currentPopup: BasePopupView? = null

        /**
         * Runs the request through the view model's requestLoading; the success lambda forwards
         * the ranking only when it is non-null, and the third lambda does nothing, so nothing is
         * called back on failure.
         */
        fun getRankData(
            mViewModel: BaseViewModel,
            userId: Long,
            rankType: Int,
            isYesterday: Boolean,
            callId: String? = null,
            back: (UserContributionRank) -> Unit,
        ) {
            mViewModel.requestLoading({
                NetworkServices.userService2.getContributionRank(
                    userId,
                    rankType,
                    isYesterday,
                    callId
                )
            }, {
                it?.let(back)
            }, {
            })
        }

        /**
         * The popup cannot be dragged, closes on a touch outside and is destroyed when dismissed;
         * it is stored in currentPopup right after show.
         */
        private fun goPop(
            context: Context,
            mViewModel: BaseViewModel,
            userId: Long,
            it: UserContributionRank,
            callId: String?,
            onRankSelected: ((Rank) -> Unit)?,
        ) {
            val popupInfo = PopupInfo()
            popupInfo.enableDrag = false
            popupInfo.isDismissOnTouchOutside = true
            popupInfo.isDestroyOnDismiss = true
            val view = ContributionListPopup(context, mViewModel, userId, it, callId, onRankSelected)
            view.popupInfo = popupInfo
            view.show()
            currentPopup = view
        }

        /**
         * Each call adds an observer that dismisses the tracked popup when the owner is destroyed.
         * Any open popup is dismissed first, and the new one appears only once the 1-day ranking
         * has been received.
         */
        fun showPop(
            context: Context,
            owner: LifecycleOwner,
            viewModel: BaseViewModel,
            userId: Long,
            callId: String? = null,
            onRankSelected: ((Rank) -> Unit)? = null,
        ) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY)
                        dismissPop()
                }
            })
            dismissPop()
            getRankData(viewModel, userId, 1, false, callId) {
                goPop(context, viewModel, userId, it, callId, onRankSelected)
            }
        }

        /**
         * Dismisses the tracked popup, if there is one, and clears the reference so a second call
         * does nothing.
         */
        fun dismissPop() {
            currentPopup?.dismiss()
            currentPopup = null
        }
    }
}
