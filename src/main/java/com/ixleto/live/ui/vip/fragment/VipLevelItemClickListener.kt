/*
 * Opens VipPrivilegePopup for a tapped privilege item in a VipCenterLevelFragment. Mode 0 passes
 * the tapped position unchanged. Any other mode adds the number of items in the fragment's
 * identityAdapter, so the popup counts across both lists. Nothing happens while the fragment's
 * currentLevel is null.
 */
package com.ixleto.live.ui.vip.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixleto.live.popup.VipPrivilegePopup

/**
 * VIP等级权限项点击监听器
 */
class VipLevelItemClickListener(
    private val fragment: VipCenterLevelFragment, private val mode: Int 
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            // In this mode the list's positions are already the popup's indexes.
            0 -> {
                // 显示特权权限弹窗
                val data = fragment.currentLevel ?: return
                VipPrivilegePopup.show(fragment.requireContext(), false, position, data, fragment.roomId)
            }

            else -> {
                // 索引接在 identityAdapter 的条目之后
                val data = fragment.currentLevel ?: return
                // With three identity items, tapping position 1 opens the popup at index 4.
                VipPrivilegePopup.show(
                    fragment.requireContext(),
                    false,
                    fragment.identityAdapter.data.size + position,
                    data,
                    fragment.roomId
                )
            }
        }
    }
}
