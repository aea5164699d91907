/*
 * Shows the user's DIY room-background slots in a three-column grid and handles wearing,
 * previewing, uploading, renewing and buying them. refreshData asks the view model for the slot
 * list and the consumable list, and the observers set up in initObserver write the results into
 * the adapter, the cached list response and the filtered card list. Each tap on an item child
 * stores its index in selectedPosition before anything else, because the later partyPositionResult
 * update is applied to that stored index. The isPopup argument decides whether a tap on a usable
 * slot wears it on the room through usePartyPosition or only previews it through
 * onBackgroundSelected. Successful buys, card use and upload-dialog completion all call
 * refreshData to reload both lists.
 */
package com.ixleto.live.dialog_fragment.room_background.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomBackgroundDiyAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentRoomBackgroundDiyBinding
import com.ixleto.live.dialog.OpenVipDialog
import com.ixleto.live.dialog.RoomBackgroundBuyDialog
import com.ixleto.live.dialog.RoomBackgroundUpLoadDialog
import com.ixleto.live.dialog.VipRenewalTipsDialog
import com.ixleto.live.popup.CommodityPopup
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.resp.back_resp.UserPartyBackgroundListResp
import com.ixleto.live.resp.back_resp.UserPartyBackgroundVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.viewmodel.RoomBackgroundViewModel
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils

class RoomBackgroundDiyFragment : BaseVbFragment<RoomBackgroundViewModel, FragmentRoomBackgroundDiyBinding>() {

    var onBackgroundSelected: ((UserPartyBackgroundVo) -> Unit)? = null
    /**
     * Index of the item whose child was last tapped, read by the partyPositionResult observer;
     * separate from adapter.selectedPosition, which marks the previewed item.
     */
    private var selectedPosition: Int = DEFAULT_INDEX // 记录选中的item
    /**
     * Holds only consumables of type 7 from the latest load and is cleared before each refill;
     * toolCardBuy offers these before falling back to a direct purchase.
     */
    private val consumableCards = arrayListOf<UserBackpackConsumableResp>()
    /**
     * Latest successful list response; the upload dialog reads its upload counts and VIP renewal
     * reads its vip field, so both do nothing while this is null.
     */
    private var backgroundListResp: UserPartyBackgroundListResp? = null
    var listener: BackgroundSelectListener? = null
    /**
     * Bundle.getLong yields 0 when the key is missing, so this is null only when there are no
     * arguments at all.
     */
    private val anchorId: Long? by lazy { arguments?.getLong("anchorId") }
    val roomId: String? by lazy { arguments?.getString("roomId") }
    private val isPopupMode: Boolean by lazy {
        arguments?.getBoolean("isPopup") ?: false
    }


