/*
 * A stateless singleton function that does nothing when invoked.
 */
package com.ixleto.live.ui.main.fragment

/**
 * onCardAppeared 使用的空回调。
 */
internal object CardAppearedNoOp : () -> Unit {
    override fun invoke() {}
}
