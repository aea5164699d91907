/*
 * Shows a room's contribution ranking as a three-slot podium plus a list of every entry after the
 * third, styled by the rank type and room role passed in the arguments. initView registers an
 * observer on the view model's rankData, and each request (loadData or the day toggle) makes the
 * observer fill the podium, the adapter, the total bar and the update time. bindRankItem stores
 * each podium entry as the avatar frame's tag under R.id.info, and the podium click and long-click
 * handlers read it back from there. Taps on another user's avatar go to onRankClick, while @
 * actions post an AtUserEvent on the default EventBus.
 */
package com.ixleto.live.ui.party.fragment.rank

import account.AccountSession
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ui.setOnSingleClick
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.ExpertRoomContributionAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentExpertRoomContributionDayBinding
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils
import com.ixleto.live.viewmodel.ExpertRoomContributionViewModel
import com.ixleto.live.widget.UserLabelsView
import com.ixleto.live.widget.avatar.AvatarFrameView
import com.ixleto.live.widget.avatar.AvatarView
import org.greenrobot.eventbus.EventBus
import xds.discovery.NumberFormatter
import frame.FrameUtils
import java.util.Calendar
import java.util.Locale

class ExpertRoomContributionDayFragment :
    BaseVbFragment<ExpertRoomContributionViewModel, FragmentExpertRoomContributionDayBinding>() {
    /**
     * Receives the Rank of a tapped user, but only when that user is not the signed-in account. If
     * it is left null, taps on avatars do nothing.
     */
    var onRankClick: ((Rank) -> Unit)? = null
    /**
     * A missing argument yields an empty room id, and that empty id is sent in every rank request
     * as it is.
     */
    private val mRoomId by lazy {
        arguments?.getString("roomId") ?: ""
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so the default 3 applies only when there are no
     * arguments at all. The value picks the adapter mode, the label type and the theme.
     */
    private val mType by lazy {
        arguments?.getInt("type") ?: 3
    }
    /**
     * Built on first access with mType, so arguments must already be set when initView first
     * touches it.
     */
    private val mAdapter by lazy {
        ExpertRoomContributionAdapter(mType)
    }
    private val mAnchorId by lazy {
        arguments?.getLong("anchorId")
    }
    /**
     * getLong returns 0 for a missing key, so this is null only without arguments. Both null and 0
     * fall through to the expert theme in bindCoinTheme.
     */
    private val mRoomRole by lazy {
        arguments?.getLong("roomRole")
    }

    // day selector passed to the rank request, toggled by tvYesterday
    private var dayType = 1

    /**
     * Uses whatever dayType holds at call time, which is 2 on the week page only after initView
     * has run.
     */
    override fun loadData() {
        mViewModel.getExpertRoomRank(mType, dayType, mRoomId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list holds only ranks after the third, and the whole list arrives in one response,
        // so load-more and refresh stay disabled.
        mBinding.rankRecycler.recycler.adapter = mAdapter
        mBinding.rankRecycler.recycler.layoutManager = LinearLayoutManager(mBinding.rankRecycler.context)
        mBinding.rankRecycler.recycler.itemAnimator = null
        mBinding.rankRecycler.setEnableLoadMore(false)
        mBinding.rankRecycler.setEnableRefresh(false)
        ViewUtils.fitStatusBar(mBinding.vLine, null)
        ViewUtils.fitStatusBar(mBinding.vLine2, null)
        // The week page (ExpertRoomContributionMainFragment's second tab) asks for the week's rank
        // (rankDurationType 2, next to 1 today and 0 yesterday) and has no day toggle.
        if (arguments?.getBoolean("week") == true) {
            dayType = 2
            mBinding.tvYesterday.visibility = View.GONE
        }
        // Every result hides the loading widget first, whether it succeeded or failed.
        mViewModel.rankData.observe(this, Observer { resultState ->
            mBinding.widgetLoading.visibility = View.GONE
            parseState(resultState, {
                // The coin type goes to the adapter before setList, and notifyDataSetChanged
                // redraws rows already shown so their currency icon matches the new data.
                mAdapter.beansIcon = it.coinType
                mAdapter.notifyDataSetChanged()
                bindCoinTheme(it.coinType)
                // getOrNull passes null when there are fewer than three ranks, and bindRankItem
                // then blanks that podium slot.
                bindRankItem(
                    rank = it.ranks.getOrNull(0),
                    avatarView = mBinding.avTop1.ivUserHead,
                    nameView = mBinding.tvTop1Name,
                    labelsView = mBinding.vUserLabel1,
                    beansView = mBinding.beansTvTop1,
                    frameView = mBinding.avTop1.avFrame,
                    iconView = mBinding.ivIcon1,
                    coinType = it.coinType
                )
                bindRankItem(
                    rank = it.ranks.getOrNull(1),
                    avatarView = mBinding.avTop2.ivUserHead,
                    nameView = mBinding.tvTop2Name,
                    labelsView = mBinding.vUserLabel2,
                    beansView = mBinding.beansTvTop2,
                    frameView = mBinding.avTop2.avFrame,
                    iconView = mBinding.ivIcon2,
                    coinType = it.coinType
                )
                bindRankItem(
                    rank = it.ranks.getOrNull(2),
                    avatarView = mBinding.avTop3.ivUserHead,
                    nameView = mBinding.tvTop3Name,
                    labelsView = mBinding.vUserLabel3,
                    beansView = mBinding.beansTvTop3,
                    frameView = mBinding.avTop3.avFrame,
                    iconView = mBinding.ivIcon3,
                    coinType = it.coinType
                )
                // With five ranks, indices 0–2 fill the podium and the list gets indices 3 and 4.
                // With three or fewer, the list is cleared.
                if (it.ranks.size > 3) {
                    val list = it.ranks.subList(3, it.ranks.size)
                    mAdapter.setList(list)
                } else {
                    mAdapter.setList(emptyList())
                }
                // An empty result shows the empty widget and hides the total bar, so neither the
                // update time nor the total is refreshed.
                if (CollectionUtils.isEmpty(it.ranks)) {
                    mBinding.widgetEmpty.visibility = View.VISIBLE
                    mBinding.clTotal.visibility = View.GONE
                } else {
                    mBinding.widgetEmpty.visibility = View.GONE
                    mBinding.clTotal.visibility = View.VISIBLE
                    // rankTime is read as epoch milliseconds and formatted in the device's time
                    // zone, so a rank taken at 9:05 local time shows "09:05".
                    mBinding.tvUpdateTime.text = StringUtils.getString(string.update_time) +": "+
                            String.format(Locale.getDefault(), "%02d:%02d",
                                Calendar.getInstance().apply { timeInMillis = it.rankTime }.get(Calendar.HOUR_OF_DAY),
                                Calendar.getInstance().apply { timeInMillis = it.rankTime }.get(Calendar.MINUTE)

                            )
                    mBinding.tvTotal.text = StringUtils.getString(string.contribution_list_all) + " " + NumberFormatter.formatNumber(it.rankTotal)
                }
            }, {
                // On failure only the empty widget is shown. The podium, list and totals keep
                // whatever the last success put there.
                mBinding.widgetEmpty.visibility = View.VISIBLE
            })
        })
        // Switches between 1 and 0, and the label names the other day the user can switch back to.
        // The 500 ms single-click guard keeps fast taps from sending duplicate requests.
        mBinding.tvYesterday.setOnSingleClick(500) {
            if (dayType == 1) {
                mBinding.tvYesterday.text = StringUtils.getString(string.today_day)
                dayType = 0
            } else {
                mBinding.tvYesterday.text = StringUtils.getString(string.yesterday_day)
                dayType = 1
            }
            // The loading widget is not shown again here, so the old data stays on screen until
            // the observer receives the new result.
            mViewModel.getExpertRoomRank(mType, dayType, mRoomId)
        }
        // Rows belonging to the signed-in user ignore clicks. atTv @-mentions the row's user, and
        // avFrame forwards the row to onRankClick.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val rank = mAdapter.data[position]
            if (rank.user.userId != AccountSession.getUserId()) {
                when (view.id) {
                    R.id.atTv -> {
                        postAtUserEvent(rank)
                    }

                    R.id.avFrame -> {
                        onRankClick?.invoke(rank)
                    }

                    else -> {}
                }
            }
        }
        // Long-pressing a row does the same as clicking it, and the handler returns true so the
        // long press is consumed.
        mAdapter.setOnItemChildLongClickListener { _, view, position ->
            val rank = mAdapter.data[position]
            if (rank.user.userId != AccountSession.getUserId()) {
                when (view.id) {
                    R.id.atTv -> {
                        postAtUserEvent(rank)
                    }

                    R.id.avFrame -> {
                        onRankClick?.invoke(rank)
                    }

                    else -> {}
                }
            }
            true
        }
        // The Rank comes from the tag bindRankItem set. An empty slot has a null tag, so the click
        // does nothing.
        mBinding.avTop1.avFrame.setOnSingleClick(500) {
            onRankItemClick(it)
        }
        mBinding.avTop2.avFrame.setOnSingleClick(500) {
            onRankItemClick(it)
        }
        mBinding.avTop3.avFrame.setOnSingleClick(500) {
            onRankItemClick(it)
        }
        // On the podium a long press always @-mentions the user, unlike a long press on a list
        // row's avFrame, which calls onRankClick.
        mBinding.avTop1.avFrame.setOnLongClickListener {
            (it.getTag(R.id.info) as? Rank)?.apply {
                if (AccountSession.getUserId() != user.userId) {
                    postAtUserEvent(this)
                }
            }

            return@setOnLongClickListener true
        }

        mBinding.avTop2.avFrame.setOnLongClickListener {
            (it.getTag(R.id.info) as? Rank)?.apply {
                if (AccountSession.getUserId() != user.userId) {
                    postAtUserEvent(this)
                }
            }

            return@setOnLongClickListener true
        }
        mBinding.avTop3.avFrame.setOnLongClickListener {
            (it.getTag(R.id.info) as? Rank)?.apply {
                if (AccountSession.getUserId() != user.userId) {
                    postAtUserEvent(this)
                }
            }

            return@setOnLongClickListener true
        }
        // Applies the theme before any data arrives, with no currency icon. The observer runs it
        // again with the real coin type.
        bindCoinTheme(null)
    }

    private fun onRankItemClick(view: View) {
        (view.getTag(R.id.info) as? Rank)?.apply {
            if (user.userId != AccountSession.getUserId()) {
                onRankClick?.invoke(this)
            }
        }
    }

    /**
     * A null rank clears the slot. The avatar and labels turn INVISIBLE so the layout keeps its
     * space, the name and score become empty, the icon is GONE and the tag becomes null.
     */
    private fun bindRankItem(
        rank: Rank?,
        avatarView: AvatarView,
        nameView: TextView,
        labelsView: UserLabelsView,
        beansView: TextView,
        frameView: AvatarFrameView,
        iconView: ImageView,
        coinType: Int?,
    ) {
        val avatar = rank?.user?.avatar
        // Called even for an empty slot, with both the id and the avatar null.
        avatarView.loadAvatar(rank?.user?.userId, avatar)
        if (rank?.user == null) {
            avatarView.visibility = View.INVISIBLE
            labelsView.visibility = View.INVISIBLE
        } else {
            avatarView.visibility = View.VISIBLE
            labelsView.visibility = View.VISIBLE
        }
        val name = rank?.user?.nickname ?: ""
        nameView.text = name
        // label style per rank type: 2 = game, 1 = charm, otherwise contribution
        val labelType = when (mType) {
            2 -> {
                2007
            }

            1 -> {
                2008
            }

            else -> {
                2005
            }
        }
        // Labels are updated only when a user exists, so a cleared slot keeps its previous labels
        // but hidden.
        rank?.user?.also {
            labelsView.updateUser(labelType, it)
        }
        frameView.setFrameImage(FrameUtils.getFrameImage(rank?.user?.avatarFrame))
        // Storing null here for an empty slot is what stops stale clicks on a slot that was filled
        // earlier.
        frameView.setTag(R.id.info, rank)
        beansView.text = rank?.score?.let { NumberFormatter.formatNumber(it) } ?: ""
        // Made visible first so a slot hidden by an earlier empty result appears again once it has
        // a rank.
        iconView.visibility = View.VISIBLE
        if (rank != null) {
            CommonUtils.setCurrencyIcon(coinType, iconView)
        } else{
            iconView.visibility = View.GONE
        }
    }

    /**
     * Resets the empty widget and the top-three badges on every call. Only the backgrounds and the
     * total bar colour depend on mType and, for other types, on the room role.
     */
    private fun bindCoinTheme(coinType: Int?) {
        mBinding.widgetEmpty.update(
            R.drawable.expert_contribution_empty,
            StringUtils.getString(string.empty_rank),
            ColorUtils.getColor(R.color.white)
        )
        mBinding.avTop1.ivTopNum.setImageResource(R.drawable.expert_room_con_top1)
        mBinding.avTop2.ivTopNum.setImageResource(R.drawable.expert_room_con_top2)
        mBinding.avTop3.ivTopNum.setImageResource(R.drawable.expert_room_con_top3)
        CommonUtils.setCurrencyIcon(coinType, mBinding.ivTotal)
        when (mType) {
            1 -> {
                mBinding.llBottom.setBackgroundResource(R.drawable.expert_room_contribution_charm_bottom_back)
                mBinding.tvYesterday.setBackgroundResource(R.drawable.expert_room_contribution_charm_yesterday_back)
                mBinding.avTop1.ivTopBack.setImageResource(R.drawable.expert_room_con_charm_top_back)
                mBinding.avTop2.ivTopBack.setImageResource(R.drawable.expert_room_con_charm_top_back)
                mBinding.avTop3.ivTopBack.setImageResource(R.drawable.expert_room_con_charm_top_back)
                mBinding.clTotal.setBackgroundColor(ColorUtils.getColor(R.color.color_62098b))
            }

            2 -> {
                mBinding.llBottom.setBackgroundResource(R.drawable.expert_room_contribution_game_bottom_back)
                mBinding.tvYesterday.setBackgroundResource(R.drawable.expert_room_contribution_game_yesterday_back)
                mBinding.avTop1.ivTopBack.setImageResource(R.drawable.expert_room_con_game_top_back)
                mBinding.avTop2.ivTopBack.setImageResource(R.drawable.expert_room_con_game_top_back)
                mBinding.avTop3.ivTopBack.setImageResource(R.drawable.expert_room_con_game_top_back)
                mBinding.clTotal.setBackgroundColor(ColorUtils.getColor(R.color.color_004b91))
            }

            else -> {
                // lowest bit of the room role selects the room theme
                if (mRoomRole != null && mRoomRole!! and 1L == 1L) {
                    mBinding.llBottom.setBackgroundResource(R.drawable.room_contribution_bottom_back)
                    mBinding.tvYesterday.setBackgroundResource(R.drawable.room_contribution_yesterday_back)
                    mBinding.avTop1.ivTopBack.setImageResource(R.drawable.room_con_contribution_top_back)
                    mBinding.avTop2.ivTopBack.setImageResource(R.drawable.room_con_contribution_top_back)
                    mBinding.avTop3.ivTopBack.setImageResource(R.drawable.room_con_contribution_top_back)
                    mBinding.clTotal.setBackgroundColor(ColorUtils.getColor(R.color.color_78009f))
                } else {
                    mBinding.llBottom.setBackgroundResource(R.drawable.expert_room_contribution_bottom_back)
                    mBinding.tvYesterday.setBackgroundResource(R.drawable.expert_room_contribution_yesterday_back)
                    mBinding.avTop1.ivTopBack.setImageResource(R.drawable.expert_room_con_top_back)
                    mBinding.avTop2.ivTopBack.setImageResource(R.drawable.expert_room_con_top_back)
                    mBinding.avTop3.ivTopBack.setImageResource(R.drawable.expert_room_con_top_back)
                    mBinding.clTotal.setBackgroundColor(ColorUtils.getColor(R.color.color_7f4605))
                }

            }
        }
    }

    /**
     * Repeats the self check, so even a caller that skips it never @-mentions the signed-in user.
     */
    private fun postAtUserEvent(rank: Rank) {
        if (AccountSession.getUserId() != rank.user.userId) {
            EventBus.getDefault().post(AtUserEvent(rank.user, 1))
        }
    }
}