    /**
     * Lazy so the adapter is built after arguments exist and gets the same popup flag as the
     * fragment.
     */
    val adapter: RoomBackgroundDiyAdapter by lazy {
        RoomBackgroundDiyAdapter(isPopupMode)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts both loads; their results come back through the observers registered in initObserver.
     */
    override fun refreshData() {
        mViewModel.loadBackgroundDiy(roomId)
        mViewModel.loadConsumable()
    }

    override fun initObserver(bundle: Bundle?) {
        mBinding.backRecycler.apply {
            adapter = this@RoomBackgroundDiyFragment.adapter
            // Without an item animator, the notifyItemChanged calls below redraw items without a
            // change animation.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        }
        // The loading view is hidden for any result state, success or failure; only success
        // replaces the list and caches the response.
        mViewModel.diyBackgroundList.observe(this) { resultState ->
            mBinding.loadingView.visibility = View.GONE
            resultState.parseState({
                adapter.setList(it.list)
                backgroundListResp = it
            })
        }
        mViewModel.consumableList.observe(this) { resultState ->
            resultState.parseState({
                consumableCards.clear()
                val list = it.filter {
                    it.consumableType == 7L
                }
                list.forEach { card -> consumableCards.add(card) }
            })
        }
        // After a card is applied to a slot, reloads both lists and prompts the user to upload;
        // failures are ignored.
        mViewModel.consumeResult.observe(this) { resultState ->
            resultState.parseState({
                refreshData()
                ToastUtils.e(StringUtils.getString(string.buy_success_go_upload_diy_background))
            }, {
            })
        }

        // The result is an int status. For example, 1 clears the item that was in use, sets
        // useStatus 1 on the tapped item, passes false to the listener and shows the wear toast; 0
        // sets useStatus 0, passes true and shows the uninstall toast.
        mViewModel.partyPositionResult.observe(this) { it ->
            //去除列表之前的选中
            val indexOfSelected = adapter.data.indexOfFirst {
                CommonUtils2.isLongEqualToOne(it.useStatus)
            }
            // indexOfFirst returns -1 when nothing is in use, which matches NO_POSITION, so the
            // clearing step is skipped.
            if (indexOfSelected != RecyclerView.NO_POSITION) {
                adapter.getItemOrNull(indexOfSelected)?.useStatus = 0
                adapter.notifyItemChanged(indexOfSelected)
            }

            //选中当前item
            adapter.getItemOrNull(selectedPosition)?.apply {
                useStatus = it.toLong()
                adapter.notifyItemChanged(selectedPosition)
            }

            //通知监听者背景的使用状态
            listener?.selectBackground(0, !CommonUtils2.isEqualToOne(it))
            ToastUtils.e(
                StringUtils.getString(
                    if (CommonUtils2.isEqualToOne(it)) {
                        string.room_background_wear_success
                    } else {
                        string.uninstall_successfully
                    }
                )
            )
        }


        // The index is stored even if the item turns out to be null, so a later position result
        // uses whatever index was tapped last.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            selectedPosition = i
            val diy = adapter.getItemOrNull(selectedPosition)

            if (diy != null) {

                when (view.id) {

                    R.id.iv_user_background -> {
                        // For an activated slot, audit status 1 wears it in popup mode (unless it
                        // is already in use) or previews it otherwise. Status 0 shows the
                        // under-review toast in popup mode and previews otherwise. Any other
                        // status opens the upload dialog. An inactive slot only shows a toast.
                        if (diy.activated) {
                            when (diy.auditStatus) {
                                1 -> {
                                    if (isPopupMode) {
                                        if (!CommonUtils2.isLongEqualToOne(diy.useStatus)) {
                                            mViewModel.usePartyPosition(diy.position, 1, roomId)
                                        }
                                    } else {
                                        selectBackground(diy, i)
                                    }
                                }
                                0 -> {
                                    if (isPopupMode) {
                                        ToastUtils.d(string.background_under_review)
                                    } else {
                                        selectBackground(diy, i)
                                    }
                                }
                                else -> {
                                    upLoadImage(diy, false)
                                }

                            }
                        } else {
                            ToastUtils.d(string.please_open_this_location)
                        }
                    }

                    // Opens the upload dialog in delete mode; when that dialog finishes, the
                    // listener is told 0 and true before the reload.
                    R.id.tv_delete -> {
                        upLoadImage(diy, true)
                    }

                    R.id.tv_renewal -> {
                        if (diy.activated) {

                            // In popup mode, renewal needs a non-null expireTime. Slot type 2 goes
                            // through the VIP renewal dialog with the cached vip info, and other
                            // types go through the card-or-buy path.
                            if (isPopupMode) {
                                diy.expireTime?.let {
                                    if (diy.positionType == 2L) {
                                        //vip
                                        backgroundListResp?.vip?.let { info ->
                                            VipRenewalTipsDialog.show(
                                                requireContext(),
                                                info,
                                                mViewModel
                                            ) {
                                                refreshData()
                                                ToastUtils.e(
                                                    StringUtils.getString(string.buy_success_go_upload_diy_background)
                                                )
                                            }
                                        }
                                    } else {
                                        toolCardBuy(diy)
                                    }
                                }

                            } else {
                                // Outside popup mode this button toggles use: a slot without an
                                // image opens upload; otherwise useStatus 1 sends 0 and anything
                                // else sends 1, with no room id.
                                when (diy.auditStatus) {
                                    0 -> {
                                        ToastUtils.d(string.background_under_review)
                                    }
                                    else -> {

                                        when {
                                            //没有背景
                                            diy.background.isNullOrEmpty() -> {
                                                upLoadImage(diy, false)
                                            }
                                            else -> {
                                                val isUse =
                                                    !CommonUtils2.isLongEqualToOne(diy.useStatus)
                                                mViewModel.usePartyPosition(
                                                    diy.position,
                                                    if (isUse) {
                                                        1
                                                    } else {
                                                        0
                                                    }, null
                                                )
                                            }
                                        }
                                    }
                                }

                            }

                        } else {
                            // An inactive slot of type 2 asks the user to open VIP, with "VIP4"
                            // filled into the message; other inactive slots go to purchase.
                            if (diy.positionType == 2L) {
                                OpenVipDialog.show(
                                    requireContext(), StringUtils.getString(
                                        string.this_vip_position_use, "VIP4"
                                    ), roomId = roomId
                                )
                            } else {
                                toolCardBuy(diy)
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when a list is already shown. It then re-sends the current preview so the
        // host's onBackgroundSelected sees the highlighted slot again after returning.
        if (adapter.data.isNotEmpty()) {
            refreshData()
        }
        val diy = adapter.data.getOrNull(adapter.selectedPosition)
        if (diy != null) {
            selectBackground(diy, adapter.selectedPosition)
        }

    }

    /**
     * Slots without an image are ignored. Otherwise the host is notified and the whole list is
     * rebound, because the previously highlighted position is not tracked here.
     */
    fun selectBackground(background: UserPartyBackgroundVo, position: Int) {
        if (!background.background.isNullOrEmpty()) {
            onBackgroundSelected?.invoke(background)
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }

    private fun showBuyBackground(data: UserPartyBackgroundVo) {
        // The slot is sold as shop item type 10001 whose shop id is the slot position; CommodityPopup
        // buys that type through the background endpoint with the position.
        val payerShopResp = PayerShopResp(
            coins = data.coins,
            createTime = "",
            displayUrl = "",
            expiredTime = data.expireTime?.toString(),
            gameCoins = data.gameCoins,
            objectId = data.position.toLong(),
            objectType = 10001L,
            shopDesc = "",
            shopId = data.position.toLong(),
            shopName = StringUtils.getString(string.diy_room_back_position),
            shopType = 0L,
            gainCoins = data.gainCoins,
        )
        // Destroyed on dismiss, with no shadow or dragging; a successful purchase reloads both
        // lists.
        CommodityPopup(
            requireActivity(), mViewModel, payerShopResp, roomId = roomId,
            onSuccess = {
                refreshData()
            }).apply {
            popupInfo = PopupInfo().apply {
                isMoveUpToKeyboard = false
                isDestroyOnDismiss = true
                hasShadowBg = false
                enableDrag = false
            }
        }.show()
    }

    //道具卡购买
    private fun toolCardBuy(data: UserPartyBackgroundVo) {

        val list = consumableCards
        // With cards available, picking one consumes it for this slot's position and anchor, and
        // the result arrives through consumeResult; the dialog's other callback falls back to a
        // direct purchase. With no cards, the purchase popup opens directly.
        if (CollectionUtils.isNotEmpty(list)) {
            RoomBackgroundBuyDialog.show(requireContext(), list, { background ->
                background?.let {
                    mViewModel.useConsumable(background.backpackId, data.position, anchorId)
                }
            }, {
                showBuyBackground(data)
            })
        } else {
            showBuyBackground(data)
        }
    }

    private fun upLoadImage(data: UserPartyBackgroundVo, isDelete: Boolean) {
        backgroundListResp?.apply {
            // Passes the upload limit and the current count, with a missing count treated as 0;
            // nothing opens until the list response has loaded.
            RoomBackgroundUpLoadDialog.show(
                requireContext(),
                mViewModel,
                maxUploadTimes,
                currentUploadTimes ?: 0,
                data,
                {
                    if (isDelete) {
                        listener?.selectBackground(0, true)
                    }
                    refreshData()
                }
            )
        }
    }
}
