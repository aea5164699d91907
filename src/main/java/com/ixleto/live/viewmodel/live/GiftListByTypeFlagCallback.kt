/*
 * A single shared Boolean callback whose invoke ignores the flag and does nothing.
 */
package com.ixleto.live.viewmodel.live

/** 礼物列表刷新完成回调（空操作） */
internal object GiftListByTypeFlagCallback : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {}
}
