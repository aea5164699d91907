/*
 * Shows a popup the width of the screen that lays the given rewards out in a grid, and opens a
 * details popup when a reward with a title or text is tapped. show() wraps a new instance in an
 * XPopup builder with no shadow background and destroy-on-dismiss. onCreate binds the inflated
 * layout, sizes the grid from the list, fills the adapter and wires the OK button to dismiss.
 */
package com.ixleto.live.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.TogetherReceiveAdapter2
import com.ixleto.live.databinding.DialogTogetherReceive2Binding
import com.ixleto.live.resp.back_resp.UserConsumableRewardV2Resp

class TogetherReceive2Dialog(
    context: Context,
    val data: List<UserConsumableRewardV2Resp>
) :
    CenterPopupView(context) {

    lateinit var mBinding: DialogTogetherReceive2Binding

    private val mAdapter by lazy {
        TogetherReceiveAdapter2()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_together_receive_2
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        mBinding = DialogTogetherReceive2Binding.bind(popupImplView)
        // 最多4列
        val size = if (data.size > 4) 4 else maxOf(data.size, 1)


        mBinding.recycler.run {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, size)
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
        }
        mAdapter.setList(data)
        mBinding.ok.setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.getItemOrNull(position)
            if (item != null) {
                // The details popup opens only if popupTitle or popupText is non-empty, so a
                // reward with neither does nothing when tapped.
                if (item.popupText.isNotEmpty() || item.popupTitle.isNotEmpty()) {
                    TogetherDetailsDialog.show(context,view,item)
                }
            }
        }
    }

    companion object {
        fun show(context: Context, data: List<UserConsumableRewardV2Resp>) {
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(TogetherReceive2Dialog(context, data))
                .show()
        }
    }


}
