package com.ixleto.live.ui.live.fragment

import com.ixleto.live.adapter.CallGiftAdapter

// ============ CallVideoFragment — 懒加载字段 ============

/**
 * 创建通话礼物适配器. 通话专用礼物列表.
 */
internal object CallVideoFragmentMGiftAdapter2 : () -> CallGiftAdapter {
    /**
     * Invoked when a lazy property is initialized.
     *
     * @return the created instance.
     */
    override fun invoke(): CallGiftAdapter {
        // Each call makes a new adapter; as a lazy initializer it runs once per fragment.
        return CallGiftAdapter()
    }
}
