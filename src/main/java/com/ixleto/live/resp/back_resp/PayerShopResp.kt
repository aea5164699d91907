package com.ixleto.live.resp.back_resp

/**
 * Shop item as returned by the server. Every price map is nullable and keyed by currency, so a
 * missing map or a missing currency key means no price of that kind. Each discount map pairs with
 * a corner-mark map under the same keys, and the two may differ. Times arrive as millisecond
 * strings and must be parsed before comparison.
 */
data class PayerShopResp(
    val coins: Map<String, Long>? = null, // 商品钻石价格 币种-价格
    val cornerMarkText: String? = null, // 标记文字
    val cornerMarkUrl: String? = null, // 标记图片
    val createTime: String, // 创建时间(ms)
    val discountCoinCornerMarks: Map<String, DiscountCornerMark>? = null, // 优惠价格角标, map中的key表示币种
    val discountCoins: Map<String, Long>? = null, // 优惠价格, map中的key表示币种
    val discountGameCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    val discountGameCoins: Map<String, Long>? = null,
    val displayUrl: String, // 商品展示 URL
    val effectDisplayUrl: String? = null, // 特效商品展示 URL
    val vipLevel: Int? = null, // VIP等级
    val expiredTime: String? = null, // 过期时间(ms)
    val ext: String? = null, // 扩展文本
    val gameCoins: Map<String, Long>? = null, // 商品游戏币价格 币种-价格
    val objectId: Long, // 商品id
    val objectType: Long, // 1.礼物；2.表情标签；3.座驾；4表情 5.装饰
    val shopDesc: String, // 商品描述
    val shopId: Long, // 商品项id
    val shopName: String, // 商品名
    val shopType: Long,  // 商品项类型 0-正常商品 1-首冲商品
    val gainCoins: Map<String, Long>? = null,
    val discountGainCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    val discountGainCoins: Map<String, Long>? = null,
    val superCoins: Map<String, Long>? = null,
    val discountSuperCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    val discountSuperCoins: Map<String, Long>? = null
)
