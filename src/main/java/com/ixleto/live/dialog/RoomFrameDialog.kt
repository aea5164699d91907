/*
 * Shows a bottom sheet where the user picks which room frame from their backpack to wear in the
 * given room, laid out in a three-column grid. onCreate requests backpack entries of type 9 for
 * mRoomId, and the backpackList observer fills the adapter with a synthetic "not wearing" entry
 * placed first. Tapping an entry that is not already in use calls useDressUp: wear it (1), or for
 * the first entry take off the worn one (0). The dressUpResult observer then rewrites useStatus in
 * the adapter's data so that only the entry at the returned index stays marked in use.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomFrameAdapter
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.DialogRoomFrameBinding
import com.ixleto.live.dialog.common.TipsDialog
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.viewmodel.backpack.BackPackViewModel
import com.ixleto.live.widget.popup.BaseBottomPopupView
import ui.ViewUtils
import com.lxj.xpopup.core.PopupInfo

/**
 * 直播间位置框
 */
class RoomFrameDialog(context: Context,
                         private val mRoomId:String): BaseBottomPopupView<BackPackViewModel>(context) {

    private lateinit var mBinding: DialogRoomFrameBinding

    /**
     * Created lazily on first access, which happens when onCreate attaches it to the RecyclerView.
     */
    private val mAdapter by lazy { RoomFrameAdapter() }

    override fun getImplLayoutId(): Int = R.layout.dialog_room_frame


    override fun onCreate() {
        mBinding = DialogRoomFrameBinding.bind(popupImplView)

        mBinding.rvRoomFrame.apply {
            adapter = this@RoomFrameDialog.mAdapter
            itemAnimator = null
            layoutManager =
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        }

        // The entries arrive through backpackList, which is observed further down in this method.
        mViewModel.getBackpackByType(9L,mRoomId)

        ViewUtils.setOnSingleClick(mBinding.ivClose, 500) {
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.ivWhat, 500) {
            TipsDialog.show(context, StringUtils.getString(com.ixleto.live.translation.R.string.instruction), StringUtils.getString(com.ixleto.live.translation.R.string.room_frame_instruction), true)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val temp = mAdapter.data[position] as UserBackpackDecorationResp
            // Taps on an entry already flagged in use do nothing, so re-selecting the worn frame
            // sends no request.
            if (!CommonUtils2.isLongEqualToOne(temp.useStatus)) {
                // Skips the placeholder (backpackId -1) so that only a real, currently worn frame
                // can be taken off.
                val currentSkin = mAdapter.data.find { (it as UserBackpackDecorationResp).backpackId != -1L && CommonUtils2.isLongEqualToOne(it.useStatus) } as? UserBackpackDecorationResp
                //如果点击的是"不佩戴"时
                if (position == 0) {
                    // The position passed is 0, so the result points back at the placeholder. With
                    // nothing worn, tapping the placeholder sends no request.
                    if (currentSkin != null) mViewModel.useDressUp(currentSkin.backpackId, 0,currentSkin,position,mRoomId)
                } else {
                    //切换礼物框
                    mViewModel.useDressUp(temp.backpackId, 1,temp,position,mRoomId)
                }
            }
        }

        mViewModel.backpackList.observe(this) { resultState ->
            resultState.parseState(
                {
                    mBinding.vLoading.visibility = View.GONE

                    // Works on a copy, so inserting the placeholder leaves the emitted list
                    // untouched.
                    val list = it.toMutableList()
                    if (list.isNotEmpty()) {
                        val notWearingText = StringUtils.getString(com.ixleto.live.translation.R.string.not_wearing_it)
                        //列表首位插入"不佩戴"选项,没有佩戴中的位置框时默认选中它
                        list.add(0, UserBackpackDecorationResp(backpackId = -1, createTime = "", decorationId = -1, decorationType = -1, description = "", sourceDescription = "", displayUrl = "", effectDisplayUrl = "", expiredTime = "", ext = "", fallbackDisplayUrl = "", expireDays = 0, name = notWearingText, received = false, useStatus = if (list.any { it.useStatus == 1L }) 0 else 1))
                        // Adapter positions are shifted by one from the server list. With two
                        // entries where one has useStatus 1, the placeholder gets 0; if both have
                        // 0, the placeholder gets 1 and appears selected.
                        mAdapter.setList(list)
                    } else {
                        // An empty result shows the empty view and adds no placeholder. The
                        // loading view is hidden in both cases.
                        mBinding.vEmpty.visibility = View.VISIBLE
                    }
                }
            )
        }

        mViewModel.dressUpResult.observe(this) {
            // An index of -1 carries no position to update, so the result is ignored.
            if (it.index != -1) {
                val temp: UserBackpackDecorationResp = mAdapter.data[it.index] as UserBackpackDecorationResp
                // Wear branch: the result's status is copied onto the tapped entry. Every entry
                // with the same backpackId and decorationId is refreshed, and every other entry is
                // reset to 0.
                if (CommonUtils2.isEqualToOne(it.useStatus)) {
                    temp.useStatus = it.useStatus.toLong()
                    mAdapter.data.forEachIndexed { index, userGiftDecorationResp ->
                        val tempData = userGiftDecorationResp as UserBackpackDecorationResp
                        if (temp.backpackId == tempData.backpackId && temp.decorationId == tempData.decorationId) {
                            mAdapter.data[index] = temp
                            mAdapter.notifyItemChanged(index)
                        } else {
                            if (CommonUtils2.isLongEqualToOne(temp.useStatus)) {
                                tempData.useStatus = 0
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                } else {
                    (mAdapter.data[it.index] as UserBackpackDecorationResp).useStatus = 1
                    // Take-off branch: the entry at the returned index is marked in use. When
                    // taking off, that index is 0, the placeholder, and every other entry still
                    // marked 1 is then cleared.
                    mAdapter.notifyItemChanged(it.index)
                    mAdapter.data.forEachIndexed { index, any ->
                        val v = any as UserBackpackDecorationResp
                        if (index != it.index) {
                            if (CommonUtils2.isLongEqualToOne(v.useStatus)) {
                                v.useStatus = 0
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

    }


    companion object {
        /**
         * Because isDestroyOnDismiss is set, each call builds a fresh dialog that is destroyed
         * when it closes.
         */
        fun show(context: Context,roomId: String) {
            PopupInfo().apply { isDestroyOnDismiss = true }.let {
                RoomFrameDialog(context,roomId).apply { popupInfo = it }.show()
            }
        }
    }


}
