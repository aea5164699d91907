/*
 * Declares the payment-side HTTP API as a Retrofit service: gift lists and received-gift history,
 * recharge prices and order creation, shop items and purchases, the lamp progress, history and
 * lottery calls, withdrawal accounts and submission, coin purchases, and Google Play purchase
 * verification. Every method is a suspend function whose annotation gives the HTTP verb and a path
 * relative to the Retrofit base URL, and every result is wrapped in ApiResponse. Inputs go out
 * either as query parameters or as a body object serialized by the Retrofit converter. Paged
 * endpoints take pageNumber and pageSize and return a ListResp. The interface holds no state and
 * sets no order between its calls.
 */
package api

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.CallPromotionResp
import com.ixleto.live.resp.back_resp.DiscountPriceResp
import com.ixleto.live.resp.back_resp.GainCoinResp
import com.ixleto.live.resp.back_resp.GiftDetailResp
import com.ixleto.live.resp.back_resp.GiftReceivedResp
import com.ixleto.live.resp.back_resp.GiftsRespItem
import com.ixleto.live.resp.back_resp.GoogleRechargeVerifyVo
import com.ixleto.live.resp.back_resp.PayerLampCarouselResp
import com.ixleto.live.resp.back_resp.PayerLampHistoryResp
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import com.ixleto.live.resp.back_resp.PayerLampProgressResp
import com.ixleto.live.resp.back_resp.PayerLampResp
import com.ixleto.live.resp.back_resp.PayerRechargeDailyRewardsPriceResp
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.ixleto.live.resp.back_resp.PayerRechargeWeekPackPriceResp
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.resp.back_resp.PayerShopSuccessResp
import com.ixleto.live.resp.back_resp.PayerShopTypeResp
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceBySuperCoinResp
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceResp
import com.ixleto.live.resp.back_resp.RechargePrepareResp
import com.ixleto.live.resp.back_resp.RechargePriceResp
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo
import com.ixleto.live.resp.back_resp.WithdrawAccountResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.GooglePlayTestVerifyBean
import com.ixleto.live.resp.go_resp.GooglePlayVerifyBean
import com.ixleto.live.resp.go_resp.LastWithdrawAccountResp
import com.ixleto.live.resp.go_resp.RechargeCoinPurchaseRequest
import com.ixleto.live.resp.go_resp.RechargePrepareBean
import com.ixleto.live.resp.go_resp.RechargeRewardsDailyRequest
import com.ixleto.live.resp.go_resp.SaveWithdrawAccountBean
import com.ixleto.live.resp.go_resp.ShopBuyRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so editing a path, verb or parameter name here
 * changes the request sent on the wire with no other code involved. Two methods share GET
 * recharge/price: getRechargePrices sends no query and expects a RechargePriceResp, while
 * getPriceValue adds priceId and expects a bare Double, so both parse only if the server's reply
 * depends on that parameter. Query values are written as text, e.g. liveId 42 and showType 1 give
 * gifts/type?liveId=42&showType=1. getCoinPurchasePrice posts a plain String as its body, encoded
 * by the converter, while getCoinPurchasePriceBySuper sends its String as the request query
 * parameter.
 */
interface PayerService {

    /**
     * 获取礼物列表
     */
    @GET("gifts")
    suspend fun getGifts(): ApiResponse<List<GiftsRespItem>>

    /**
     * 根据直播间id和showType获取礼物列表
     */
    @GET("gifts/type")
    suspend fun getGiftsByType(
        @Query("liveId") liveId: Long,
        @Query("showType") showType: Int
    ): ApiResponse<GiftsRespItem>

    /**
     * 获取累计收到过的礼物（全部）
     */
    @GET("total/historical/gifts/received")
    suspend fun getTotalReceivedGifts(@Query("userId") userId: Long): ApiResponse<List<GiftReceivedResp>>

    /**
     * 获取特定礼物的收到记录
     */
    @GET("historical/received/id")
    suspend fun getReceivedGiftDetail(@Query("giftId") giftId: Long): ApiResponse<List<GiftDetailResp>>

    /**
     * 充值价格获取
     */
    @GET("recharge/price")
    suspend fun getRechargePrices(): ApiResponse<RechargePriceResp>

    /**
     * 根据价格id获取价格
     */
    @GET("recharge/price")
    suspend fun getPriceValue(@Query("priceId") priceId: String): ApiResponse<Double>

