/*
 * Result of opening a red bag: a status code plus an amount that may be null.
 */
package com.ixleto.live.resp.back_resp.redbag

data class RedBagOpenResp(
    val status: Int,
    val amount: Int?
) {
    /**
     * Codes for status, numbered 0 to 4, a separate set from the lifecycle codes in
     * RedBagInfoResp's companion.
     */
    companion object {
        //未参与
        const val STATUS_NOT_PARTICIPATE = 0

        //开奖成功
        const val STATUS_SUCCESS = 1

        //红包已清空
        const val STATUS_EMPTY = 2

        //正在抽奖
        const val STATUS_WAITING = 3

        //已过期
        const val STATUS_EXPIRED = 4
    }
}
