/*
 * initView chooses one LiveData and one request from partyGame and type, with a party game taking
 * precedence over the type. It observes the LiveData and then starts the request, so each answer
 * reaches showRank. showRank fills the header's three slots from indices 0 to 2 through showTop
 * and gives the remaining users to the adapter. It then fills the user's own row from UserSession
 * and the answer. The header binding is created in initView before the observer is registered.
 */
package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserSession
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentDailyListBinding
import com.ixleto.live.databinding.HeadMonthListBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.UserRankItemVo
import com.ixleto.live.resp.bean.UserRankVo
import com.ixleto.live.ui.main.adapter.MonthListAdapter
import com.ixleto.live.viewmodel.login.UserRankViewModel

/**
 * This month's rank of one list, the same lists as [DailyListFragment]: the first three users sit
 * in a header over the list, which goes on from the fourth place. Under it the user's own place
 * and the anonymity switch ([MonthCheckedListener]).
 */
class MonthListFragment : BaseVbFragment<UserRankViewModel, FragmentDailyListBinding>() {
    /**
     * Missing arguments give 0, the charm list. Any value other than 0 or 1 selects the game list.
     */
    val type by lazy { arguments?.getInt("type", 0) ?: 0 }

    val partyGame by lazy { arguments?.getParcelable<PartyGameResp>("gameResp") }

    /**
     * The adapter gets 1 only for type 1 and 0 for every other type, together with the party game
     * when one was passed.
     */
    private val adapter by lazy { MonthListAdapter(if (type == 1) 1 else 0, partyGame) }

    /**
     * Assigned in initView before the LiveData is observed, so showRank never reads it
     * uninitialised.
     */
    private lateinit var head: HeadMonthListBinding

    override fun initView(savedInstanceState: Bundle?) {
        // The list needs its layout manager before the header is inflated against it.
        mBinding.rvDailyList.layoutManager = LinearLayoutManager(context)
        // Inflated with the list as parent but not attached (false). The layout params then fit
        // the list, and the adapter adds the view as its header.
        head = HeadMonthListBinding.inflate(LayoutInflater.from(context), mBinding.rvDailyList, false)
        adapter.addHeaderView(head.root)
        mBinding.rvDailyList.adapter = adapter
        mBinding.switchBtn.setOnCheckedChangeListener(MonthCheckedListener(this, partyGame))
        val liveData = when {
            partyGame != null -> viewModel.partyGameMonthRank
            type == 0 -> viewModel.charmMonthRank
            type == 1 -> viewModel.richMonthRank
            else -> viewModel.gameMonthRank
        }
        liveData.observe(this) { state ->
            state.parseState({ vo -> vo?.let { showRank(it) } })
        }
        val game = partyGame
        when {
            game != null -> viewModel.getPartyGameMonth(game.id)
            type == 0 -> viewModel.getCharmMonthRank()
            type == 1 -> viewModel.getRichMonthRank()
            else -> viewModel.getGameMonthRank()
        }
    }

    private fun showRank(vo: UserRankVo) {
        showTop(vo.users.getOrNull(0), head.llUserOne, head.ivUserHeadOne, head.tvUserNameOne, head.tvScoreOne)
        showTop(vo.users.getOrNull(1), head.llUserTwo, head.ivUserHeadTwo, head.tvUserNameTwo, head.tvScoreTwo)
        showTop(vo.users.getOrNull(2), head.llUserThree, head.ivUserHeadThree, head.tvUserNameThree, head.tvScoreThree)
        // drop(3) on a list shorter than four gives an empty list, which clears the adapter.
        // Example: 5 users put places 1 to 3 in the header and 2 rows in the list.
        adapter.setList(vo.users.drop(3))
        val user = UserSession.user
        mBinding.clUserRank.visibility = View.VISIBLE
        mBinding.ivUserHead.loadAvatar(user.userId, user.avatar)
        mBinding.tvUserName.text = user.nickname
        // A selfRank of 0 or below shows a dash instead of a place.
        mBinding.tvNum.text = if (vo.selfRank > 0) vo.selfRank.toString() else "-"
        mBinding.tvCoins.text = vo.selfScore.toString()
        // anonymous 1 turns the switch off, and any other value turns it on. Setting isChecked
        // from code also calls the switch's change listener when the state changes.
        mBinding.switchBtn.isChecked = vo.anonymous != 1
        mBinding.checkbox.isSelected = vo.anonymous != 1
    }

    private fun showTop(
        item: UserRankItemVo?,
        row: View,
        avatar: com.ixleto.live.widget.avatar.AvatarView,
        name: android.widget.TextView,
        score: android.widget.TextView,
    ) {
        // A missing top user hides its slot with INVISIBLE, so the slot keeps its space in the
        // header.
        if (item == null) {
            row.visibility = View.INVISIBLE
            return
        }
        row.visibility = View.VISIBLE
        // The slot's avatar, name and score come from the rank item, not from the session user.
        avatar.loadAvatar(item.user.userId, item.user.avatar)
        name.text = item.user.nickname
        score.text = item.score.toString()
    }
}
