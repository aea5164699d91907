package com.ixleto.live.im.sfs.bean.chat

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One of the user's greeting templates. [type] 0 is in review, 1 approved, 2 rejected and 3 the
 * "add a greeting" row the greet list appends itself; the type is also the list's item type.
 */
data class GreetMessage(
    val id: Int = 0,
    val photoUrl: String? = null,
    val content: String? = null,
    val type: Int = 0,
    val stat: StatDto? = null,
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
