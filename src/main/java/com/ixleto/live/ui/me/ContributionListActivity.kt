/*
 * Shows the contribution ranking for one anchor over a selectable range: one day (today or
 * yesterday), seven days or thirty days. Each range's result is kept in its own field, together
 * with the time it arrived. Switching ranges clears the top three slots and the list, then binds
 * the cached result unless NumberFormatter.isCacheExpired reports its timestamp expired; otherwise
 * it asks the view model for fresh data. The first three entries fill fixed top slots and the rest
 * go to the adapter. Tapping a top slot opens a message page, but only when the viewer is the
 * anchor.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountSession
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.ContributionItemAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.ActivityContributionListBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.PopupNavigationClickListener
import com.ixleto.live.resp.back_resp.UserContributionRank
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.ContributionLisViewModel
import com.ixleto.live.widget.UserStatusView
import com.ixleto.live.widget.refresh.EmptyView
import state.CallStateUtils
import ui.setOnSingleClick
import xds.discovery.NumberFormatter

class ContributionListActivity :
    BaseVbActivity<ContributionLisViewModel, ActivityContributionListBinding>() {

    /**
     * Read from the intent in initViews. If the extra is missing it stays -1, and initViews
     * returns before setting up the adapter, any listeners or the first fetch.
     */
    var anchorId: Long = 0L
    /**
     * One cached result per range key. Each is paired with the timestamp field of the same name
     * below, which fetchRank sets when the result arrives. A cache hit needs both a non-null
     * result and an unexpired timestamp.
     */
    var yesterdayRank: UserContributionRank? = null
    var todayRank: UserContributionRank? = null
    var sevenDayRank: UserContributionRank? = null
    var thirtyDayRank: UserContributionRank? = null
    var yesterdayRankTime: Long = 0L
    var todayRankTime: Long = 0L
    var sevenDayRankTime: Long = 0L
    var thirtyDayRankTime: Long = 0L
    /**
     * Chooses between today and yesterday, and only matters while dayRange is 1. It starts false,
     * so the first one-day view shows yesterday.
     */
    var isToday: Boolean = false
    val mAdapter by lazy {
        ContributionItemAdapter()
    }

    val emptyView by lazy { EmptyView(this, null) }


    /**
     * Makes the status bar transparent, pads the title bar under it, and applies the navigation
     * bar inset to the list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            titleBar(mBinding.bvTitle)
            init()
        }
        ViewUtils.applyNavigationBarInset(mBinding.recycler, null)
    }

    /**
     * Starts at 30, so the first screen is the thirty-day ranking. Only 1, 7 and 30 match the when
     * branches in fetchRank, resetTopViews and openRankMessage. Any other value would bind nothing
     * and highlight no button.
     */
    var dayRange = 30 // 1, 7, 30

    override fun initViews(savedInstanceState: Bundle?) {
        anchorId = intent.getLongExtra("anchorId", -1L)
        if (anchorId == -1L) {
            return
        }
        mBinding.recycler.apply {
            adapter = this@ContributionListActivity.mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mAdapter.setEmptyView(emptyView)

        mBinding.bvTitle.setOnRightClientListener(PopupNavigationClickListener(3))
        mBinding.apply {
            // Flips isToday and always moves to the one-day range. dayRange is set before
            // resetTopViews so that day1Tv gets the highlight. The label is then set to the day
            // that is now selected.
            tvYesterday.setOnSingleClick(500) {
                if (isToday) {
                    dayRange = 1
                    isToday = false
                    resetTopViews()
                    showCachedOrFetch()
                    tvYesterday.text = StringUtils.getString(com.ixleto.live.translation.R.string.yesterday_day)
                } else {
                    dayRange = 1
                    isToday = true
                    resetTopViews()
                    showCachedOrFetch()
                    tvYesterday.text = StringUtils.getString(com.ixleto.live.translation.R.string.today_day)
                }
            }
            // Keeps whichever of today or yesterday was last chosen.
            day1Tv.setOnSingleClick(500) {
                dayRange = 1
                resetTopViews()
                showCachedOrFetch()
            }
            // Repeats the cache check of showCachedOrFetch for the seven-day range. The false
            // passed to fetchRank does not affect whether the result is bound, because that flag
            // is only compared when days is 1.
            day7Tv.setOnSingleClick(500) {
                dayRange = 7
                resetTopViews()
                val cached = sevenDayRank
                if (!NumberFormatter.isCacheExpired(sevenDayRankTime) && cached != null) {
                    bindRankList(cached)
                } else {
                    fetchRank(dayRange, false)
                }
            }
            day30Tv.setOnSingleClick(500) {
                dayRange = 30
                resetTopViews()
                val cached = thirtyDayRank
                if (!NumberFormatter.isCacheExpired(thirtyDayRankTime) && cached != null) {
                    bindRankList(cached)
                } else {
                    fetchRank(dayRange, false)
                }
            }

            // 前三名点击事件：打开消息
            top1Ll.setOnSingleClick(500) {
                openRankMessage(0)
            }
            top2Ll.setOnSingleClick(500) {
                openRankMessage(1)
            }
            top3Ll.setOnSingleClick(500) {
                openRankMessage(2)
            }
        }


        mAdapter.setOnItemClickListener(ActCenterItemClickListener(this, 7))
        // 首次进入，加载默认日期范围的排行
        resetTopViews()
        // Every cache field is null at this point, so the first load always goes to the network.
        fetchRank(dayRange, false)
    }

    // 根据日期范围优先使用缓存，否则发起请求
    fun showCachedOrFetch() {
        // Handles only the one-day range, so callers set dayRange to 1 before calling it.
        if (isToday) {
            val cached = todayRank
            if (!NumberFormatter.isCacheExpired(todayRankTime) && cached != null) {
                bindRankList(cached); return
            }
            // On a miss, the result arrives later through the fetchRank callback. That callback
            // stores the result and binds it if the selection has not changed.
            fetchRank(dayRange, isToday)
        } else {
            val cached = yesterdayRank
            if (!NumberFormatter.isCacheExpired(yesterdayRankTime) && cached != null) {
                bindRankList(cached); return
            }
            fetchRank(dayRange, isToday)
        }
    }

    /**
     * 点击前三名打开消息页
     */
    fun openRankMessage(index: Int) {
        // Only the anchor viewing their own ranking can open messages. For anyone else, tapping a
        // top slot does nothing.
        if (anchorId != AccountSession.getUserId2()) {
            return
        }
        // Reads the entry from the cache that matches the current selection, using index 0 to 2
        // for the three top slots. An empty slot or a null cache makes this null and the method
        // returns.
        val rank = when (dayRange) {
            1 -> {
                if (isToday) {
                    todayRank?.ranks?.getOrNull(index)
                } else {
                    yesterdayRank?.ranks?.getOrNull(index)
                }
            }
            7 -> {
                sevenDayRank?.ranks?.getOrNull(index)
            }
            30 -> {
                thirtyDayRank?.ranks?.getOrNull(index)
            }
            else -> null
        } ?: return

        // Fills the shared router with the path and extras, then sets the context and navigates.
        // The avatar frame and chat bubble are added only when they are non-null.
        Router2.instance.apply {
            path = "/message/MessageActivity"
            put(11, "page")
            put("nickname", rank.user.nickname)
            put("avatar", rank.user.avatar)
            rank.user.avatarFrame?.let {
                put("avatarFrame", it)
            }
            rank.user.chatBubble?.let {
                put("chatBubble", it)
            }
            putLong(rank.user.userId, "userId")
            context = this@ContributionListActivity
            navigate(null)
        }
    }

    fun fetchRank(days: Int, isToday: Boolean) {
        // The result is stored and timestamped under the range and today/yesterday flag it was
        // requested for. It is bound to the screen only if that range is still selected.
        mViewModel.getRankData(anchorId, days,  isToday) {
            // Guards against late responses. For example, if the user requests 30 and taps 7
            // before it returns, the callback has days 30 while dayRange is 7, so the result is
            // cached but not shown. Likewise, a one-day response requested for yesterday is not
            // shown after the user has toggled to today.
            val current = days == dayRange && (days != 1 || isToday == this@ContributionListActivity.isToday)
            // A days value other than 1, 7 or 30 is neither stored nor bound.
            when (days) {
                1 -> {
                    if (isToday) {
                        todayRank = it
                        todayRankTime = System.currentTimeMillis()
                    } else {
                        yesterdayRank = it
                        yesterdayRankTime = System.currentTimeMillis()
                    }
                    if (current) bindRankList(it)
                }
                7 -> {
                    sevenDayRank = it
                    sevenDayRankTime = System.currentTimeMillis()
                    if (current) bindRankList(it)
                }
                30 -> {
                    thirtyDayRank = it
                    thirtyDayRankTime = System.currentTimeMillis()
                    if (current) bindRankList(it)
                }

            }
        }
    }

    /**
     * Runs before every bind or fetch, so the previous range's names, scores and avatars are not
     * left on screen while new data loads.
     */
    fun resetTopViews() {
        mBinding.apply {
            nameTop1.text = ""
            nameTop2.text = ""
            nameTop3.text = ""
            beansTvTop1.text = ""
            beansTvTop2.text = ""
            beansTvTop3.text = ""
            beansTvTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            beansTvTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            beansTvTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            vUserLabel1.visibility = View.GONE
            vUserLabel2.visibility = View.GONE
            vUserLabel3.visibility = View.GONE
            avTop1.avatarTop.setImageResource(R.drawable.ic_default_avatar)
            avTop2.avatarTop.setImageResource(R.drawable.ic_default_avatar)
            avTop3.avatarTop.setImageResource(R.drawable.ic_default_avatar)
        }
        // Clears the rows below the top three. They stay empty unless bindRankList later receives
        // more than three entries.
        mAdapter.setList(arrayListOf())

        // 重置按钮背景
        mBinding.apply {
            // Highlights the button for the current range. The today/yesterday toggle is shown
            // only for the one-day range.
            when (dayRange) {
                1 -> {
                    day1Tv.setBackgroundResource(R.drawable.r60_back_ff5656_d10000)
                    day7Tv.setBackgroundResource(0)
                    day30Tv.setBackgroundResource(0)
                    tvYesterday.visibility = View.VISIBLE
                }
                7 -> {
                    day1Tv.setBackgroundResource(0)
                    day7Tv.setBackgroundResource(R.drawable.r60_back_ff5656_d10000)
                    day30Tv.setBackgroundResource(0)
                    tvYesterday.visibility = View.GONE
                }
                30 -> {
                    day1Tv.setBackgroundResource(0)
                    day7Tv.setBackgroundResource(0)
                    day30Tv.setBackgroundResource(R.drawable.r60_back_ff5656_d10000)
                    tvYesterday.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Turns the state code from CallStateUtils into a view. Codes 0 to 2 show the small state view
     * with a background and hide the icon. Codes 3, 4, 5, 6 and 10 show the icon instead. Any
     * other code hides both.
     */
    fun bindUserStatus(user: UserBasicVo, vState: View, ivStateLive: UserStatusView) {
        val signState = CallStateUtils.getUserState(user)
        when (signState) {
            0, 1, 2 -> {
                vState.visibility = View.VISIBLE
                ivStateLive.visibility = View.GONE
                when (signState) {
                    0 -> {
                        vState.setBackgroundResource(R.drawable.ic_user_space)
                    }
                    1 -> {
                        vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                    }
                    2 -> {
                        vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                    }
                }
            }

            3, 4, 5, 6, 10 -> {
                vState.visibility = View.GONE
                ivStateLive.visibility = View.VISIBLE
                when (signState) {
                    3 -> {
                        // Code 3 shows the icon view with no image.
                        ivStateLive.setImageResource(null)
                    }
                    4 -> {
                        ivStateLive.setImageResource(R.drawable.icon_list_match)
                    }
                    5 -> {
                        ivStateLive.setImageResource(R.drawable.icon_party)
                    }
                    6 -> {
                        ivStateLive.setImageResource(R.drawable.icon_list_gameing)
                    }
                    10 -> {
                        ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                    }
                }
            }
            else -> {
                vState.visibility = View.GONE
                ivStateLive.visibility = View.GONE
            }
        }
    }

    /**
     * Entries 0, 1 and 2 fill the fixed top slots, and a missing entry hides that slot's score
     * text and state view. For example, with five entries the top three slots are filled and the
     * adapter gets entries four and five.
     */
    fun bindRankList(userContributionRank: UserContributionRank) {
        mBinding.apply {
            // Top 1
            val first = userContributionRank.ranks.getOrNull(0)
            if (first == null) {
                beansTvTop1.visibility = View.GONE
                avTop1.vState.visibility = View.GONE
            } else {
                nameTop1.text = first.user.nickname
                // The formatted score is shown, or the text is hidden when the formatting returns
                // a blank string.
                setTextOrHide(beansTvTop1, NumberFormatter.formatNumber(first.score))
                vUserLabel1.visibility = View.VISIBLE
                vUserLabel1.updateUser(2006,first.user,null,null,true)
                ImageLoader.loadCircleAvatar(Glide.with(root.context), first.user.avatar)
                    .into(avTop1.avatarTop)
                bindUserStatus(first.user,avTop1.vState,avTop1.ivStateLive)
                // Adds the currency icon for this ranking's coin type to the score text.
                CommonUtils2.setCurrencyIcon(
                    userContributionRank.coinType,
                    null,
                    beansTvTop1
                )
            }

            // Top 2
            val second = userContributionRank.ranks.getOrNull(1)
            if (second == null) {
                beansTvTop2.visibility = View.GONE
                avTop2.vState.visibility = View.GONE
            } else {
                nameTop2.text = second.user.nickname
                setTextOrHide(beansTvTop2, NumberFormatter.formatNumber(second.score))
                vUserLabel2.visibility = View.VISIBLE
                vUserLabel2.updateUser(2006,second.user,null,null,true)
                ImageLoader.loadCircleAvatar(Glide.with(root.context), second.user.avatar)
                    .into(avTop2.avatarTop)
                bindUserStatus(second.user,avTop2.vState,avTop2.ivStateLive)
                CommonUtils2.setCurrencyIcon(
                    userContributionRank.coinType,
                    null,
                    beansTvTop2
                )
            }

            // Top 3
            val third = userContributionRank.ranks.getOrNull(2)
            if (third == null) {
                beansTvTop3.visibility = View.GONE
                avTop3.vState.visibility = View.GONE
            } else {
                nameTop3.text = third.user.nickname
                setTextOrHide(beansTvTop3, NumberFormatter.formatNumber(third.score))
                vUserLabel3.visibility = View.VISIBLE
                vUserLabel3.updateUser(2006,third.user,null,null,true)
                ImageLoader.loadCircleAvatar(Glide.with(root.context), third.user.avatar)
                    .into(avTop3.avatarTop)
                bindUserStatus(third.user,avTop3.vState,avTop3.ivStateLive)
                CommonUtils2.setCurrencyIcon(
                    userContributionRank.coinType,
                    null,
                    beansTvTop3
                )
            }
        }

        // With three or fewer entries, the list is left as resetTopViews left it, which is empty.
        if (userContributionRank.ranks.size > 3) {
            mAdapter.apply {
                // rankType is set before the rows are replaced, so the new rows use this ranking's
                // coin type.
                this.rankType = userContributionRank.coinType
                notifyDataSetChanged()
                setList(userContributionRank.ranks.drop(3))
            }
        }
    }

    companion object {
        // 文本为空白时隐藏，否则显示文本
        fun setTextOrHide(tv: TextView, text: String) {
            // Blank covers both empty and whitespace-only text.
            if (text.isBlank()) {
                tv.visibility = View.GONE
            } else {
                tv.text = text
                tv.visibility = View.VISIBLE
            }
        }
    }
}
