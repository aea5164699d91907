/*
 * Failure callback that CallVideoFragmentInitObserve6 passes to parseState; it accepts the
 * AppException and returns Unit without reading it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

// ============ CallVideoFragment.initObserve() — 错误处理 ============

/**
 * 解析结果的失败回调. 失败时不做处理.
 */
internal object CallVideoFragmentInitObserve6_2 : (AppException) -> Unit {
    override fun invoke(it: AppException): Unit {
        return Unit
    }
}
