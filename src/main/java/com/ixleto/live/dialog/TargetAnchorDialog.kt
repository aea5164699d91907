/*
 * Shows the given InstructionVo items in a vertical RecyclerView inside a centered popup. The list
 * goes to a BeansInstructionAdapter once, in onCreate.
 */
package com.ixleto.live.dialog

import com.ixleto.live.resp.back_resp.InstructionVo
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.chatPrice.BeansInstructionAdapter
import com.ixleto.live.databinding.DialogTargetAnchorBinding
import com.ixleto.live.ui.me.MyAnchorLevelActivity

/**
 * The constructor takes a MyAnchorLevelActivity, so only that activity can host this popup.
 */
class TargetAnchorDialog(
    context: MyAnchorLevelActivity,
    val mRatingInstruction: List<InstructionVo>
): CenterPopupView(context) {


    lateinit var mBinding:DialogTargetAnchorBinding


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_target_anchor
    }

    override fun onCreate() {
        mBinding = DialogTargetAnchorBinding.bind(popupImplView)
        mBinding.coinRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.coinRecycler.adapter = mAdapter
        mAdapter.setList(mRatingInstruction)
    }

    /**
     * The adapter is lazy, so declaring it after onCreate is fine: the first access, in onCreate,
     * builds it.
     */
    private val mAdapter : BeansInstructionAdapter by lazy {
        BeansInstructionAdapter()
    }


}
