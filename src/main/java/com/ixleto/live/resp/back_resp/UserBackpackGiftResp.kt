/*
 * Wraps one backpack entry whose content string is decoded on demand by backpackType: type 2
 * becomes a gift, type 3 a consumable, and any other type yields null. Each decoded value is
 * cached in a private field, so it is parsed only once. Because these fields are declared in the
 * class body, copy() and equals() ignore them.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.adapter.ErrorHandler2

data class UserBackpackGiftResp(
    val amount: Long,
    val backpackId: Long,
    val backpackType: Long,
    val content: String,
    val description: String? = null,
    val expiredTime: String? = null
) {
    private var gift: GiftBean? = null
    private var mUserBackpackConsumableResp: UserBackpackConsumable2Resp? = null
    val giftBean: GiftBean?
        get() {
        if (gift != null)
            return gift
        // A null parse result is not cached, so the next read tries again.
        if (backpackType == 2L) {
                (ErrorHandler2.getValueOfType(GiftBean::class.java, content) as GiftBean?)?.let {
                    gift = it
                }
        }
        return gift
    }

    val giftBeanNoNull: GiftBean
        get() {
        val giftBean = giftBean
        // A placeholder gift with -1 ids and empty values lets callers skip null checks.
        return giftBean ?: GiftBean(
            -1,
            "",
            -1,
            0,
            "",
            null,
            null,
            0,
            0,
            arrayListOf(),
            0,
            null,
            null
        )
    }

    val userBackpackConsumableResp: UserBackpackConsumable2Resp?
        get() {
        if (mUserBackpackConsumableResp != null)
            return mUserBackpackConsumableResp
        if (backpackType == 3L) {
            (ErrorHandler2.getValueOfType(UserBackpackConsumable2Resp::class.java, content) as UserBackpackConsumable2Resp?)?.let {
                mUserBackpackConsumableResp = it
            }
        }
        return mUserBackpackConsumableResp
    }
}
