/*
 * Builds the setup screen for a party game room. It shows the user's avatar, frame and two
 * balances, the game's logo and banner, a grid of reward types taken from the game's price list,
 * and a grid of amounts for the chosen type. The two grids are linked: choosing a type swaps in
 * that type's prices, puts a 0 entry in front and selects it. The create button checks the room
 * cover over the network and then either starts a game party live or opens the cover page. The
 * match button opens a match dialog with the same type and amount.
 */
package com.ixleto.live.ui.main.game

import account.UserSession
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.HomeGameNumAdapter
import com.ixleto.live.adapter.OtherGameTypeAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.FragmentOtherGameBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.StartPartyMatchDialog
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.LivePartyGamePriceVo
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.HomeSelectTypeBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.image.loadWithErrorDrawable
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.route.Router2
import xds.discovery.NumberFormatter
import frame.toFrameImage
import ui.setOnSingleClick

class OtherGameFragment : BaseVbFragment<BaseViewModel, FragmentOtherGameBinding>() {
    companion object {
        /**
         * Used both as the index where the 0L amount is inserted and as the selected count, so
         * that zero entry becomes the default choice.
         */
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Handed unchanged to StartPartyMatchDialog when the match button is tapped.
     */
    private var isMatching = false

    private val mAdapter by lazy { HomeGameNumAdapter() }

    val numAdapter: HomeGameNumAdapter
        get() = mAdapter

    private val mTypeAdapter by lazy { OtherGameTypeAdapter() }

    val typeAdapter: OtherGameTypeAdapter
        get() = mTypeAdapter

    //游戏信息
    private val mGameResp: PartyGameResp? by lazy {
        // Read once, on first access, from the "gameResp" argument; it is null when the fragment
        // has no arguments or no such entry.
        arguments?.getParcelable("gameResp")
    }

    val gameResp: PartyGameResp?
        get() = this.mGameResp

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(mBinding.llOtherTop)
            fitsSystemWindows(true)
            init()
            keyboardEnable(true)
        }

        mBinding.avHead.loadAvatar(UserSession.userId, UserSession.user.avatar)
        mBinding.avFv.setFrameImage(UserSession.user.decoration?.avatarFrame.toFrameImage())
        mBinding.userCoin.text = NumberFormatter.format(UserSession.user.account?.userCoins)
        mBinding.tvGameCoin.text = NumberFormatter.format(UserSession.user.account?.userGameCoins)

        mBinding.tvCreatorGame.text =
            StringUtils.getString(R.string.create_what_room, gameResp?.name)
        mBinding.numRecycler.apply {
            adapter = numAdapter
            isNestedScrollingEnabled = false
        }
        mBinding.gameTypeRecycler.apply {
            adapter = typeAdapter
            isNestedScrollingEnabled = false
        }
        //过滤 assetType 为 9 的类型
        val gameList = gameResp?.prices?.let {
            ArrayList<LivePartyGamePriceVo>().apply {
                it.forEach {
                    if (9 != it.assetType) {
                        add(it)
                    }
                }
            }
        }

        // The span count equals the number of types, so all types sit in one row. For two types
        // that is two columns; an empty or null list leaves no layout manager.
        mBinding.gameTypeRecycler.layoutManager =
            gameList?.size?.takeIf { it > 0 }?.let { GridLayoutManager(context, it, GridLayoutManager.VERTICAL, false) }
        typeAdapter.setList(gameList)
        Glide.with(requireContext())
            .load(gameResp?.logo.toFullUrl())
            .into(mBinding.ivGameCenterIcon)
        Glide.with(requireContext())
            .loadWithErrorDrawable(gameResp?.banner)
            .into(mBinding.ivBannerIcon)

        //默认选中第一个 assetType 为 1 的类型，没有则取第一个类型的价格
        val selectedTypePosition = typeAdapter.data.indexOfFirst { it.assetType == 1 }
        if (selectedTypePosition != -1) {
            typeAdapter.selectedPosition = selectedTypePosition
            typeAdapter.notifyDataSetChanged()
            val prices = typeAdapter.selectedItem.prices
            mBinding.numRecycler.layoutManager =
                prices?.size?.let { GridLayoutManager(context, it + 1, GridLayoutManager.VERTICAL, false) }
            numAdapter.setList(prices)
        } else {
            // The fallback takes entry 0 of the unfiltered price list, not the filtered one, so it
            // expects the list to be non-empty. The type adapter's selection is left unchanged.
            val firstGameInfo =
                gameResp?.prices?.get(0)
            val firstGamePrices = firstGameInfo?.prices
            mBinding.numRecycler.layoutManager =
                firstGamePrices?.size?.let {
                    GridLayoutManager(
                        context,
                        it + 1,
                        GridLayoutManager.VERTICAL,
                        false
                    )
                }
            numAdapter.setList(firstGamePrices)
        }

