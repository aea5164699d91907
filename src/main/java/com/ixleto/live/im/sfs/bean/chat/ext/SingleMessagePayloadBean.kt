package com.ixleto.live.im.sfs.bean.chat.ext

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * 消息体数据类
 * @property giftAmount 礼物数量
 * @property giftBackpackId 礼物背包ID
 * @property status 状态码
 * @property userFrom 用户来源
 * @property background 背景
 * @property banner 横幅
 * @property footer 页脚
 * @property highlight 高亮内容列表
 * @property router 路由
 * @property messageType 消息类型
 * @property pushDetailId 推送详情id
 * @property flagGreetPushMessage 打招呼推送消息
 * @property anchor 主播对象
 * @property roomId 房间号
 * @property liveId 直播ID
 * @property cover 封面
 * @property image 图片
 */
data class SingleMessagePayloadBean(
    val giftAmount: Int? = null,//礼物数量
    val giftBackpackId: Long? = null,//礼物背包ID
    val status: Int? = null,//状态码
    val userFrom: Int? = null,//用户来源
    var awardGroupType: Int? = null,//奖励分组类型
    val background: Int? = null,//背景
    val banner: String? = null,//横幅
    val footer: String? = null,//页脚
    val highlight: List<RouterHighlight>? = null,//高亮内容列表
    val router: Map<String, String>? = null,//路由
    val pushDetailId: Long? = null,//推送详情id
    var flagGreetPushMessage: String? = null,//打招呼推送消息
    val anchor: UserBasicVo? = null,//主播对象
    val liveType: Int? = null,//直播类型
    var roomId: String? = null,//房间号
    var liveId: Long? = null,//直播ID
    var cover: String? = null,//封面
    val giftPayload: String? = null,// 礼物相关属性
    val messageType: Int? = null,//消息类型
    val image: String? = null,//图片
    val inviteId: Long? = null,//邀请id
)
