/*
 * Shows a paged list of entries in one of two modes chosen by an intent flag: the game-coin detail
 * mode or the default diamond mode. The flag decides the title, the empty-state art and text, the
 * adapter's display flag and the category code requested. After that, both modes share the same
 * list wiring. Category results are kept in a public field so other code holding the activity can
 * read them.
 */
package com.ixleto.live.ui.me.diamond

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.drawable
import com.ixleto.live.adapter.diamond.DiamondAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityDiamondBinding
import com.ixleto.live.resp.back_resp.BeansDetailTypeResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.DiamondViewModel
import extras.getExtraOrDefault

/**
 * 钻石页
 */
class DiamondActivity : BaseVbActivity<DiamondViewModel, ActivityDiamondBinding>() {

    companion object

    /**
     * Null until a categories result reaches parseState's first callback; each later result
     * replaces it.
     */
    @JvmField
    var diamonds: List<BeansDetailTypeResp>? = null

    private val mAdapter by lazy { DiamondAdapter() }


    /**
     * Read once, on first use in initView; a missing extra gives false, which selects diamond
     * mode.
     */
    private val mIsGameDetail: Boolean by lazy {
        intent.getExtraOrDefault("isGameDetail", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.refreshing = mIsGameDetail
        if (mIsGameDetail) {
            //0=钻石，4=游戏币
            mBinding.bvTitle.setCenterTitle(StringUtils.getString(string.game_coin_detail))
            // Redrawn right away so any rows already bound pick up the new display flag.
            mAdapter.showBeans = mIsGameDetail
            mAdapter.notifyDataSetChanged()
            mBinding.refreshView.showEmptyState(
                drawable.ic_game_beans_detail_empty,
                getString(string.adapter_load_end)
            )
            viewModel.queryCategory(4)
        } else {
            mBinding.refreshView.showEmptyState(
                drawable.ic_diamond_empty,
                getString(string.No_Diamond)
            )
            viewModel.queryCategory(0)
        }
        viewModel.coinDiamond(0)
        mBinding.refreshView.recycler.layoutManager =
            LinearLayoutManager(mBinding.refreshView.context)
        mBinding.refreshView.recycler.itemAnimator = null
        mBinding.refreshView.bind(mAdapter, viewModel)
            .observeList(this, viewModel.data, viewModel.pageSize, null)
        mBinding.bvTitle.setOnLeftClientListener(DiamondClickListener(this, 0))

        mBinding.bvTitle.setOnRightClientListener(DiamondClickListener(this, 1))

        viewModel.categories.observe(this) { resultState ->
            resultState.parseState({
                diamonds = it
            })
        }

    }

}