        // Runs after either branch, so the amount list always starts with zero.
        numAdapter.addData(DEFAULT_POSITION, 0L)

        mBinding.tvCreatorGame.setOnSingleClick(500) {
            GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                // The live is started only when the cover status is 0 or 1 and the URL is
                // non-empty. A null response, any other status, such as 2 with a URL, or an empty
                // URL opens the cover page, and a failed request does too.
                viewModel.requestLoading(requestBlock = {
                    NetworkServices.userService2.getRoomCoverPhoto(1, null)
                }, onSuccess = {
                    //封面状态为 0 或 1 且有地址时直接开播，否则去设置封面
                    if ((listOf(0, 1).contains(it?.status) && !it?.url.isNullOrEmpty()).not()) {
                        openSetCoverPage()
                    } else {
                        // The live is started with the game id, the selected type's assetType and
                        // the selected amount; on success GameUtils is told the game closed.
                        typeAdapter.selectedItem.let { vo ->
                            gameResp?.let { gameResp ->
                                LiveStartBuilder(this, requireContext())
                                    .startGamePartyLive(
                                        viewModel,
                                        gameResp.id,
                                        vo.assetType,
                                        numAdapter.getSelectedValue(),
                                        onSuccess = {
                                            GameUtils.notifyGameClosed()
                                        })

                            }
                        }
                    }
                }, onError = {
                    openSetCoverPage()
                })
            }
        }

        // This only flips the icon's selected state, and nothing in this class reads it.
        mBinding.ivRadioState.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selectedPosition = position
            typeAdapter.notifyDataSetChanged()
            val prices = typeAdapter.selectedItem.prices
            mBinding.numRecycler.layoutManager =
                prices?.size?.let {
                    GridLayoutManager(
                        context,
                        it + 1,
                        GridLayoutManager.VERTICAL,
                        false
                    )
                }
            numAdapter.setList(prices)
            numAdapter.addData(DEFAULT_POSITION, 0L)
            numAdapter.selectedCount = DEFAULT_POSITION
            numAdapter.notifyDataSetChanged()
        }

        mBinding.llGameCoin.setOnSingleClick(500) {
            Router2.builder("/recharge/rechargeActivity").apply {
                // Arguments go value first, then key; this extra is the only difference from the
                // diamond button below.
                putInt(1, "page")
                start(requireActivity())
            }
        }
        mBinding.llBuyDiamond.setOnSingleClick(500) {
            Router2.start(Router2.builder("/recharge/rechargeActivity"), requireActivity())
        }

        mBinding.gameRuleWhat.setOnSingleClick(500) {
            // The rule dialog opens only when the game has a slogan.
            gameResp?.slogan?.let {
                GlobalDialogManager.showGameRule(requireContext(), it)
            }

        }
        mBinding.tvStartMatch.setOnSingleClick(500) {
            GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                // The selected type and amount are taken at tap time, inside the popup callback,
                // not when the button was set up.
                typeAdapter.selectedItem.let { vo ->
                    gameResp?.let { gameResp ->
                        StartPartyMatchDialog.showDialog(
                            requireContext(),
                            viewModel,
                            gameResp,
                            vo.assetType,
                            numAdapter.getSelectedValue(),
                            isMatching
                        )
                    }
                }
            }
        }

        numAdapter.setOnItemClickListener { _, _, position ->
            numAdapter.selectedCount = position
            numAdapter.notifyDataSetChanged()
        }

        //账户变动时刷新余额
        ImAccountNoticeManager.observeAccountChange(this) {
            mBinding.userCoin.text = NumberFormatter.format(UserSession.user.account?.userCoins)
        }

        ImAccountNoticeManager.observeGameAccountChange(this) {
            mBinding.tvGameCoin.text = NumberFormatter.format(UserSession.user.account?.userGameCoins)
        }
    }

    /**
     * Returns early when there is no game. Otherwise it packs the id, selected type and amount
     * into HomeSelectTypeBean and passes them as the gameId, rewardType and rewardNum extras.
     */
    private fun openSetCoverPage() {
        val resp = gameResp ?: return
        val data = HomeSelectTypeBean( resp.id,
            typeAdapter.selectedItem.assetType,
            numAdapter.getSelectedValue())
        Router2.builder("/set/SetPartyCoverActivity").apply {
            putInt(data.gameId, "gameId")
            putInt(data.rewardType, "rewardType")
            putLong(data.rewardNum, "rewardNum")
            start(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps the binding from being touched before the view exists; balances are
        // re-read so changes made on the recharge pages show on return.
        if(isCreated()) {
            mBinding.userCoin.text = NumberFormatter.format(UserSession.user.account?.userCoins)
            mBinding.tvGameCoin.text = NumberFormatter.format(UserSession.user.account?.userGameCoins)
        }
    }
}
