/*
 * Shows a bottom sheet listing PK duration options and hands the chosen option to a
 * caller-supplied callback. onCreate binds the layout, wires the cancel button and item clicks,
 * attaches the adapter, then fills it with the durations passed in. Picking an item closes the
 * sheet before the callback runs.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.CrossPkNumberAdapter
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupPkTimeBinding
import com.ixleto.live.resp.back_resp.LivePkBattleDurationVo
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

/**
 * PK时间选择 弹框
 */
class CrossPkTimePopup(
    context: Context,
    private val mDurations: List<LivePkBattleDurationVo>,
    private val listener: ((LivePkBattleDurationVo) -> Unit)?
) :
    BottomPopupView(context) {
    private lateinit var mBinding: PopupPkTimeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pk_time
    }

    override fun onCreate() {
        mBinding = PopupPkTimeBinding.bind(popupImplView)
        // Each height that onHeightChange reports for the bottom view is written back into that
        // view's own layout params.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }
        // Clicks within 500 ms of each other are treated as one.
        mBinding.tvCancel.setOnSingleClick(500) {
            dismiss()
        }
        // The item is read from the adapter before dismissing; with a null listener the click only
        // closes the sheet.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            dismiss()
            listener?.invoke(item)
        }
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // Filled after the adapter is attached, so the list shows the durations as given, in their
        // order.
        mAdapter.setList(mDurations)

    }

    /**
     * Created lazily the first time onCreate uses it.
     */
    private val mAdapter by lazy { CrossPkNumberAdapter() }

    companion object {
        fun show(
            context: Context,
            durations: List<LivePkBattleDurationVo>,
            listener: ((LivePkBattleDurationVo) -> Unit)?,
        ) {
            val popupModel = PopupInfo()
            popupModel.run {
                hasBlurBg = false
                isDismissOnBackPressed = true
                // Only the back button or a choice closes the sheet, not a tap outside it.
                isDismissOnTouchOutside = false
            }
            val builder = CrossPkTimePopup(context, durations, listener)
            builder.popupInfo = popupModel
            builder.show()
        }
    }
}
