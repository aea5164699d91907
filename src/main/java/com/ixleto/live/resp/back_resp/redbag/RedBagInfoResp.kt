package com.ixleto.live.resp.back_resp.redbag

/**
 * Response model for one red packet. status holds one of the companion state codes and awardMode
 * holds OPEN_REAL_TIME or OPEN_DELAYED. status, participationStatus, receivedAmount and isFollowed
 * are var so they can be updated in place; hasClickLucky and winners default when absent.
 */
data class RedBagInfoResp(
    //抽奖id
    val lotteryId: Long,
    //状态
    var status: Int,
    //红包类型
    val type: Int,
    //开奖方式
    val awardMode: Int,
    //红包总金额
    val totalAmount: Int,
    //红包个数
    val totalCount: Int,
    //发起人id
    val userId: Long,
    //发起人昵称
    val nickname: String,
    //发起人头像
    val avatar: String,
    //发起人头像框
    val avatarFrame: String?,
    //参与人数
    val joinUserCount: Int,
    //参与状态 0.未参与 1.参与
    var participationStatus: Int?,
    //结束时间
    val endTimestamp: Long?,
    //领取金额 0.未领取 其他领取金额
    var receivedAmount: Int?,
    //是否关注
    var isFollowed: Boolean,
    //昵称颜色
    val nicknameColor: String?,
    var hasClickLucky: Boolean = false,
    var winners: List<RedBagLuckyResp>? = null
) {
    /**
     * State codes for status and award-mode codes for awardMode. The two sets overlap numerically,
     * so a value is only meaningful against its own field.
     */
    companion object {
        //默认值
        const val DEFAULT = 0

        //创建中
        const val CREATED = 1

        //准备中
        const val READY = 2

        //活动中
        const val ACTIVE = 3

        //开奖中
        const val DRAWING = 4

        //已完成
        const val COMPLETED = 5

        //已取消
        const val CANCELLED = 6

        //创建失败
        const val FAILED = 7

        //开奖方式
        const val OPEN_REAL_TIME = 1
        const val OPEN_DELAYED = 2
    }
}
