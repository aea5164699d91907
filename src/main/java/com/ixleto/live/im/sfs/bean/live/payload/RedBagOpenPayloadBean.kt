/*
 * Pairs a lotteryId with joinUserIds, a list that may be empty.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class RedBagOpenPayloadBean(val lotteryId: Long, val joinUserIds: List<Long>)
