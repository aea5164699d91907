/*
 * Shows one honor category in a three-column grid and picks the adapter from whichever argument is
 * present. A "honor" string is parsed into UserMedalVo items for HonorWallAdapter. A "honor_game"
 * string is flattened into a header-then-medals list for HonorWallGameAdapter. The empty-state
 * text depends on whether the shown user is the signed-in account.
 */
package com.ixleto.live.ui.honor

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import account.AccountSession
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.AppActionHandler
import com.ixleto.live.R
import com.ixleto.live.adapter.HonorWallAdapter
import com.ixleto.live.adapter.HonorWallGameAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentRichCharmHonorBinding
import com.ixleto.live.resp.back_resp.UserMedalGame
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.resp.bean.GameHonorNumBean
import com.ixleto.live.viewmodel.HonorViewModel
import com.ixleto.live.widget.refresh.EmptyView

class RichCharmHonorFragment : BaseVbFragment<HonorViewModel, FragmentRichCharmHonorBinding>() {

    val adapter by lazy {
        HonorWallAdapter(this)
    }

    val gameAdapter by lazy {
        HonorWallGameAdapter(this)
    }

    private val emptyView by lazy {
        EmptyView(requireContext(), null)
    }
    private val honorJson by lazy {
        arguments?.getString("honor")
    }

    private val gameHonorJson by lazy {
        arguments?.getString("honor_game")
    }

    private val userIdArg by lazy {
        arguments?.getLong("userId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        gameAdapter.apply {
            setGridSpanSizeLookup(AppActionHandler(1))
        }


        mBinding.itemRecycler.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            // Local copies let the null checks smart-cast the lazy values. If both keys exist,
            // "honor" wins. If neither exists, no adapter is set.
            val honorJson = honorJson
            val gameHonorJson = gameHonorJson
            if (honorJson != null) {
                this.adapter = this@RichCharmHonorFragment.adapter
                this@RichCharmHonorFragment.adapter.setList(
                    JsonUtils.fromJson<List<UserMedalVo>>(
                        honorJson
                    )
                )
            } else if (gameHonorJson != null) {
                // A null parse result skips the loop, leaving an empty list.
                val list = JsonUtils.fromJson<List<UserMedalGame>>(gameHonorJson)
                val listGames = ArrayList<Any>()
                list?.forEach {
                    // For example, games with 3 and 2 medals produce [header, m, m, m, header, m,
                    // m], where each header is a GameHonorNumBean.
                    listGames.add(GameHonorNumBean(it.count, it.hasCount, it.name))
                    listGames.addAll(it.medals)
                }
                adapter = gameAdapter
                gameAdapter.setList(listGames)
            }
        }
        // userIdArg is null only when there are no arguments. A user id that differs from the
        // signed-in id selects the "other user" text.
        val concat = if (userIdArg != null) { if(userIdArg == AccountSession.getUserId2()) com.ixleto.live.translation.R.string.you_dont_hava_honor else com.ixleto.live.translation.R.string.other_not_hava_honor } else com.ixleto.live.translation.R.string.you_dont_hava_honor
        val s = StringUtils.getString(concat)
        emptyView.update(R.drawable.honor_wall_not_have, s)
        // The empty view is attached only to the flat adapter, so an empty game list shows no
        // empty state.
        adapter.setEmptyView(emptyView)

        // The flat adapter passes 0 and the game adapter passes 1, so one listener class handles
        // both lists.
        adapter.setOnItemClickListener(HonorWallClickListener(this, 0))
        gameAdapter.setOnItemClickListener(HonorWallClickListener(this, 1))

    }

}
