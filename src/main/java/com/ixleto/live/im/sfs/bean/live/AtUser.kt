/*
 * Pairs a user id with a nickname; neither may be null.
 */
package com.ixleto.live.im.sfs.bean.live

data class AtUser(
    val userId: Long,
    val nickname: String
)