    /**
     * 店铺列表
     */
    @GET("shop")
    suspend fun getShopItems(
        @Query("shopType") shopType: Int,
        @Query("objectType") objectType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<PayerShopResp>>

    /**
     * 获取商店分类
     */
    @GET("shop/types")
    suspend fun getShopTypes(
        @Query("shopType") shopType: Int
    ): ApiResponse<List<PayerShopTypeResp>>

    /**
     * Fetches the weekly pack recharge prices with no query parameters and no body, so nothing
     * passed here can change the reply. Like getTodayPromotionPrices and getDailyRewardsPrices, it
     * returns a plain List rather than a paged ListResp, so every entry arrives in one response
     * and the caller has no pageNumber or pageSize to manage.
     */
    @GET("recharge/week/pack/price")
    suspend fun getWeekPackPrices(): ApiResponse<List<PayerRechargeWeekPackPriceResp>>

    /**
     * 获取今日推广活动的金币价格列表
     */
    @GET("recharge/today/promotion/price")
    suspend fun getTodayPromotionPrices(): ApiResponse<List<PayerRechargePriceListVo>>

    /**
     * 获取每日充值奖励价格列表
     */
    @GET("recharge/daily/rewards/price")
    suspend fun getDailyRewardsPrices(): ApiResponse<List<PayerRechargeDailyRewardsPriceResp>>

    /**
     * 接收每日充值奖励
     */
    @POST("rewards/daily/receive")
    suspend fun receiveDailyReward(@Body request: RechargeRewardsDailyRequest): ApiResponse<Any>

    /**
     * 获取我的奖励折扣价格
     */
    @GET("recharge/my/rewards/price")
    suspend fun getMyRewardsPrice(): ApiResponse<DiscountPriceResp>

    /**
     * 获取通话推广价格列表
     */
    @GET("recharge/call/promotion/price")
    suspend fun getCallPromotionPrice(): ApiResponse<List<CallPromotionResp>>

    /**
     * 创建充值订单
     */
    @POST("recharge/prepare")
    suspend fun prepareRecharge(@Body bean: RechargePrepareBean): ApiResponse<RechargePrepareResp>

    /**
     * 获取彩灯信息
     */
    @GET("lamp")
    suspend fun getLamp(@Query("userId") userId: Long): ApiResponse<PayerLampResp>

    /**
     * 获取彩灯轮播信息
     */
    @GET("lamp/carousel")
    suspend fun getLampCarousel(@Query("userId") userId: Long): ApiResponse<PayerLampCarouselResp>

    /**
     * 获取彩灯进度
     */
    @GET("lamp/progress")
    suspend fun getLampProgress(@Query("userId") userId: Long): ApiResponse<PayerLampProgressResp>

    /**
     * 获取彩灯历史记录
     */
    @GET("lamp/history")
    suspend fun getLampHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListResp<PayerLampHistoryResp>>

    /**
     * 彩灯抽奖
     */
    @GET("lamp/lottery")
    suspend fun drawLampLottery(
        @Query("userId") userId: Long,
        @Query("index") index: Long
    ): ApiResponse<PayerLampLotteryResp>

    /**
     * 获取我已经绑定过的提现方式列表
     */
    @GET("withdraw/account/list")
    suspend fun getWithdrawAccounts(): ApiResponse<WithdrawAccountResp>

    /**
     * 获取我最后一次选中的提现方式
     */
    @GET("withdraw/last/selected")
    suspend fun getLastSelectedWithdrawAccount(): ApiResponse<LastWithdrawAccountResp>

    /**
     * 保存-选中的提现方式
     */
    @POST("withdraw/selected/save")
    suspend fun saveSelectedWithdrawAccount(@Body saveWithdrawAccountBean: SaveWithdrawAccountBean): ApiResponse<Any>

    /**
     * 删除提现方式
     */
    @DELETE("withdraw/account/delete")
    suspend fun deleteWithdrawAccount(@Query("accountId") accountId: Int): ApiResponse<Any>

    /**
     * 提交提现请求
     */
    @POST("withdraw/V2")
    suspend fun submitWithdraw(@Body withdrawBean: WithdrawAccountInfoVo): ApiResponse<Any>

    /**
     * 获取金币购买价格
     */
    @POST("coin/purchase/price")
    suspend fun getCoinPurchasePrice(@Body request: String): ApiResponse<RechargeCoinPurchasePriceResp>

    /**
     * 获取超级币购买金币的价格
     */
    @GET("coin/purchase/price/super")
    suspend fun getCoinPurchasePriceBySuper(@Query("request") request: String): ApiResponse<RechargeCoinPurchasePriceBySuperCoinResp>

    /**
     * 购买金币
     */
    @POST("coin/purchase")
    suspend fun purchaseCoins(@Body request: RechargeCoinPurchaseRequest): ApiResponse<GainCoinResp>

    /**
     * 使用超级币购买金币
     */
    @POST("coin/purchase/super")
    suspend fun purchaseCoinsBySuper(@Body request: RechargeCoinPurchaseRequest): ApiResponse<GainCoinResp>

    /**
     * 购买店铺物品
     */
    @POST("shop/buy")
    suspend fun buyShopItem(@Body request: ShopBuyRequest): ApiResponse<PayerShopSuccessResp>

    /**
     * 验证谷歌内购是否成功
     */
    @POST("google/verify")
    suspend fun verifyGooglePlay(@Body bean: GooglePlayVerifyBean): ApiResponse<GoogleRechargeVerifyVo>

    /**
     * 测试充值验证
     */
    @POST("test/recharge")
    suspend fun verifyTestRecharge(@Body bean: GooglePlayTestVerifyBean): ApiResponse<Any>
}
