/*
 * Describes one private-room payment record: the paying user, the coin amount, a status and a
 * creation time.
 */
package com.ixleto.live.resp.bean.live

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class PrivatePayRecordItem(
    val user: UserBasicVo?,
    val coin: Int,
    val status: Int,
    val createTime: String
)
