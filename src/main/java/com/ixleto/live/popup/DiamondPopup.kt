/*
 * Bottom sheet that shows the given BeansDetailTypeResp list in a two-column grid. Tapping an
 * entry passes it to onItemSelected and dismisses the popup, and on open the entry whose type
 * equals the type argument is highlighted.
 */
package com.ixleto.live.popup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.diamond.DiamondPopupAdapter
import com.ixleto.live.common.util.alphaPressed
import com.ixleto.live.databinding.PopupDiamondSelectBinding
import com.ixleto.live.resp.back_resp.BeansDetailTypeResp
import com.ixleto.live.ui.me.diamond.DiamondActivity
import ui.setOnSingleClick

class DiamondPopup(
    activity: DiamondActivity, private val type: Int?,
    private val list: List<BeansDetailTypeResp>,
    private val onItemSelected: (BeansDetailTypeResp) -> Unit,
) : BottomPopupView(activity) {

    private val mAdapter by lazy { DiamondPopupAdapter() }
    private lateinit var mBinding: PopupDiamondSelectBinding
    override fun getImplLayoutId() = R.layout.popup_diamond_select
    override fun onCreate() {
        mBinding = PopupDiamondSelectBinding.bind(getPopupImplView())
        mBinding.recycler.run {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        }
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            onItemSelected.invoke(list[position])
            dismiss()
        }
        // Back closes the popup without invoking onItemSelected.
        mBinding.tvBack.setOnSingleClick(500) { dismiss() }
        // If several entries share the type, the last one ends up highlighted. With no match, this
        // loop selects nothing.
        list.forEachIndexed { index, beansDetailResp ->
            if (beansDetailResp.type == type) {
                mAdapter.selectedPosition = index
                mAdapter.notifyDataSetChanged()
            }
        }
        mBinding.tvBack.alphaPressed(null)
    }
}
