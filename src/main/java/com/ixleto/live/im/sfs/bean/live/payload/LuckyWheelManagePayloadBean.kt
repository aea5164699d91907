/*
 * Carries a lucky wheel control message: a lottery id, a status code from the constants below, and
 * optional fee, duration and participant-limit settings that stay null when not given.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class LuckyWheelManagePayloadBean(

    val lotteryId: Long,

    //转盘状态，取值见 WHEEL_STATUS_* 常量
    val status: Int,

    //入场条件类型
    val entranceFeeType: Int? = null,

    //入场门槛
    val entranceFee: Int? = null,

    //转盘持续时间
    val wheelCircleDuration: Long?= null,

    //淘汰用户弹窗展示时间
    val eliminateUserPopupDuration: Long? = null,
    val winnerPopupDuration: Long? = null,

    val maxParticipant: Int? = null
) {
    // 状态常量
    companion object {
        /**
         * Codes run from 0 to 6, but status is a plain Int and accepts any value.
         */
        const val WHEEL_STATUS_DEFAULT = 0
        const val WHEEL_STATUS_CREATED = 1
        const val WHEEL_STATUS_READY = 2
        const val WHEEL_STATUS_ACTIVE = 3
        const val WHEEL_STATUS_DRAWING = 4
        const val WHEEL_STATUS_COMPLETE = 5
        const val WHEEL_STATUS_CANCEL = 6
    }
}
