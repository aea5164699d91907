/*
 * Offers a fixed set of kick durations in a three-column grid and passes the chosen one to a
 * callback. The companion show builds the popup with a shaded background. onCreate binds the
 * layout, attaches the lazily filled adapter, and wires selection toggling plus the confirm and
 * cancel buttons. The adapter's selectedPosition is the shared state, where -1 means nothing is
 * chosen, and confirm reads it to decide between a hint toast and delivering the value.
 */
package com.ixleto.live.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.KickRoomTimeAdapter
import com.ixleto.live.databinding.DialogKickRoomBinding
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.ViewUtils

/**
 * des 踢出房间时的时间选择弹窗
 */
class KickRoomDialog(
    context: Context,
    private val onSelectKickTimeListener: (kickTime: Int) -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            onSelectKickTimeListener: (kickTime: Int) -> Unit
        ) {

            val options = PopupInfo()
            options.hasShadowBg = true
            val view: BasePopupView = KickRoomDialog(
                context,
                onSelectKickTimeListener = onSelectKickTimeListener
            )
            view.popupInfo = options
            view.show()
        }

    }

    /**
     * 24 * 60 and 24 * 60 * 3 evaluate to 1440 and 4320; in three columns the five entries fill
     * one row and two cells of the next.
     */
    private val mTimeList by lazy { listOf(5, 30, 60, 24 * 60, 24 * 60 * 3) }

    private val mAdapter by lazy {
        KickRoomTimeAdapter().apply {
            setList(mTimeList)
        }
    }

    lateinit var mBinding: DialogKickRoomBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kick_room
    }

    override fun onCreate() {
        this@KickRoomDialog.mBinding = DialogKickRoomBinding.bind(
            popupImplView
        )

        mBinding.timeRecycler.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(
                context,
                3,
                RecyclerView.VERTICAL,
                false
            )
            itemAnimator = null
        }
        // Tapping the selected cell clears it to -1, and tapping any other cell moves the single
        // selection there; the full refresh redraws both the old and the new cell.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.selectedPosition == position) {
                // 已选择,取消选择
                mAdapter.selectedPosition = -1
                mAdapter.notifyDataSetChanged()
            } else {
                // 未选择的点击, 选择
                mAdapter.selectedPosition = position
                mAdapter.notifyDataSetChanged()
            }
        }

        ViewUtils.setOnSingleClick(mBinding.tvConfirm, 500) {
            // With no selection, getItemOrNull(-1) yields null, so a hint is shown and the dialog
            // stays open; otherwise the value is passed on before dismissing.
            val selectedKickTime = mAdapter.getItemOrNull(mAdapter.selectedPosition)
            if (selectedKickTime == null) {
                ToastUtils.tip(StringUtils.getString(com.ixleto.live.translation.R.string.please_select_kick_time))
                return@setOnSingleClick Unit
            }
            onSelectKickTimeListener.invoke(selectedKickTime)
            dismiss()
        }
        ViewUtils.setOnSingleClick(mBinding.tvCancel, 500) {
            dismiss()
        }
    }
}
