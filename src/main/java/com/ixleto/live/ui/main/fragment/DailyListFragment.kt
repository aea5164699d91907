package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserSession
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentDailyListBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.UserRankVo
import com.ixleto.live.ui.main.adapter.DailyListAdapter
import com.ixleto.live.viewmodel.login.UserRankViewModel

/**
 * Today's rank of one list: charm ("type" 0), wealth (1) or game (2), or the rank of the party game
 * passed as "gameResp". The first three rows show medals. Under the list the user's own place and
 * score, and a switch that shows or hides the user on this rank (anonymous).
 */
class DailyListFragment : BaseVbFragment<UserRankViewModel, FragmentDailyListBinding>() {
    val type by lazy { arguments?.getInt("type", 0) ?: 0 }

    val partyGame by lazy { arguments?.getParcelable<PartyGameResp>("gameResp") }

    private val adapter by lazy { DailyListAdapter(if (type == 1) 1 else 0, partyGame) }

    /** Rank type the anonymity setting is sent for: 0 charm, 2 wealth, 4 game, 6.. party games. */
    private val rankType: Int
        get() = partyGame?.let { UserRankViewModel.getPartyGameRankType(it, true) }
            ?: when (type) {
                0 -> 0
                1 -> 2
                else -> 4
            }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvDailyList.layoutManager = LinearLayoutManager(context)
        mBinding.rvDailyList.adapter = adapter
        mBinding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.checkbox.isSelected = isChecked
            // Only a tap sends the setting; restoring it from the server result does not.
            if (buttonView.isPressed) {
                viewModel.rankAnonymous(rankType, if (isChecked) 0 else 1)
            }
        }
        val liveData = when {
            partyGame != null -> viewModel.partyGameDayRank
            type == 0 -> viewModel.charmDayRank
            type == 1 -> viewModel.richDayRank
            else -> viewModel.gameDayRank
        }
        liveData.observe(this) { state ->
            state.parseState({ vo -> vo?.let { showRank(it) } })
        }
        val game = partyGame
        when {
            game != null -> viewModel.getPartyGameDay(game.id)
            type == 0 -> viewModel.getCharmDayRank()
            type == 1 -> viewModel.getRichDayRank()
            else -> viewModel.getGameDayRank()
        }
    }

    private fun showRank(vo: UserRankVo) {
        adapter.setList(vo.users)
        val user = UserSession.user
        mBinding.clUserRank.visibility = View.VISIBLE
        mBinding.ivUserHead.loadAvatar(user.userId, user.avatar)
        mBinding.tvUserName.text = user.nickname
        mBinding.tvNum.text = if (vo.selfRank > 0) vo.selfRank.toString() else "-"
        mBinding.tvCoins.text = vo.selfScore.toString()
        mBinding.switchBtn.isChecked = vo.anonymous != 1
        mBinding.checkbox.isSelected = vo.anonymous != 1
    }
}
