/*
 * Bottom sheet that lists PartyPKMinutesResp options and passes the tapped one to a
 * caller-supplied callback. The companion's show builds the popup with its options and callback.
 * onCreate binds the layout, wires the cancel and item clicks, and fills a vertical RecyclerView
 * through TeamPkNumberAdapter. Tapping an item runs onTimeSelected, which is skipped when null,
 * and then dismisses the popup; cancel only dismisses.
 */
package com.ixleto.live.popup.pk

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.TeamPkNumberAdapter
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupPkTimeBinding
import com.ixleto.live.resp.back_resp.PartyPKMinutesResp
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

class PkTimePopup(
    mContext: Context,
    private val mMinutesVos: List<PartyPKMinutesResp>,
    private val onTimeSelected: ((PartyPKMinutesResp) -> Unit)?
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var mBinding: PopupPkTimeBinding

    override fun getImplLayoutId() = R.layout.popup_pk_time

    private val mAdapter by lazy { TeamPkNumberAdapter() }

    companion object {

        fun show(
            context: Context,
            mMinutesVos: List<PartyPKMinutesResp>,
            onTimeSelected: ((PartyPKMinutesResp) -> Unit)?,
        ) {
            val popupView = PkTimePopup(context, mMinutesVos, onTimeSelected)
            popupView.popupInfo = PopupInfo().apply {
                hasShadowBg = false
                isDestroyOnDismiss = true
                // Touching outside leaves the popup open; cancel and item taps dismiss it.
                isDismissOnTouchOutside = false
            }
            popupView.show()
        }

    }

    override fun onCreate() {
        mBinding = PopupPkTimeBinding.bind(popupImplView)
        // Keeps the bottom spacer as tall as the reported height.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }
        mBinding.tvCancel.setOnSingleClick(500) { dismiss() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onTimeSelected?.invoke(adapter.data[position] as PartyPKMinutesResp)
            dismiss()
        }
        mBinding.recyclerView.apply {
            this.adapter = this@PkTimePopup.mAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }
        // Items are loaded after the adapter and layout manager are attached; an empty list shows
        // no rows.
        mAdapter.setList(mMinutesVos)
    }
}
