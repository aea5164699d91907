/*
 * Centered popup that lists instruction entries, and its constructor accepts only a
 * MyAnchorLevelActivity as context. The list passed in is kept as given and handed to the adapter
 * once, when onCreate binds the view.
 */
package com.ixleto.live.dialog

import com.ixleto.live.resp.back_resp.InstructionVo
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.chatPrice.BeansInstructionAdapter
import com.ixleto.live.databinding.DialogCoinBeansInstructionBinding
import com.ixleto.live.ui.me.MyAnchorLevelActivity

/**
 * Shows the given instructions as a vertical list; an empty list shows an empty list.
 */
class CoinBeansInstructionDialog(context: MyAnchorLevelActivity, mBeansInstruction: List<InstructionVo>) :
    CenterPopupView(context) {

    lateinit var binding: DialogCoinBeansInstructionBinding
    /**
     * Lazy, so the adapter is first built when onCreate attaches it to the recycler.
     */
    private val mAdapter by lazy { BeansInstructionAdapter() }
    private val beansInstruction = mBeansInstruction

    override fun getImplLayoutId(): Int = R.layout.dialog_coin_beans_instruction

    override fun onCreate() {
        binding = DialogCoinBeansInstructionBinding.bind(popupImplView)

        binding.coinRecycler.layoutManager = LinearLayoutManager(context)
        binding.coinRecycler.adapter = mAdapter
        mAdapter.setList(beansInstruction)
    }
}
